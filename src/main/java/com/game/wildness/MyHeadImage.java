package com.game.wildness;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The head image: a photo from the camera or the album, cropped and saved where the game reads it.
 * Request codes as MainActivity.onActivityResult reads them: 101 camera, 102 album, 103 crop,
 * 1010 back from the settings screen where the camera permission is granted.
 */
public class MyHeadImage {
    public static final String HEAD_IMAGE_NAME = "headImage.png";

    private int cropX = 200;
    private int cropY = 200;
    private boolean isCircle = false;
    private int compress = 100;

    public void SetHeadImageParam(int crop_x, int crop_y, boolean is_circle, int circleCompress) {
        cropX = crop_x;
        cropY = crop_y;
        isCircle = is_circle;
        compress = circleCompress;
    }

    /** Without the camera permission the settings screen opens first; its return (1010) starts the camera. */
    public void takePhoto(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            takePhotoEx(activity);
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, 1010);
        }
    }

    /** The camera writes temp.jpg in the external cache dir, handed over through the FileProvider. */
    public void takePhotoEx(Activity activity) {
        File file = new File(activity.getExternalCacheDir(), "temp.jpg");
        Uri uri = MainActivity.getUriForFile(activity, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 101);
    }

    public void pickFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 102);
    }

    /** The crop writes temp.jpg at the root of external storage, where case 103 reads it. */
    public void startPhotoZoom(Activity activity, Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", cropX);
        intent.putExtra("aspectY", cropY);
        intent.putExtra("outputX", cropX);
        intent.putExtra("outputY", cropY);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, 103);
    }

    /** Writes the picture, round when the circle flag is set, to headImage.png in the external files dir. */
    public void SaveBitmap(Activity activity, Bitmap bitmap) throws IOException {
        Bitmap out = isCircle ? toCircle(bitmap) : bitmap;
        File file = new File(activity.getExternalFilesDir(null), HEAD_IMAGE_NAME);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.PNG, compress, fos);
        }
        Log.d(MainActivity.CALLBACK_GAMEOBJECT_NAME, "head image saved " + file.getPath());
    }

    private static Bitmap toCircle(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (source.getWidth() - size) / 2;
        int top = (source.getHeight() - size) / 2;
        canvas.drawBitmap(source, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }
}

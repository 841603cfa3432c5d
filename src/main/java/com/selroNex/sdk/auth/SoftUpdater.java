/*
 * Runs an in-app update flow. showUpdateDialog compares the latest and current version names and,
 * when they differ, offers an update that opens the app's market page. showProgressDialog instead
 * shows a progress dialog and calls startDownload, whose background thread streams the file from
 * serverUrl into external storage and reports through the handler. On finish, the handler
 * dismisses the dialog and openDownloadedFile launches an install intent and exits the app. The
 * fields progress, apkPath and cancelled are shared between the download thread and the UI
 * callbacks. When forceUpdate is set, the progress dialog has no cancel button and the update
 * dialog's negative button ends the app.
 */
package com.selroNex.sdk.auth;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.selroNex.sdk.R;
import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.util.ActivityStack;
import com.selroNex.sdk.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 应用程序更新工具包
 */
public class SoftUpdater {

	private Context context;
	// 下载服务器URL
	private String serverUrl = StringFogUtil.decrypt("");
	private String latestVersion; // 最新版本
	private String currentVersion; // 当前应用版本名称
	//是否强制更新
	private boolean forceUpdate;
	
	private AlertDialog updateDialog; // 提示用户更新的对话框
	private AlertDialog progressDialog; // 显示从网络接收文件进度对话框
	private ProgressBar progressBar; // 显示从网络接收文件进度条
	private TextView progressText;
	private String apkPath; // 下载到本地后保存的路径
	private int progress; // 进度条计数器
	private String downloadDir; // 下载
	private static final int MSG_PROGRESS = 1; // 更新下载进度
	private static final int MSG_FINISHED = 2; // 下载完成
	private static final int MSG_ERROR = 3; // 出错
	private boolean cancelled = false; // 是否退出更新操作,默认为否
	
	/**
	 * Built without a Looper argument, so it binds to the looper of the thread that constructs
	 * this object, and messages from the download thread are handled there. progressBar and
	 * progressText must already be set by showProgressDialog before MSG_PROGRESS arrives.
	 */
	private Handler handler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			case MSG_PROGRESS:
				// Reads whatever value the download thread last wrote, so several queued messages
				// may show the same percentage.
				progressBar.setProgress(progress);
				progressText.setText(progress + StringFogUtil.decrypt(""));
				break;
			case MSG_FINISHED: // 下载完毕后(成功)
				if (progressDialog != null)
					progressDialog.dismiss(); // 关闭“正在下载”的对话框
				openDownloadedFile(); // 打开文件进行安装
				break;
			case MSG_ERROR: // 发生异常(下载失败)
				Toast.makeText(context, StringFogUtil.decrypt(""), Toast.LENGTH_LONG).show();			}
		}
	};
	/**
	 * Only stores the arguments; nothing is shown or downloaded until showUpdateDialog or
	 * showProgressDialog is called.
	 */
	public SoftUpdater(Context context,String latestVersion,String curVersion,boolean isForceUpdate)
	{
		this.context = context;
		this.latestVersion = latestVersion;
		this.currentVersion = curVersion;
		this.forceUpdate = isForceUpdate;
	}
	public void openDownloadedFile()
	{
		File file = new File(apkPath);
		// apkPath is assigned only inside the download thread, so this check returns quietly when
		// the file was never written.
		if (!file.exists())
			return;
		Intent intent = new Intent(StringFogUtil.decrypt(""));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.parse(StringFogUtil.decrypt("") + file.toString()), StringFogUtil.decrypt(""));
		context.startActivity(intent);
		// After handing the file to the installer activity, every tracked activity is finished and
		// the process ends.
		ActivityStack.getInstance().exitApp();
	}
	public void showProgressDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(StringFogUtil.decrypt(""));
		View view = LayoutInflater.from(context).inflate(R.layout.softupdate_progress, null);
		progressBar = view.findViewById(R.id.update_progress);
		progressText = view.findViewById(R.id.tv_progress);
		builder.setView(view);
		// Cancelling only sets the flag. The download loop checks it after each written chunk,
		// then closes its streams without sending MSG_FINISHED.
		if (!forceUpdate) {
			builder.setNegativeButton(StringFogUtil.decrypt(""), new OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					cancelled = true;
				}
			});
		}

		progressDialog = builder.create();
		// Not cancelable by the back key, so for a forced update the dialog closes only when the
		// handler dismisses it on completion.
		progressDialog.setCancelable(false);
		progressDialog.show();

		// 开线程下载
		this.startDownload();
	}

	public void showUpdateDialog() {
		String updateDescription = context.getString(R.string.sdk_version_updateDescription);
		String title = context.getString(R.string.sdk_version_title);
		String updateNow = context.getString(R.string.sdk_version_now_update);
		String nextTime = context.getString(R.string.sdk_version_nextTime_update);
		String later = context.getString(R.string.sdk_version_later_update);

		// Only exact equality suppresses the dialog; any other difference between the two names
		// shows it.
		if (latestVersion.equals(currentVersion)) {
			return;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		/* 设置Dialog的Title */
		builder.setTitle(title + latestVersion);
		builder.setMessage(updateDescription);
		builder.setPositiveButton(updateNow, new OnClickListener() {
			/**
			 * 显示Dialog的OK的onClick事件
			 */
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// The update button opens the market listing instead of downloading;
				// openAppInMarket builds its URI from the context's own package name.
				AppUtils.openAppInMarket(context, null);
			}
		});

		if (forceUpdate) {
			builder.setNegativeButton(nextTime, new OnClickListener() {
				/**
				 * Dialog的NO的onClick事件
				 */
				public void onClick(DialogInterface dialog, int which) {

					// With a forced update, the negative button ends the whole app instead of
					// closing the dialog.
					ActivityStack.getInstance().exitApp();
				}
			});
		}
		/*
		 * Dialog选项是那种非强制性的，那么可以在这设置一个“后更新”的按钮在这个Dialog里。
		 */
		if (!forceUpdate) {
			builder.setNegativeButton(later, new OnClickListener() {
				/**
				 * Dialog的NO的onClick事件
				 */
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		}
		updateDialog = builder.create();
		// Not cancelable, so the user must pick one of the buttons.
		updateDialog.setCancelable(false);

		updateDialog.show();
	}

	/**
	 * 得到手机外部存储的根目录,当外部存储不可用时返回null
	 */
	public String getStorageDir() {
		String state = Environment.getExternalStorageState();
		// 判断外部存储状态
		if (state.equals(StringFogUtil.decrypt(""))) {
			// Returns the external storage root path only when the state check passes; otherwise
			// it shows a toast and returns null.
			return Environment.getExternalStorageDirectory().toString();
		} else {
			Toast.makeText(context, StringFogUtil.decrypt(""), Toast.LENGTH_LONG).show();
			return null;
		}
	}

	public void startDownload() {

		new Thread(new Runnable() {
			public void run() {
				try {

					URL url = new URL(serverUrl);
					HttpURLConnection conn = (HttpURLConnection) url
							.openConnection();
					conn.connect();
					// Total size used as the percentage base. For example, 51200 bytes read out of
					// 102400 gives progress (51200/102400)*100 = 50.
					int length = conn.getContentLength();
					InputStream is = conn.getInputStream();
					downloadDir = getStorageDir() + StringFogUtil.decrypt("");
					File apkDir = new File(downloadDir);
					if (!apkDir.exists())
						apkDir.mkdir();
					// The saved file name is the download directory followed by the latest version
					// name and a fixed suffix.
					apkPath = downloadDir + latestVersion + StringFogUtil.decrypt("");

					FileOutputStream fos = new FileOutputStream(new File(
							apkPath));
					int count = 0;
					byte[] buf = new byte[1024];
					do {
						int numread = is.read(buf);
						// read returns -1 at end of stream; max(numread, 0) keeps that from
						// lowering the byte count.
						count += Math.max(numread, 0);
						progress = (int) (((float) count / length) * 100);

						// 更新进度
						handler.sendEmptyMessage(MSG_PROGRESS);
						// A read of -1 or 0 ends the loop as a finished download. The progress
						// message was already sent above, so the final percentage is shown before
						// installation starts.
						if (numread <= 0) {
							handler.sendEmptyMessage(MSG_FINISHED);
							break;
						}
						fos.write(buf, 0, numread);
					} while (!cancelled); // 点击取消就停止下载.
					fos.close();
					is.close();
				} catch (Exception e) {
					// Any failure in connecting, creating the file or reading ends the download
					// with the error toast.
					handler.sendEmptyMessage(MSG_ERROR);
					e.printStackTrace();
					Log.e(StringFogUtil.decrypt(""), String.valueOf(e.getMessage()));
				}
			}
		}).start();
	}

}

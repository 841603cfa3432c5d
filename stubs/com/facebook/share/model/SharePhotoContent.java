// Plain stand-in for the Facebook SDK: no Facebook account signs in here.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

/**
 * With no photos, or with a photo lacking a bitmap, isComplete is false and ShareDialog reports an
 * error.
 */
public class SharePhotoContent extends ShareContent {
    private final List<SharePhoto> photos;

    private SharePhotoContent(List<SharePhoto> photos) {
        this.photos = photos;
    }

    @Override
    public boolean isComplete() {
        if (photos.isEmpty()) return false;
        for (SharePhoto photo : photos) {
            if (photo.getBitmap() == null) return false;
        }
        return true;
    }

    public static class Builder {
        private final List<SharePhoto> photos = new ArrayList<>();

        public Builder addPhoto(SharePhoto photo) {
            photos.add(photo);
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent(photos);
        }
    }
}

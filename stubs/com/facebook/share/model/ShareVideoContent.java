// Plain stand-in for the Facebook SDK: no Facebook account signs in here.
package com.facebook.share.model;

public class ShareVideoContent extends ShareContent {
    private final ShareVideo video;

    private ShareVideoContent(ShareVideo video) {
        this.video = video;
    }

    /** A video needs its file: a file: address whose file is there. */
    @Override
    public boolean isComplete() {
        if (video == null || video.getLocalUrl() == null) return false;
        String path = video.getLocalUrl().getPath();
        return path != null && new java.io.File(path).isFile();
    }

    public static class Builder {
        private ShareVideo video;

        public Builder setVideo(ShareVideo video) {
            this.video = video;
            return this;
        }

        public ShareVideoContent build() {
            return new ShareVideoContent(video);
        }
    }
}

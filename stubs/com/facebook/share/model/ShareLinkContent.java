// Plain stand-in for the Facebook SDK: no Facebook account signs in here.
package com.facebook.share.model;

import android.net.Uri;

/**
 * setQuote is ignored here, unlike the Facebook SDK, which keeps the quote.
 */
public class ShareLinkContent extends ShareContent {
    private final Uri contentUrl;

    private ShareLinkContent(Builder builder) {
        contentUrl = builder.contentUrl;
    }

    @Override
    public boolean isComplete() {
        return contentUrl != null;
    }

    public static class Builder {
        private Uri contentUrl;

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setQuote(String quote) {
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}

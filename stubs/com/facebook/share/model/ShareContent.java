// Plain stand-in for the Facebook SDK: no Facebook account signs in here.
package com.facebook.share.model;

public abstract class ShareContent {
    /** Whether the content holds what a share needs. */
    public abstract boolean isComplete();
}

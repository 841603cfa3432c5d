// Plain stand-in for the Twitter kit (not served): no Twitter account signs in here.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}

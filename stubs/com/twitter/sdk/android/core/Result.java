// Plain stand-in for the Twitter kit (not served): no Twitter account signs in here.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}

// Plain stand-in for Google sign-in (Play services): no Google account here, so every sign-in fails.
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}

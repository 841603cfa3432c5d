// Plain stand-in for the Facebook SDK: no Facebook account signs in here.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}

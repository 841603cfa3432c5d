// Plain stand-in for the Facebook SDK: no Facebook account signs in here.
// Events are written to the log.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void activateApp(Application application) {
        Log.i("FacebookEvents", "activateApp");
    }

    public void logEvent(String eventName) {
        Log.i("FacebookEvents", "logEvent " + eventName);
    }
}

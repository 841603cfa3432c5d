// Plain stand-in for the Unity engine's player view: no engine runs here. It only remembers the
// activity that hosts it and writes each message meant for the game to the log.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
    }

    public static void UnitySendMessage(String object, String method, String text) {
        Log.i("Unity", "UnitySendMessage " + object + "." + method + "(" + text + ")");
    }
}

/*
 * Launches MainActivity under Robolectric with a fake shared-storage folder, then prints how many
 * views the content frame's first child holds and the title and message of the latest alert
 * dialog.
 */
package com.game.wildness;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The README's start command: launches MainActivity in its host, Robolectric, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // Sends the app's Android log calls to standard output, so they print beside the lines
        // below.
        ShadowLog.stream = System.out;
        ShadowEnvironment.addExternalDir("sdcard"); // the phone's shared storage
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The content frame's first child is taken as the player view; the cast fails if it is not
        // a ViewGroup.
        ViewGroup player = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("MainActivity started; the player view holds " + player.getChildCount() + " view(s): the splash");
        // Reads the last alert dialog Robolectric recorded; the printout expects startup to have
        // shown one.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Permission prompt: " + shadowOf(prompt).getTitle() + " / " + shadowOf(prompt).getMessage());
    }
}

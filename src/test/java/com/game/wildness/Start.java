package com.game.wildness;

import com.gartatec.f1.f1plugintool.F1PluginTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The README's start command: launches the activity in its host, Robolectric, and prints what it did. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        ShadowEnvironment.addExternalDir("sdcard"); // the phone's shared storage
        F1PluginTool tool = Robolectric.buildActivity(F1PluginTool.class).setup().get();
        System.out.println("F1PluginTool started: Init=" + tool.Init() + ", isCanObb=" + tool.isCanObb()
                + ", isObbExist=" + tool.isObbExist() + ", model=" + tool.GetMobilePhoneMode()
                + ", android=" + tool.getAndroidVersion());
    }
}

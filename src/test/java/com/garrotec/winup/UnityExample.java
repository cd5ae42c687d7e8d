package com.garrotec.winup;

import com.android.vending.PlayStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The start: Unity's part, the Play Store stand-in answering -Dreferrer.
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void start() {
        PlayStore.install(System.getProperty("referrer"));
        System.out.println("installReferrer: " + PluginTest.start());
    }
}

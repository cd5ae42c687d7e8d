package com.garrotec.winup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Bundle;

import com.android.vending.PlayStore;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    static String start() {
        InstallRefererModel.installReferrer = "";
        InstallRefererModel.InitInstallReceiverService(RuntimeEnvironment.getApplication());
        // The referrer must still be empty here, so it can only arrive through work queued on the
        // main looper.
        assertEquals("", InstallRefererModel.installReferrer);
        ShadowLooper.idleMainLooper();
        return InstallRefererModel.installReferrer;
    }

    @Test
    public void referrerIsStoredOnceConnected() {
        PlayStore.install("utm_source=test");
        assertEquals("utm_source=test", start());
    }

    @Test
    public void referrerStaysEmptyWithoutPlayStore() {
        // With no Play Store installed on the device, the referrer keeps the empty value start()
        // reset it to.
        assertEquals("", start());
    }

    SendPushTokenService service = Robolectric.buildService(SendPushTokenService.class).create().get();
    Bundle data = new Bundle();

    @Test
    public void newTokenReachesUnity() {
        service.onNewToken("t1");
        assertEquals("NotificationRegistration.ReceivePushToken: t1", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }

    int push() {
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        int icon = shadowOf(manager).getAllNotifications().get(0).getSmallIcon().getResId();
        // Clearing the notifications lets the next push() read its own notification at index 0.
        manager.cancelAll();
        return icon;
    }

    @Test
    public void pushShowsDefaultIconUnlessSenderGivesOne() {
        data.putString("mp_message", "hi");
        assertEquals(R.drawable.fcm_icon, push());
        // An icon name from the sender replaces the default fcm_icon.
        data.putString("mp_icnm", "android:star_on");
        assertEquals(android.R.drawable.star_on, push());
    }
}

package com.garrotec.winup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService;
import com.unity3d.player.UnityPlayer;

public class SendPushTokenService extends MixpanelFCMMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is forwarded to the Unity object "NotificationRegistration" after Mixpanel has
        // handled it.
        UnityPlayer.UnitySendMessage("NotificationRegistration","ReceivePushToken", token);
    }

    @Override
    protected void onMessageReceived(Context context, Intent sourceIntent) {
        // Here is where you specify what icon mixpanel displays
        // by adding an extra to the source intent.
        Bundle extras = sourceIntent.getExtras();

        // An icon set by the sender is kept; "fcm_icon" is only a default.
        if (!extras.containsKey("mp_icnm"))
            sourceIntent.putExtra("mp_icnm", "fcm_icon");

        super.onMessageReceived(context, sourceIntent);
    }
}

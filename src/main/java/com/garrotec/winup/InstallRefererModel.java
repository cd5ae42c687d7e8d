/*
 * Connects to the Play install referrer service and, when setup succeeds, reads the referrer
 * string into a shared static field before closing the connection. The field starts empty and
 * keeps that value until the asynchronous callback stores a result, so callers must not assume it
 * is set as soon as the init call returns.
 */
package com.garrotec.winup;

import android.content.Context;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

public class InstallRefererModel {

    public  static String installReferrer = "";
    public static void InitInstallReceiverService(Context context)
    {
        final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
        // The listener runs later, so the method returns before any referrer is stored.
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        Log.i("OnInstallR", "InstallReferrerResponse.OK");
                        try {
                            // A failed lookup is only logged, and the field keeps its previous
                            // value.
                            setInstallReferrer(referrerClient.getInstallReferrer().getInstallReferrer());
                        }catch (Exception e)
                        {
                            Log.i("OnInstallR", "An error occurs when try to get the referal data");
                        }

                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app.
                        Log.i("OnInstallR", "FEATURE_NOT_SUPPORTED");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection error.
                        Log.i("OnInstallR", "SERVICE_UNAVAILABLE");
                        break;
                }
                // The connection is closed after every setup result, including codes matched by no
                // case, so each client serves one lookup.
                referrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.i("OnInstallR", "onInstallReferrerServiceDisconnected");
            }
        });
    }

    static void setInstallReferrer(String value)
    {
        installReferrer = value;
    }
}

// Stand-in for the Play Store: installs it on Robolectric's device, answering the given referrer.
package com.android.vending;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.robolectric.RuntimeEnvironment;

public class PlayStore {
    public static void install(String referrer) {
        ServiceInfo service = new ServiceInfo();
        service.name = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
        PackageInfo info = new PackageInfo();
        info.packageName = service.packageName = "com.android.vending";
        info.versionCode = 80837300;
        info.services = new ServiceInfo[] {service};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        Bundle answer = new Bundle();
        answer.putString("install_referrer", referrer);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(info.packageName, service.name), new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        // The request is ignored and only install_referrer is returned, while the
                        // real Play Store service also returns click and install-begin timestamps.
                        return answer;
                    }
                });
    }
}

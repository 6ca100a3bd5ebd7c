package com.google.androidbrowserhelper.trusted;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the Trusted Web Activity launcher: asks the browser to open the web app's address.
 * The browser that shows it full screen is not here.
 */
public class LauncherActivity extends Activity {
    // The DEFAULT_URL meta-data of this activity's manifest entry.
    protected Uri getLaunchingUrl() {
        try {
            return Uri.parse(getPackageManager().getActivityInfo(getComponentName(),
                    PackageManager.GET_META_DATA).metaData
                    .getString("android.support.customtabs.trusted.DEFAULT_URL"));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A plain ACTION_VIEW intent, where the library opens a Trusted Web Activity through
        // Custom Tabs.
        startActivity(new Intent(Intent.ACTION_VIEW, getLaunchingUrl()));
        finish();
    }
}

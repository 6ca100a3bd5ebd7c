package space.daltedex.gph.twa;

import android.net.Uri;

public class LauncherActivity extends com.google.androidbrowserhelper.trusted.LauncherActivity
{
    @Override
    protected Uri getLaunchingUrl() {
        // Assumes the base URI already has a query. For example, ?a=1 plus b=2 gives ?a=1&b=2.
        Uri oldUri = super.getLaunchingUrl();
         return Uri.parse( oldUri.toString() + "&" + SplashActivity.trackingParams );
    }
}

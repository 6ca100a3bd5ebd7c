package space.daltedex.gph.twa;

import android.net.Uri;

import com.google.androidbrowserhelper.trusted.n;

public class LauncherActivity extends n
{
    @Override
    protected Uri f() {
        // Assumes the base URI already has a query. For example, ?a=1 plus b=2 gives ?a=1&b=2.
        Uri oldUri = super.f();
         return Uri.parse( oldUri.toString() + "&" + SplashActivity.trackingParams );
    }
}

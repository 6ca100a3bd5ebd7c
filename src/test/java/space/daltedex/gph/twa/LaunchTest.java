/*
 * Robolectric tests of the app's start-up against the stub SDKs: the application logs its push
 * options once, the splash activity shows a centred image, and Start.launch follows the activity
 * chain to the address handed to the browser. Which parameters end up on that address is steered
 * through system properties the stubs read (deferred link, conversion data, advertising id). These
 * are cleared before each test so none leaks into the next. The last test checks that the manifest
 * routes the trusted web activity service action to DelegationService.
 */
package space.daltedex.gph.twa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.appsflyer.AppsFlyerLib;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Prefix of every address the tests expect the browser to be asked to open.
     */
    private static final String DEFAULT_URL = "https://localhost/?source=twa";

    @Before
    public void clearSettings() {
        // The stubs read these properties on every call, so a value set by one test would
        // otherwise reach the next.
        System.clearProperty("facebook.deferred_link");
        System.clearProperty("appsflyer.conversion_data");
        System.clearProperty("advertising_id");
    }

    @Test
    public void applicationInitialisesPushNotifications() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("OneSignal");
        // The OneSignal stub logs only at VERBOSE, so one line here also shows the level was set
        // before init ran.
        assertEquals(1, logs.size());
        // Passing the message as the assertion text shows the actual log line when the suffix does
        // not match.
        assertTrue(logs.get(0).msg, logs.get(0).msg.endsWith(
                "inFocusDisplay=Notification, unsubscribeWhenNotificationsDisabled=true"));
    }

    @Test
    public void splashShowsImageCentredOnBackgroundColor() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        ImageView image = (ImageView) content.getChildAt(0);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(48, bitmap.getWidth());
        assertEquals(48, bitmap.getHeight());
        // 48 by 48 pixels with CENTER scaling: the image is drawn at its own size, not stretched
        // to the screen.
        assertEquals(ImageView.ScaleType.CENTER, image.getScaleType());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) image.getBackground()).getColor());
    }

    @Test
    public void deepLinkQueryIsLaunchedAndAttributionSkipped() throws Exception {
        // The deferred link has a query, so its pairs are appended as they are,
        // campaign=a&source=b giving DEFAULT_URL&campaign=a&source=b with no trailing &, and the
        // conversion data set next never appears.
        System.setProperty("facebook.deferred_link", "https://example.org/promo?campaign=a&source=b");
        System.setProperty("appsflyer.conversion_data", "media_source=fb ads");
        assertEquals(DEFAULT_URL + "&campaign=a&source=b", Start.launch(null));
    }

    @Test
    public void deepLinkWithoutQueryGoesOnToAttributionAndAdvertisingId() throws Exception {
        // Without a query the launch goes on: advertising_id=abc, then the appsflyer_id, then each
        // conversion pair with its space form-encoded as +, every pair followed by &.
        System.setProperty("facebook.deferred_link", "https://example.org/promo");
        System.setProperty("appsflyer.conversion_data", "media_source=fb ads&campaign=x");
        System.setProperty("advertising_id", "abc");
        String address = Start.launch(null);
        // The stub keeps the uid in SharedPreferences, so reading it after the launch gives the
        // value the launch used.
        String uid = AppsFlyerLib.getInstance().getAppsFlyerUID(RuntimeEnvironment.getApplication());
        assertEquals(DEFAULT_URL + "&advertising_id=abc&appsflyer_id=" + uid
                + "&media_source=fb+ads&campaign=x&", address);
    }

    @Test
    public void appOpenAttributionIsLaunched() throws Exception {
        // The opening link's query is reported as app-open attribution, so campaign=y follows the
        // appsflyer_id, and no advertising_id appears with that property unset.
        String address = Start.launch("https://example.org/open?campaign=y");
        String uid = AppsFlyerLib.getInstance().getAppsFlyerUID(RuntimeEnvironment.getApplication());
        assertEquals(DEFAULT_URL + "&appsflyer_id=" + uid + "&campaign=y&", address);
    }

    @Test
    public void withoutParametersTheLauncherOpensDefaultUrl() throws Exception {
        // With no property and no link the stub reports a conversion failure, and the address
        // gains only a trailing &.
        assertEquals(DEFAULT_URL + "&", Start.launch(null));
    }

    @Test
    public void browserFindsDelegationService() {
        // Resolving the action within this package checks that the manifest declares
        // DelegationService for it; binding must then yield a binder.
        Intent intent = new Intent("android.support.customtabs.trusted.TRUSTED_WEB_ACTIVITY_SERVICE")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(DelegationService.class.getName(), RuntimeEnvironment.getApplication()
                .getPackageManager().resolveService(intent, 0).serviceInfo.name);
        assertNotNull(Robolectric.buildService(DelegationService.class, intent).create().get().onBind(intent));
    }
}

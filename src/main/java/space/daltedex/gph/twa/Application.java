/*
 * Configures the OneSignal push SDK once per process, before any activity starts.
 */
package space.daltedex.gph.twa;

import com.onesignal.OneSignal;

public class Application extends android.app.Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Enable verbose OneSignal logging.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // OneSignal Initialization
        OneSignal.Builder oneSignalBuilder = OneSignal.startInit(this);
        // Notifications that arrive while the app is in the foreground still appear as system
        // notifications.
        oneSignalBuilder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        oneSignalBuilder.unsubscribeWhenNotificationsAreDisabled(true);
        oneSignalBuilder.init();
    }
}

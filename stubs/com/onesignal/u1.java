package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push-notification SDK: keeps the options the app initialises it with. Its push
 * server can't be reached here, so nothing of it is rebuilt.
 */
public class u1 {
    public enum y { NONE, VERBOSE }

    public enum b0 { Notification }

    static y logLevel = y.NONE;

    public static void m1(y logcat, y visual) {
        logLevel = logcat;
    }

    public static p s1(Context context) {
        return new p(context);
    }

    public static class p {
        final Context context;
        b0 inFocusDisplay;
        boolean unsubscribeWhenNotificationsDisabled;

        p(Context context) {
            this.context = context;
        }

        public void a(b0 display) {
            inFocusDisplay = display;
        }

        public void c(boolean unsubscribe) {
            unsubscribeWhenNotificationsDisabled = unsubscribe;
        }

        public void b() {
            if (logLevel == y.VERBOSE) {
                Log.v("OneSignal", "initialised for " + context.getPackageName() + ": inFocusDisplay="
                        + inFocusDisplay + ", unsubscribeWhenNotificationsDisabled="
                        + unsubscribeWhenNotificationsDisabled);
            }
        }
    }
}

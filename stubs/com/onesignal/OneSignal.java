package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push-notification SDK: keeps the options the app initialises it with. Its push
 * server can't be reached here, so nothing of it is rebuilt.
 */
public class OneSignal {
    public enum LOG_LEVEL { NONE, VERBOSE }

    public enum OSInFocusDisplayOption { Notification }

    static LOG_LEVEL logLevel = LOG_LEVEL.NONE;

    /**
     * visual is ignored; the SDK uses it for on-screen messages.
     */
    public static void setLogLevel(LOG_LEVEL logcat, LOG_LEVEL visual) {
        logLevel = logcat;
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        final Context context;
        OSInFocusDisplayOption inFocusDisplay;
        boolean unsubscribeWhenNotificationsDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public void inFocusDisplaying(OSInFocusDisplayOption display) {
            inFocusDisplay = display;
        }

        public void unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            unsubscribeWhenNotificationsDisabled = unsubscribe;
        }

        /**
         * Only logs here; the SDK's init also registers the device for push.
         */
        public void init() {
            if (logLevel == LOG_LEVEL.VERBOSE) {
                Log.v("OneSignal", "initialised for " + context.getPackageName() + ": inFocusDisplay="
                        + inFocusDisplay + ", unsubscribeWhenNotificationsDisabled="
                        + unsubscribeWhenNotificationsDisabled);
            }
        }
    }
}

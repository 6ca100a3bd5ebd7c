package space.daltedex.gph.twa;

import com.onesignal.u1;

/**
 * OneSignal is configured here so that it is ready before any activity starts.
 */
public class Application extends android.app.Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Enable verbose OneSignal logging.
        u1.m1(u1.y.VERBOSE, u1.y.NONE);

        // OneSignal Initialization
        u1.p oneSignalBuilder = u1.s1(this);
        oneSignalBuilder.a(u1.b0.Notification);
        oneSignalBuilder.c(true);
        oneSignalBuilder.b();
    }
}

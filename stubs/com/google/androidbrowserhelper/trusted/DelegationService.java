package com.google.androidbrowserhelper.trusted;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Stand-in for the Trusted Web Activity delegation service that a browser binds to; the browser
 * and its protocol are not here.
 */
public class DelegationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // A bare Binder, unlike the library's TrustedWebActivityService binder.
        return new Binder();
    }
}

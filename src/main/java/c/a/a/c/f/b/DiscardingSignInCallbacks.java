/*
 * Sign-in callback receiver that ignores every result: each of the five methods
 * SignInCallbacksStub dispatches to is final and empty, so a transaction with code 3, 4, 6, 7 or 8
 * is still decoded and acknowledged with a reply, and then dropped, and subclasses cannot change
 * that.
 */
package c.a.a.c.f.b;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zak;

/**
 * Callback that discards every sign-in result, since each override has an empty body.
 */
public class DiscardingSignInCallbacks extends SignInCallbacksStub {
    @Override
    public final void H(zak response) {
    }

    @Override
    public final void X(ConnectionResult result, zaa info) {
    }

    @Override
    public final void k0(Status status) {
    }

    @Override
    public final void p(Status status) {
    }

    @Override
    public final void r(Status status, GoogleSignInAccount googleSignInAccount) {
    }
}

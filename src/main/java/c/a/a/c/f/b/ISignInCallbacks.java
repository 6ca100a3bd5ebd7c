/*
 * Each method receives its arguments already decoded from the binder parcel by
 * SignInCallbacksStub: X gets code 3, k0 code 4, p code 6, r code 7 and H code 8, and no other
 * code reaches any of them.
 */
package c.a.a.c.f.b;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zak;

/**
 * Sign-in result callbacks; SignInCallbacksStub maps binder codes 3, 4, 6, 7 and 8 onto these
 * methods.
 */
public interface ISignInCallbacks extends IInterface {
    void H(zak response);

    void p(Status status);

    void X(ConnectionResult result, zaa info);

    void r(Status status, GoogleSignInAccount googleSignInAccount);

    void k0(Status status);
}

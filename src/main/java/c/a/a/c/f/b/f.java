package c.a.a.c.f.b;

import android.os.Parcel;

import c.a.a.c.e.b.c_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class f extends c.a.a.c.e.b.b_2 implements e {
    public f() {
        // Binder interface descriptor; it must stay identical on both sides of the transaction.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Dispatches incoming binder transactions to the callback methods.
    @Override
    protected boolean q0(int code, Parcel parcel, Parcel reply, int flags) {
        // Each code reads its arguments in the order the sender wrote them, so reordering the
        // reads breaks decoding.
        if (code == 3) {
            X(c_2.b(parcel, c.a.a.c.c.b_2.CREATOR), c_2.b(parcel, b_2.CREATOR));
        } else if (code != 4) {
            if (code == 6) {
                p(c_2.b(parcel, Status.CREATOR));
            } else if (code == 7) {
                r(c_2.b(parcel, Status.CREATOR), c_2.b(parcel, GoogleSignInAccount.CREATOR));
            } else if (code != 8) {
                // Unrecognised codes return false and write no reply.
                return false;
            } else {
                H(c_2.b(parcel, k.CREATOR));
            }
        } else {
            k0(c_2.b(parcel, Status.CREATOR));
        }
        // Only handled codes reach this point, so each handled call gets a no-exception reply.
        reply.writeNoException();
        return true;
    }
}

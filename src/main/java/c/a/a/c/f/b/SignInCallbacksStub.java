/*
 * Binder receiver that turns incoming sign-in result transactions into calls on ISignInCallbacks.
 * zaa picks the method by transaction code and decodes each argument with zac.zaa and that type's
 * CREATOR, in the order written. It then writes a no-exception reply and reports the call as
 * handled. Subclasses supply the five methods: DiscardingSignInCallbacks drops every result, and
 * the test's recorder logs them.
 */
package c.a.a.c.f.b;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zak;

/**
 * Abstract because it implements none of the callbacks itself; a subclass must supply all five
 * before it can receive a transaction.
 */
public abstract class SignInCallbacksStub extends zab implements ISignInCallbacks {
    public SignInCallbacksStub() {
        // Binder interface descriptor; it must stay identical on both sides of the transaction.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Dispatches incoming binder transactions to the callback methods.
    @Override
    protected boolean zaa(int code, Parcel parcel, Parcel reply, int flags) {
        // Each code reads its arguments in the order the sender wrote them, so reordering the
        // reads breaks decoding.
        if (code == 3) {
            X((ConnectionResult) zac.zaa(parcel, ConnectionResult.CREATOR),
                    (zaa) zac.zaa(parcel, zaa.CREATOR));
        } else if (code != 4) {
            // Code 4 is taken by the outer else branch, so the nesting tests 3, then 6, 7 and 8,
            // and refuses every other code.
            if (code == 6) {
                // The decoded Status may be null: the test sends code 6 with an absent argument
                // and p records null.
                p((Status) zac.zaa(parcel, Status.CREATOR));
            } else if (code == 7) {
                // The Status is read before the account because the sender writes it first;
                // swapping these two reads would decode each from the other's bytes.
                r((Status) zac.zaa(parcel, Status.CREATOR),
                        (GoogleSignInAccount) zac.zaa(parcel, GoogleSignInAccount.CREATOR));
            } else if (code != 8) {
                // Unrecognised codes return false and write no reply.
                return false;
            } else {
                H((zak) zac.zaa(parcel, zak.CREATOR));
            }
        } else {
            k0((Status) zac.zaa(parcel, Status.CREATOR));
        }
        // Only handled codes reach this point, so each handled call gets a no-exception reply.
        reply.writeNoException();
        return true;
    }
}

/*
 * Robolectric tests that drive SignInCallbacksStub through real binder transactions. send writes
 * the interface token and each argument the way the sign-in service does, transacts, and checks
 * that a reply exists exactly when the call was handled. A recording subclass appends each
 * method's name and arguments to calls, so both order and decoded values can be asserted. A
 * foreign token or an unknown code must leave calls empty, and DiscardingSignInCallbacks must
 * accept every handled code.
 */
package c.a.a.c.f.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zak;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignInCallbacksTest {
    /**
     * Must match the string SignInCallbacksStub passes to zab; a send with any other token is
     * refused with a SecurityException.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInCallbacks";

    /**
     * Flat log: a method name followed by that call's arguments, for example X, result, info for
     * code 3, so the indexes asserted below follow from the order of the sends.
     */
    private final List<Object> calls = new ArrayList<Object>();

    private final SignInCallbacksStub recorder = new SignInCallbacksStub() {
        @Override public void H(zak response) { calls.addAll(Arrays.asList("H", response)); }
        @Override public void p(Status status) { calls.addAll(Arrays.asList("p", status)); }
        @Override public void X(ConnectionResult result, zaa info) { calls.addAll(Arrays.asList("X", result, info)); }
        @Override public void r(Status status, GoogleSignInAccount a) { calls.addAll(Arrays.asList("r", status, a)); }
        @Override public void k0(Status status) { calls.addAll(Arrays.asList("k0", status)); }
    };

    // Sends a call as the sign-in service writes it: interface token, then each argument as a
    // presence flag and the parcelable. Only a handled call gets a reply, with no exception in it.
    private static boolean send(Binder callbacks, String token, int code, Parcelable... arguments)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(token);
        for (Parcelable argument : arguments) {
            // A 0 flag marks an absent argument, which the stub then decodes as null.
            data.writeInt(argument == null ? 0 : 1);
            if (argument != null) {
                argument.writeToParcel(data, 0);
            }
        }
        boolean handled = callbacks.transact(code, data, reply, 0);
        // A handled call's reply holds the no-exception header and is non-empty; a refused one
        // stays empty, so the two must agree.
        assertEquals(handled, reply.dataSize() > 0);
        reply.readException();
        return handled;
    }

    // zak has no public constructor: its creator makes one from an empty object.
    private static zak response() {
        Parcel empty = Parcel.obtain();
        // Writes an object header with no fields; rewinding to 0 on the next line lets the creator
        // read it from the start.
        SafeParcelWriter.finishObjectHeader(empty, SafeParcelWriter.beginObjectHeader(empty));
        empty.setDataPosition(0);
        return zak.CREATOR.createFromParcel(empty);
    }

    @Test
    public void eachCodeReachesItsMethodWithDecodedArguments() throws RemoteException {
        Status status = new Status(CommonStatusCodes.INTERRUPTED, "interrupted");
        GoogleSignInAccount account = GoogleSignInAccount.createDefault();
        // Codes go out in the order 3, 4, 6, 7, 8, so calls must read X, k0, p, r, H.
        assertTrue(send(recorder, DESCRIPTOR, 3, ConnectionResult.RESULT_SUCCESS, new zaa()));
        assertTrue(send(recorder, DESCRIPTOR, 4, status));
        // The cast makes one null argument rather than a null varargs array, so send writes a 0
        // flag.
        assertTrue(send(recorder, DESCRIPTOR, 6, (Parcelable) null));
        assertTrue(send(recorder, DESCRIPTOR, 7, status, account));
        assertTrue(send(recorder, DESCRIPTOR, 8, response()));

        // X adds three entries (0 to 2), k0 two (3, 4), p two (5, 6), r three (7 to 9) and H two
        // (10, 11), so subList(3, 11) ends at "H" and the zak sits at index 11.
        assertEquals("X", calls.get(0));
        // ConnectionResult and zaa are checked by type only; the Status and account on the next
        // line are compared with equals after their round trip.
        assertTrue(calls.get(1) instanceof ConnectionResult && calls.get(2) instanceof zaa);
        assertEquals(Arrays.asList("k0", status, "p", null, "r", status, account, "H"), calls.subList(3, 11));
        assertTrue(calls.get(11) instanceof zak);
    }

    @Test
    public void unknownCodeOrForeignTokenIsRefused() throws RemoteException {
        // Code 5 lies between the handled codes 4 and 6 and is still refused, so send returns
        // false with an empty reply.
        assertFalse(send(recorder, DESCRIPTOR, 5));
        // The wrong token fails before any dispatch, so p never runs and calls stays empty.
        assertThrows(SecurityException.class, () -> send(recorder, "other.Interface", 6, (Parcelable) null));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void discardingCallbacksTakeAllFiveCodes() throws RemoteException {
        // Each of the five codes must be acknowledged even though every method does nothing; code
        // 7 here carries a null account.
        DiscardingSignInCallbacks callbacks = new DiscardingSignInCallbacks();
        Status status = Status.RESULT_SUCCESS;
        assertTrue(send(callbacks, DESCRIPTOR, 3, ConnectionResult.RESULT_SUCCESS, new zaa()));
        assertTrue(send(callbacks, DESCRIPTOR, 4, status));
        assertTrue(send(callbacks, DESCRIPTOR, 6, status));
        assertTrue(send(callbacks, DESCRIPTOR, 7, status, null));
        assertTrue(send(callbacks, DESCRIPTOR, 8, response()));
    }
}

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
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignInCallbacksTest {
    private static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInCallbacks";

    private final List<Object> calls = new ArrayList<Object>();

    private final f recorder = new f() {
        @Override public void H(k response) { calls.addAll(Arrays.asList("H", response)); }
        @Override public void p(Status status) { calls.addAll(Arrays.asList("p", status)); }
        @Override public void X(c.a.a.c.c.b_2 result, b_2 info) { calls.addAll(Arrays.asList("X", result, info)); }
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
            data.writeInt(argument == null ? 0 : 1);
            if (argument != null) {
                argument.writeToParcel(data, 0);
            }
        }
        boolean handled = callbacks.transact(code, data, reply, 0);
        assertEquals(handled, reply.dataSize() > 0);
        reply.readException();
        return handled;
    }

    @Test
    public void eachCodeReachesItsMethodWithDecodedArguments() throws RemoteException {
        Status status = new Status(4, "interrupted");
        GoogleSignInAccount account = GoogleSignInAccount.createDefault();
        assertTrue(send(recorder, DESCRIPTOR, 3, new c.a.a.c.c.b_2(), new b_2()));
        assertTrue(send(recorder, DESCRIPTOR, 4, status));
        assertTrue(send(recorder, DESCRIPTOR, 6, (Parcelable) null));
        assertTrue(send(recorder, DESCRIPTOR, 7, status, account));
        assertTrue(send(recorder, DESCRIPTOR, 8, new k()));

        assertEquals("X", calls.get(0));
        assertTrue(calls.get(1) instanceof c.a.a.c.c.b_2 && calls.get(2) instanceof b_2);
        assertEquals(Arrays.asList("k0", status, "p", null, "r", status, account, "H"), calls.subList(3, 11));
        assertTrue(calls.get(11) instanceof k);
    }

    @Test
    public void unknownCodeOrForeignTokenIsRefused() throws RemoteException {
        assertFalse(send(recorder, DESCRIPTOR, 5));
        assertThrows(SecurityException.class, () -> send(recorder, "other.Interface", 6, (Parcelable) null));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void discardingCallbacksTakeAllFiveCodes() throws RemoteException {
        d callbacks = new d();
        Status status = new Status(0);
        assertTrue(send(callbacks, DESCRIPTOR, 3, new c.a.a.c.c.b_2(), new b_2()));
        assertTrue(send(callbacks, DESCRIPTOR, 4, status));
        assertTrue(send(callbacks, DESCRIPTOR, 6, status));
        assertTrue(send(callbacks, DESCRIPTOR, 7, status, null));
        assertTrue(send(callbacks, DESCRIPTOR, 8, new k()));
    }
}

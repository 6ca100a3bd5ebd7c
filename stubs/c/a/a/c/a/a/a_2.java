package c.a.a.c.a.a;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for Google Play services' advertising-id provider (an ad service). It answers from the
 * system property advertising_id; unset, b() throws as when Play services can't answer.
 */
public class a_2 {
    private final String id;

    private a_2(String id) {
        this.id = id;
    }

    public static a_2 b(Context context) throws IOException {
        String id = System.getProperty("advertising_id");
        if (id == null) {
            throw new IOException("advertising id unavailable");
        }
        return new a_2(id);
    }

    public String a() {
        return id;
    }
}

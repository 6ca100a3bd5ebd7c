package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for Google Play services' advertising-id provider (an ad service). It answers from the
 * system property advertising_id; unset, getAdvertisingIdInfo() throws as when Play services can't
 * answer.
 */
public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        String id = System.getProperty("advertising_id");
        if (id == null) {
            throw new IOException("advertising id unavailable");
        }
        return new Info(id);
    }

    /**
     * Has no isLimitAdTrackingEnabled, unlike Play services' Info.
     */
    public static final class Info {
        private final String id;

        private Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}

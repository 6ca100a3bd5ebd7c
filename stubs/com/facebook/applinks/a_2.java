package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the deferred app link service, whose server can't be had here. It answers from the
 * system property facebook.deferred_link, a whole address; unset or empty means no deferred link.
 */
public class a_2 {
    public interface b_2 {
        void a(a_2 appLinkData);
    }

    private final Uri targetUri;

    private a_2(Uri targetUri) {
        this.targetUri = targetUri;
    }

    // Looks the link up off the UI thread, as the real service answers, and hands it to the handler.
    public static void c(Context context, final b_2 handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String link = System.getProperty("facebook.deferred_link", "");
                handler.a(link.isEmpty() ? null : new a_2(Uri.parse(link)));
            }
        }).start();
    }

    public Uri g() {
        return targetUri;
    }
}

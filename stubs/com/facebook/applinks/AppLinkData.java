package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the deferred app link service, whose server can't be had here. It answers from the
 * system property facebook.deferred_link, a whole address; unset or empty means no deferred link.
 */
public class AppLinkData {
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    // Looks the link up off the UI thread, as the real service answers, and hands it to the handler.
    public static void fetchDeferredAppLinkData(Context context, final CompletionHandler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Read from a property here; the SDK asks Facebook's servers for the link.
                String link = System.getProperty("facebook.deferred_link", "");
                handler.onDeferredAppLinkDataFetched(
                        link.isEmpty() ? null : new AppLinkData(Uri.parse(link)));
            }
        }).start();
    }

    public Uri getTargetUri() {
        return targetUri;
    }
}

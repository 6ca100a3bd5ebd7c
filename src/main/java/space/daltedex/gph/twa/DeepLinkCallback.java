/*
 * Copies the query string of a Facebook deferred app link into SplashActivity.trackingParams, then
 * resumes the launch chain on the UI thread.
 */
package space.daltedex.gph.twa;

import com.facebook.applinks.AppLinkData;

import java.util.ListIterator;

class DeepLinkCallback implements AppLinkData.CompletionHandler {
    final DeepLinkStep step;
    final ListIterator<SplashActivity.LaunchStep> iterator;

    DeepLinkCallback(DeepLinkStep step, ListIterator<SplashActivity.LaunchStep> iterator) {
        this.step = step;
        this.iterator = iterator;
    }

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        if (appLinkData != null) {
            try {
                String arguments = appLinkData.getTargetUri().toString();
                String[] splittedArguments = arguments.split("\\?");
                if (splittedArguments.length > 1) {
                    SplashActivity.trackingParams = splittedArguments[1].trim();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached on null data or a parse error too, so the chain goes on either way.
        step.activity.runOnUiThread(new DeepLinkRunnable(this));
    }
}

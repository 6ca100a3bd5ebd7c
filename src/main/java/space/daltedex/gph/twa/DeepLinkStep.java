/*
 * First launch step: asks the Facebook SDK for deferred app link data, giving the callback this
 * step and the iterator so it can continue the chain.
 */
package space.daltedex.gph.twa;

import com.facebook.applinks.AppLinkData;

import java.util.ListIterator;

class DeepLinkStep implements SplashActivity.LaunchStep {
    final SplashActivity activity;

    DeepLinkStep(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(final ListIterator<SplashActivity.LaunchStep> iterator) {
        AppLinkData.fetchDeferredAppLinkData(
                activity,
                new DeepLinkCallback(this, iterator)
        );
    }
}

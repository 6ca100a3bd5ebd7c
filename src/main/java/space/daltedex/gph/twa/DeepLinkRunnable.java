/*
 * Resumes the launch chain on the UI thread, using the iterator the callback was given.
 */
package space.daltedex.gph.twa;

class DeepLinkRunnable implements Runnable {
    final DeepLinkCallback callback;

    DeepLinkRunnable(DeepLinkCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.step.activity.runNextStep(this.callback.iterator);
    }
}

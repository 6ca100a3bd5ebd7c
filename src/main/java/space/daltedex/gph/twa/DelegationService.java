/*
 * Uses the browser helper's delegation service unchanged; onCreate just calls the parent.
 */
package space.daltedex.gph.twa;

public class DelegationService extends com.google.androidbrowserhelper.trusted.DelegationService {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}

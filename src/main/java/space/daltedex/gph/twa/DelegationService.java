package space.daltedex.gph.twa;

import com.google.androidbrowserhelper.trusted.l;

/**
 * Behaves exactly like its superclass, because the override only calls super.
 */
public class DelegationService extends l {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}

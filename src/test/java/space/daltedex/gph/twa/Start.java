/*
 * Follows the app's start the way Android would. Beginning with the package's launcher intent, it
 * builds and fully sets up each activity named, waits for the intent that activity starts, and
 * repeats until an intent names no component. That last intent's data is the address the browser
 * is asked to open. LaunchTest calls launch directly, while the start test prints the result for a
 * link given as a system property.
 */
package space.daltedex.gph.twa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Android's part of the start, with Robolectric as host: starts the manifest's launcher activity,
 * hands each intent an activity starts on to the activity it names, and prints the address that
 * the browser is asked to open. Run it with `mvn -q test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    // link: the address the app is opened with, or null.
    static String launch(String link) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A null link leaves no data, as a tap on the launcher icon would; a link is what the
        // AppsFlyer stub turns into app-open attribution.
        intent.setData(link == null ? null : Uri.parse(link));
        // The chain ends at an implicit intent, such as the ACTION_VIEW that the LauncherActivity
        // stub sends to the browser.
        while (intent.getComponent() != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // The launch chain answers from background threads; wait for the activity's next start.
            for (int i = 0; (intent = shadowOf(activity).getNextStartedActivity()) == null && i < 500; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("started " + intent);
        }
        // The final intent's data, for example DEFAULT_URL followed by a lone & when nothing is
        // set.
        return intent.getDataString();
    }

    @Test
    public void start() throws Exception {
        // The link comes from -Dlink on the command line; without it, launch gets null.
        System.out.println("browser opens " + launch(System.getProperty("link")));
    }
}

/*
 * Shows a splash image, then runs a chain of launch steps that try to fill the shared
 * trackingParams string before opening LauncherActivity. onCreate builds the steps (Facebook
 * deferred deep link, then AppsFlyer attribution) and passes a fresh iterator to runNextStep. Each
 * step works asynchronously and calls runNextStep again from its callback with that same iterator.
 * When the chain ends, startLauncher adds the advertising ID off the main thread and starts
 * LauncherActivity on the UI thread.
 */
package space.daltedex.gph.twa;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.androidbrowserhelper.trusted.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class SplashActivity extends Activity {

    /**
     * Written by DeepLinkCallback, the AppsFlyer listener and startLauncher, and read by
     * LauncherActivity. Being static, it outlives this activity, which is why onCreate clears it.
     */
    public static String trackingParams = "";

    /**
     * Form-encodes a value as UTF-8, so "fb ads&x" gives "fb+ads%26x". Every Java platform must
     * support UTF-8, so the catch is not expected to run.
     */
    private String encodeParam(String param) {
        try {
            return URLEncoder.encode(
                      param
                    , StandardCharsets.UTF_8.toString()
            );
        } catch(UnsupportedEncodingException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    /**
     * A step's execute starts its work and must later call runNextStep with the same iterator, or
     * the chain stops and the launcher never opens.
     */
    interface LaunchStep
    {
        void execute(final ListIterator<LaunchStep> iterator);
    }

    /**
     * A non-empty trackingParams ends the chain early: if the deep link step found "a=1", the
     * AppsFlyer step never runs. With no steps left, the launcher starts even when nothing was
     * found.
     */
    protected void runNextStep(final ListIterator<LaunchStep> iterator) {
        if ((!iterator.hasNext()) || (trackingParams.length() > 0)) {
            startLauncher();
        } else {
            // Logs the index of the step about to run: 0 for the deep link step, 1 for AppsFlyer.
            Log.d("LOG_TAG", String.valueOf(iterator.nextIndex()));
            iterator.next().execute(iterator);
        }
    }

    protected void startLauncher() {
        // Uses a new thread because AdvertisingIdClient.getAdvertisingIdInfo blocks and must not
        // be called on the main thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String idfa = null;

                // Any failure leaves idfa null, so the launch still goes on, just without the ID
                // prefix.
                try {
                    idfa = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext()).getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (idfa != null) {
                    // With idfa "X" and params "a=1", the result is "advertising_id=X&a=1". With
                    // empty params, it ends in a bare '&'.
                    trackingParams = "advertising_id=" + idfa + "&" + trackingParams;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final Intent intent = new Intent(SplashActivity.this, LauncherActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
        thread.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replace activity content with a splash background.
        final ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The splash drawable is drawn at natural size and centered, with backgroundColor filling
        // the rest of the full-screen view.
        Bitmap bitmap = Utils.convertDrawableToBitmap(this, R.drawable.splash);
        imageView.setImageBitmap(bitmap);
        imageView.setBackgroundColor(ContextCompat.getColor(this, R.color.backgroundColor));
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        setContentView(imageView);

        // Steps run in order until tracking parameters are found: deferred deep link, then AppsFlyer attribution.
        List<LaunchStep> steps = new ArrayList<LaunchStep>();
        steps.add(new DeepLinkStep(this));

        steps.add(new LaunchStep() {
            @Override
            public void execute(final ListIterator<LaunchStep> iterator) {
                // Both success callbacks build "appsflyer_id=<uid>&" followed by each key=value
                // pair with a trailing '&'. Keys are appended raw and only values are encoded, so
                // {media_source: "fb ads"} gives "appsflyer_id=U&media_source=fb+ads&". Failures
                // just move on to the next step.
                AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
                    @Override
                    public void onConversionDataSuccess(Map<String, Object> data) {

                        StringBuilder queryBuilder = new StringBuilder();
                        queryBuilder.append("appsflyer_id");
                        queryBuilder.append("=");
                        queryBuilder.append(AppsFlyerLib.getInstance().getAppsFlyerUID(getApplicationContext()));
                        queryBuilder.append("&");
                        for (String attrName : data.keySet()) {
                            queryBuilder.append(attrName);
                            queryBuilder.append("=");
                            queryBuilder.append(encodeParam(String.valueOf(data.get(attrName))));
                            queryBuilder.append("&");
                            Log.d("LOG_TAG", "onConversionDataSuccess attribute: " + attrName + " = " + data.get(attrName));
                        }

                        trackingParams = queryBuilder.toString();

                        runNextStep(iterator);
                    }

                    @Override
                    public void onConversionDataFail(String errorMessage) {
                        Log.d("LOG_TAG", "onConversionDataFail error: " + errorMessage);
                        runNextStep(iterator);
                    }

                    @Override
                    public void onAppOpenAttribution(Map<String, String> conversionData) {
                        StringBuilder queryBuilder = new StringBuilder();
                        queryBuilder.append("appsflyer_id");
                        queryBuilder.append("=");
                        queryBuilder.append(AppsFlyerLib.getInstance().getAppsFlyerUID(getApplicationContext()));
                        queryBuilder.append("&");
                        for (String attrName : conversionData.keySet()) {
                            queryBuilder.append(attrName);
                            queryBuilder.append("=");
                            queryBuilder.append(encodeParam(String.valueOf(conversionData.get(attrName))));
                            queryBuilder.append("&");
                            Log.d("LOG_TAG", "onAppOpenAttribution attribute: " + attrName + " = " + conversionData.get(attrName));
                        }

                        trackingParams = queryBuilder.toString();

                        runNextStep(iterator);
                    }

                    @Override
                    public void onAttributionFailure(String errorMessage) {
                        Log.d("LOG_TAG", "onAttributionFailure error: " + errorMessage);
                        runNextStep(iterator);
                    }
                };

                // init registers the listener with the dev key, and start then begins the SDK
                // session whose result reaches that listener.
                AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, SplashActivity.this);
                AppsFlyerLib.getInstance().start(SplashActivity.this);
            }
        });

        // Starts the chain afresh, also when the process already ran one. Each step continues it
        // from its own callback.
        trackingParams = "";
        runNextStep(steps.listIterator());
    }
}

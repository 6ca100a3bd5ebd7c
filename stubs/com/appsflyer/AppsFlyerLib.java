package com.appsflyer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the attribution SDK, whose server (an ad service) can't be had here. start() reports
 * one callback: for an Activity opened with a link, the link's query parameters as an app-open
 * attribution; else the system property appsflyer.conversion_data (key=value&key=value) as
 * conversion data, or a failure when it is unset.
 */
public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * devKey and context are ignored and nothing is returned, while the SDK's init returns the
     * instance for chaining.
     */
    public void init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
    }

    /**
     * Calls the listener at once, on the caller's thread; the SDK delivers these callbacks later,
     * from its servers.
     */
    public void start(Context context) {
        Uri link = context instanceof Activity ? ((Activity) context).getIntent().getData() : null;
        if (link != null) {
            Map<String, String> parameters = new LinkedHashMap<String, String>();
            for (String name : link.getQueryParameterNames()) {
                parameters.put(name, link.getQueryParameter(name));
            }
            if (parameters.isEmpty()) {
                listener.onAttributionFailure("no attribution in " + link);
            } else {
                listener.onAppOpenAttribution(parameters);
            }
            return;
        }
        String conversionData = System.getProperty("appsflyer.conversion_data");
        if (conversionData == null) {
            listener.onConversionDataFail("no conversion data");
            return;
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        for (String pair : conversionData.split("&")) {
            String[] keyValue = pair.split("=", 2);
            data.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        listener.onConversionDataSuccess(data);
    }

    // An id made once for the install and kept.
    public String getAppsFlyerUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE);
        String uid = preferences.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            preferences.edit().putString("uid", uid).apply();
        }
        return uid;
    }
}

package com.appsflyer;

import java.util.Map;

/**
 * Stand-in for the attribution SDK's listener: the callbacks that AppsFlyerLib reports.
 */
public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> data);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> conversionData);

    void onAttributionFailure(String errorMessage);
}

/*
 * Writes user properties and events to the Android log under the tag "Analytics": the three
 * setters pass a fixed property name to setUserProperty, and logEvent writes its own line.
 */
package analytics;

import android.util.Log;

import javax.inject.Inject;

/**
 * User properties and events. The analytics service is not rebuilt here, so both go to the log.
 */
public class Analytics {
    private static final String TAG = "Analytics";

    @Inject
    public Analytics() {
    }

    public void setDeviceInfo(String deviceInfo) {
        setUserProperty("device_info", deviceInfo);
    }

    public void setSessionId(String sessionId) {
        setUserProperty("session_id", sessionId);
    }

    public void setLanguage(String language) {
        setUserProperty("language", language);
    }

    public void logEvent(String event) {
        Log.i(TAG, "event " + event);
    }

    /**
     * Logs "name = value"; a null value prints as "null" through string concatenation.
     */
    private void setUserProperty(String name, String value) {
        Log.i(TAG, name + " = " + value);
    }
}

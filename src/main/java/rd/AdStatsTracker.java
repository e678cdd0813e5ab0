/*
 * Logs the four ad events through Analytics.logEvent under fixed names, so each one shows as a
 * single "event ad_shown"-style log line.
 */
package rd;

import analytics.Analytics;

import javax.inject.Inject;

public class AdStatsTracker {
    private final Analytics analytics;

    @Inject
    public AdStatsTracker(Analytics analytics) {
        this.analytics = analytics;
    }

    public void trackAdShown() {
        analytics.logEvent("ad_shown");
    }

    public void trackAdClick() {
        analytics.logEvent("ad_click");
    }

    public void trackAdClose() {
        analytics.logEvent("ad_close");
    }

    public void trackRemoveAdsClick() {
        analytics.logEvent("remove_ads_click");
    }
}

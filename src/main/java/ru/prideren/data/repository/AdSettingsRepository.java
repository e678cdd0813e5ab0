/*
 * Reads the ad settings from RemoteConfigStorage by key, so they show the bundled defaults after
 * init and the backend's values after a fetch.
 */
package ru.prideren.data.repository;

import javax.inject.Inject;

import ru.prideren.data.repository.remote_config.RemoteConfigStorage;

/** The ad settings, as the remote config gives them. */
public class AdSettingsRepository {
    private final RemoteConfigStorage remoteConfig;

    @Inject
    public AdSettingsRepository(RemoteConfigStorage remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public AdNetwork getAdNetwork() {
        // NONE when the key is absent; the value must match a constant name exactly, so e.g.
        // "admob" makes valueOf throw.
        return AdNetwork.valueOf(remoteConfig.getString("ad_network", AdNetwork.NONE.name()));
    }

    public boolean isAdsEnabled() {
        return remoteConfig.getBoolean("ads_enabled");
    }

    public long getAdIntervalSeconds() {
        // 0 when the key is absent.
        return remoteConfig.getLong("ad_interval_seconds");
    }

    public long getMinAttempts() {
        return remoteConfig.getLong("ad_min_attempts");
    }

    public enum AdNetwork {
        NONE,
        ADMOB,
        YANDEX_ADS
    }
}

/*
 * Turns a remote config fetch into a yes-or-no result.
 */
package ke;

import io.reactivex.Single;

import javax.inject.Inject;

import ru.prideren.data.repository.remote_config.RemoteConfigStorage;

public class AdConfigSource {
    private final RemoteConfigStorage remoteConfig;

    @Inject
    public AdConfigSource(RemoteConfigStorage remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** Fetches the remote config; emits true, or false when the fetch failed. */
    public Single<Boolean> loadConfig() {
        // Waits at most five seconds and does not force, so after one successful fetch in this
        // process it emits true at once; every error, FetchException included, becomes false.
        return remoteConfig.fetch(5, false).toSingleDefault(true).onErrorReturnItem(false);
    }
}

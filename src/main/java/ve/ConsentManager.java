/*
 * Reads and records the ad consent choice in the injected preferences, asks the remote config
 * whether consent is needed, and requestConsent shows the dialog that writes the choice.
 */
package ve;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

import javax.inject.Inject;

import ru.prideren.data.repository.remote_config.RemoteConfigStorage;
import ru.prideren.englishwords.consent.ConsentStatus;
import ru.prideren.turkishwords.R;

/** The user's consent to personalized ads. */
public class ConsentManager {
    private static final String KEY_CONSENT_STATUS = "consent_status";

    private final SharedPreferences prefs;
    private final RemoteConfigStorage remoteConfig;

    @Inject
    public ConsentManager(SharedPreferences prefs, RemoteConfigStorage remoteConfig) {
        this.prefs = prefs;
        this.remoteConfig = remoteConfig;
    }

    public ConsentStatus getConsentStatus() {
        // UNKNOWN until a choice is stored; an unknown stored name makes valueOf throw.
        return ConsentStatus.valueOf(prefs.getString(KEY_CONSENT_STATUS, ConsentStatus.UNKNOWN.name()));
    }

    public boolean isConsentRequired() {
        // False when neither the defaults nor a fetch supplied the key.
        return remoteConfig.getBoolean("consent_required");
    }

    /**
     * Asks for consent. Personalized or non-personalized is stored and runs onChosen; remove ads runs
     * onRemoveAds.
     */
    public void requestConsent(Activity activity, Runnable onRemoveAds, Runnable onChosen) {
        // Not cancelable, so Back or a tap outside cannot close it; each button dismisses it.
        // Remove ads stores nothing, so the status keeps its previous value.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.consent_message)
                .setPositiveButton(R.string.consent_personalized, (dialog, which) -> choose(ConsentStatus.PERSONALIZED, onChosen))
                .setNegativeButton(R.string.consent_non_personalized, (dialog, which) -> choose(ConsentStatus.NON_PERSONALIZED, onChosen))
                .setNeutralButton(R.string.remove_ads, (dialog, which) -> onRemoveAds.run())
                .setCancelable(false)
                .show();
    }

    private void choose(ConsentStatus status, Runnable onChosen) {
        // apply updates the in-memory values at once, so code run by onChosen already sees the new
        // status from getConsentStatus.
        prefs.edit().putString(KEY_CONSENT_STATUS, status.name()).apply();
        onChosen.run();
    }
}

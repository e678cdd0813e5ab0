/*
 * Shows a full-size overlay holding one banner from a single network, AdMob or Yandex, fixed at
 * construction from the ad settings, and lets the user close it after a five-second countdown.
 * maybeShowAd passes a chain of gates (ads enabled, time since lastAdTime, attemptCount, consent,
 * config readiness, banner load state), shows the ad only when all pass, and otherwise starts
 * whichever step is missing and returns. primaryAdState is set by prepareAdState and the config
 * callbacks, the other two AdState fields by the SDK listeners. Results reach the host through
 * AdDisplayListener, and consent requests use the activity given to setActivity.
 */
package ru.prideren.englishwords.word.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ke.AdConfigSource;

import rd.AdStatsTracker;
import ru.prideren.data.repository.AdSettingsRepository;
import ru.prideren.englishwords.EnglishWordsApp;
import ru.prideren.englishwords.consent.ConsentStatus;
import ru.prideren.turkishwords.R;

import ve.ConsentManager;
import ve.ViewAnimator;

/**
 * Ad displayer for the word screen.
 */
public class WordAdDisplayer extends ConstraintLayout {

    @Inject
    AdSettingsRepository adSettings;

    @Inject
    ConsentManager consentManager;

    @Inject
    AdConfigSource adConfigSource;

    @Inject
    AdStatsTracker statsTracker;

    /**
     * UNKNOWN means nothing has been attempted yet, and PROGRESS marks a request in flight so that
     * repeated maybeShowAd calls do not start a second one.
     */
    private enum AdState {
        UNKNOWN, // initial state
        ERROR,
        PROGRESS,
        SUCCESS
    }

    /**
     * Ad config state.
     * Describes readiness to show ads.
     */
    private AdState primaryAdState = AdState.UNKNOWN;

    /**
     * AdMob state.
     * Describes current state of the ad view (populated with ad or not).
     */
    private AdState admobState = AdState.UNKNOWN;

    /**
     * YandexAds state.
     * Describes current state of the ad view (populated with ad or not).
     */
    private AdState yandexState = AdState.UNKNOWN;

    private final AdSettingsRepository.AdNetwork adNetwork;

    private final AdView admobView;

    private final BannerAdView yandexView;

    private Activity activity = null;
    private AdDisplayListener listener = null;

    private final View closeButton;

    private final TextView countdownView;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private CountDownTimer countDown = null;

    /**
     * Timestamp of the last ad display.
     * Used for frequency capping.
     */
    private long lastAdTime = 0;

    /**
     * Number of attempts since the last ad display.
     * Used for frequency capping.
     */
    private int attemptCount = 0;

    public WordAdDisplayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordAdDisplayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        EnglishWordsApp englishWordsApp = EnglishWordsApp.getInstance();
        if (englishWordsApp != null) {
            // Fills the @Inject fields, which must be set before adSettings is read below.
            englishWordsApp.getAppComponent().inject(this);
        }
        setBackgroundColor(ContextCompat.getColor(context, R.color.screenForeground));
        setClickable(true);
        View.inflate(context, R.layout.view_word_ad_displayer, this);
        // The network is read once, so a settings change takes effect only in a newly created
        // view.
        adNetwork = adSettings.getAdNetwork();

        admobView = findViewById(R.id.admob_ad_view);
        admobView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                statsTracker.trackAdClick();
                Log.d("ADMOB_DEBUG", "onAdClicked");
            }

            @Override
            public void onAdClosed() {
                // After an opened ad is closed a new banner is requested at once; marking PROGRESS
                // first keeps maybeShowAd from starting a second load.
                admobState = AdState.PROGRESS;
                admobView.loadAd(getAdmobAdRequest());
                Log.d("ADMOB_DEBUG", "onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // ERROR is neither PROGRESS nor SUCCESS, so the next maybeShowAd that reaches the
                // load step requests a banner again; the Yandex listener behaves the same way.
                admobState = AdState.ERROR;
                Log.d("ADMOB_DEBUG", "onAdFailedToLoad: code " + adError.getCode() + "; message: "
                        + adError.getMessage());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                admobState = AdState.SUCCESS;
                Log.d("ADMOB_DEBUG", "onAdLoaded");
            }
        });

        yandexView = findViewById(R.id.yandex_ad_view);
        yandexView.setAdSize(AdSize.BANNER_300x250);
        yandexView.setAdUnitId(context.getString(R.string.yandex_ads_banner_id));
        yandexView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                yandexState = AdState.SUCCESS;
                Log.d("YANDEX_ADS_DEBUG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
                yandexState = AdState.ERROR;
                Log.d("YANDEX_ADS_DEBUG", "onAdFailedToLoad: " + adRequestError.getDescription());
            }

            @Override
            public void onAdClicked() {
                statsTracker.trackAdClick();
                Log.d("YANDEX_ADS_DEBUG", "onAdClicked");
            }

            @Override
            public void onLeftApplication() {
                Log.d("YANDEX_ADS_DEBUG", "onLeftApplication");
            }

            @Override
            public void onReturnedToApplication() {
                Log.d("YANDEX_ADS_DEBUG", "onReturnedToApplication");
            }

            @Override
            public void onImpression(ImpressionData impressionData) {
                Log.d("YANDEX_ADS_DEBUG", "onImpression");
            }
        });

        View btnRemoveAds = findViewById(R.id.ad_btn_remove_ads);
        btnRemoveAds.setOnClickListener(this::onRemoveAdsClicked);
        closeButton = findViewById(R.id.ad_btn_close);
        closeButton.setOnClickListener(this::onCloseClicked);

        countdownView = findViewById(R.id.ad_countdown);
        // Starts hidden; passing false only runs the hide animation, with no listener call and no
        // reload.
        animateAdVisibility(false);
    }

    private AdRequest getAdmobAdRequest() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // non-personalized ads mode
        if (consentManager.isConsentRequired() && consentManager.getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            // The npa=1 extra asks the AdMob adapter for non-personalised ads; it is added only
            // when consent is required and that status was chosen, so every other case sends a
            // default request.
            extras.putString("npa", "1");
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        return adRequestBuilder.build();
    }

    private com.yandex.mobile.ads.common.AdRequest getYandexAdRequest() {
        return new com.yandex.mobile.ads.common.AdRequest.Builder().build();
    }

    /**
     * Always fades this view out; the flag only decides whether, with a listener set, a fresh
     * Yandex banner is requested for next time and onAdHidden fires.
     */
    private void animateAdVisibility(boolean visible) {
        ViewAnimator.animateVisibility(this, false, true, 0.7f, 300);
        if (visible && listener != null) {
            if (adNetwork == AdSettingsRepository.AdNetwork.YANDEX_ADS) {
                yandexState = AdState.PROGRESS;
                yandexView.loadAd(getYandexAdRequest());
            }
            listener.onAdHidden();
        }
    }

    //region Internal callbacks
    private void prepareAdState() {
        // Acts only while the config state is UNKNOWN, so setup runs once; for a network other
        // than the two handled the state stays UNKNOWN and each later maybeShowAd comes back here.
        if (primaryAdState != AdState.UNKNOWN) return;
        if (adNetwork == AdSettingsRepository.AdNetwork.YANDEX_ADS) {
            // Yandex needs no remote config, but restarting lastAdTime here means its first ad
            // still waits a full interval from this point.
            lastAdTime = System.currentTimeMillis();
            primaryAdState = AdState.SUCCESS;
        } else if (adNetwork == AdSettingsRepository.AdNetwork.ADMOB) {
            primaryAdState = AdState.PROGRESS;
            // The config loads on the io scheduler and is delivered on the main thread, where the
            // callbacks set the state maybeShowAd reads; keeping the subscription lets detaching
            // drop it.
            disposables.add(
                    adConfigSource.loadConfig()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onAdConfigLoaded, this::onAdConfigFailed)
            );
        }
    }

    /**
     * Ad config success callback.
     *
     * @param success flag indicating that config was loaded successfully
     */
    private void onAdConfigLoaded(Boolean success) throws Exception {
        // The interval is counted again from the moment the config arrives, whatever the result.
        lastAdTime = System.currentTimeMillis();
        primaryAdState = success ? AdState.SUCCESS : AdState.ERROR;
    }

    /**
     * Ad config error callback.
     */
    private void onAdConfigFailed(Throwable throwable) throws Exception {
        // Nothing sets primaryAdState back to UNKNOWN and maybeShowAd returns early on ERROR, so a
        // failed or negative config result stops ads for the life of this view.
        primaryAdState = AdState.ERROR;
    }

    private void onRemoveAdsClicked(View view) {
        statsTracker.trackRemoveAdsClick();
        if (listener != null) listener.onRemoveAdsRequested();
    }

    private void onCloseClicked(View view) {
        // Closing restarts frequency capping, so the next ad needs a full interval from now and a
        // fresh count of attempts.
        animateAdVisibility(true);
        lastAdTime = System.currentTimeMillis();
        attemptCount = 0;
        statsTracker.trackAdClose();
    }


    /**
     * Passed to requestConsent in maybeShowAd as one of its callbacks, together with
     * updateLastShownTime.
     */
    private void notifyRemoveAdsRequested() {
        if (listener != null) {
            listener.onRemoveAdsRequested();
        }
    }

    /**
     * Keeps track of time when ad was shown
     */
    private void updateLastShownTime() {
        lastAdTime = System.currentTimeMillis();
    }
    //endregion


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the subscription keeps a late config result from changing state after detach;
        // both ad views are destroyed because both are inflated whichever network is used.
        disposables.clear();
        if (countDown != null) countDown.cancel();
        admobView.destroy();
        yandexView.destroy();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setListener(AdDisplayListener listener) {
        this.listener = listener;
    }

    //region Ad display logic

    public void incrementAttemptCount() {
        // The only place attemptCount grows; it is cleared when an ad is shown or closed.
        attemptCount += 1;
    }

    /**
     * Attempts to show ad.
     * Respects ad frequency capping rules.
     */
    public void maybeShowAd(boolean isFirstAttempt) {
        // A first attempt never shows an ad, and a failed config or disabled ads stop here before
        // any state changes.
        if (isFirstAttempt || primaryAdState == AdState.ERROR
                || adSettings == null || !adSettings.isAdsEnabled()) {
            return;
        }
        long curTime = System.currentTimeMillis();

        if (lastAdTime == 0) {
            // The very first eligible call only starts the clock instead of showing an ad at once.
            lastAdTime = curTime;
        }

        // With a 60 s interval and lastAdTime 10,000, calls before 70,000 ms return here; 1000L
        // keeps the product in long arithmetic.
        if (curTime < lastAdTime + 1000L * adSettings.getAdIntervalSeconds()) {
            return;
        }

        // With a minimum of 3, three incrementAttemptCount calls are needed since the last show or
        // close.
        if (attemptCount < adSettings.getMinAttempts()) {
            return;
        }

        if (consentManager.getConsentStatus() == null) {
            // Consent status is not determined yet
            return;
        }

        // consent is required and not shown yet -> request and return.
        if (consentManager.getConsentStatus() == ConsentStatus.UNKNOWN && consentManager.isConsentRequired()) {
            // This call shows no ad; each later call asks again while the status stays UNKNOWN.
            consentManager.requestConsent(activity, this::notifyRemoveAdsRequested, this::updateLastShownTime);
            return;
        }

        if (primaryAdState == AdState.UNKNOWN) {
            // try to retrieve main ads settings
            prepareAdState();
            return;
        }

        if (primaryAdState != AdState.SUCCESS) {
            return;
        }

        // A load starts only when none is running or ready, so an UNKNOWN or ERROR banner is
        // retried here.
        if (adNetwork == AdSettingsRepository.AdNetwork.ADMOB) {
            if (admobState != AdState.PROGRESS && admobState != AdState.SUCCESS) {
                // force ads loading
                admobState = AdState.PROGRESS;
                admobView.loadAd(getAdmobAdRequest());
            }
        }

        if (adNetwork == AdSettingsRepository.AdNetwork.YANDEX_ADS) {
            if (yandexState != AdState.PROGRESS && yandexState != AdState.SUCCESS) {
                // force ads loading
                yandexState = AdState.PROGRESS;
                yandexView.loadAd(getYandexAdRequest());
            }
        }

        // A load started just above is still PROGRESS, so the ad is shown on a later call once the
        // listener reports SUCCESS.
        if (adNetwork == AdSettingsRepository.AdNetwork.ADMOB && admobState == AdState.PROGRESS) {
            return;
        }

        if (adNetwork == AdSettingsRepository.AdNetwork.YANDEX_ADS && yandexState == AdState.PROGRESS) {
            return;
        }

        // Capping restarts from the moment the ad is shown.
        lastAdTime = curTime;
        attemptCount = 0;

        ViewAnimator.animateVisibility(this, true, true, 0.7f, 300);

        // INVISIBLE rather than GONE keeps the unused view's space in the layout.
        admobView.setVisibility(adNetwork == AdSettingsRepository.AdNetwork.ADMOB ? VISIBLE : INVISIBLE);
        yandexView.setVisibility(adNetwork == AdSettingsRepository.AdNetwork.YANDEX_ADS ? VISIBLE : INVISIBLE);

        // Scale and alpha are reset because the previous countdown's onFinish animated this view
        // away.
        closeButton.setVisibility(INVISIBLE);
        countdownView.setVisibility(VISIBLE);
        countdownView.setScaleX(1);
        countdownView.setScaleY(1);
        countdownView.setAlpha(1f);
        // Counts down five seconds, updating the label every 200 ms.
        countDown = new CountDownTimer(5000, 200) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division plus one rounds the remaining time up to whole seconds: 4,999
                // ms shows 5 and 999 ms shows 1.
                countdownView.setText(getContext().getString(R.string.ads_countdown_msg, (millisUntilFinished / 1000 + 1)));
            }

            @Override
            public void onFinish() {
                // The close button appears only once the countdown has finished.
                ViewAnimator.animateVisibility(closeButton, true, true, 0.7f, 300);
                ViewAnimator.animateVisibility(countdownView, false, true, 0.7f, 300);
            }
        };
        countDown.start();
        statsTracker.trackAdShown();
        if (listener != null) listener.onAdShown();
    }
    //endregion

    public interface AdDisplayListener {
        void onRemoveAdsRequested();

        void onAdShown();

        void onAdHidden();
    }
}

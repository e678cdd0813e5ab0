/*
 * Hosts the word ad displayer: on create it wires the displayer to this activity and listener, on
 * every resume it asks for an ad, and it hides or shows the bottom navigation as the ad appears
 * and goes.
 */
package ru.prideren.englishwords.word.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import ru.prideren.turkishwords.R;

/** The word screen, with its ad displayer over the content and the bottom navigation bar. */
public class WordActivity extends Activity implements WordAdDisplayer.AdDisplayListener {
    private WordAdDisplayer adDisplayer;
    private View bottomNavigation;
    /**
     * True only for the first onResume of this instance; a recreated activity starts over with
     * true.
     */
    private boolean firstResume = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        adDisplayer = findViewById(R.id.word_ad_displayer);
        // Set here, before the first onResume, which already calls the displayer.
        adDisplayer.setActivity(this);
        adDisplayer.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back is one attempt to show an ad.
        adDisplayer.incrementAttemptCount();
        adDisplayer.maybeShowAd(firstResume);
        firstResume = false;
    }

    @Override
    public void onRemoveAdsRequested() {
        // Opens the app's own store page; when no app handles market links, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    @Override
    public void onAdShown() {
        bottomNavigation.setVisibility(View.GONE);
    }

    @Override
    public void onAdHidden() {
        bottomNavigation.setVisibility(View.VISIBLE);
    }
}

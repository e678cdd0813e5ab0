package ru.prideren.englishwords.word.activity;

import android.app.Activity;
import android.os.Bundle;

import ru.prideren.turkishwords.R;

/** The word screen. */
public class WordActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word);
    }
}

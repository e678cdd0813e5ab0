package ru.prideren.englishwords.word.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.prideren.englishwords.widget.CustomBottomNavigationView;
import ru.prideren.turkishwords.R;

@RunWith(RobolectricTestRunner.class)
public class WordActivityTest {

    @Test
    public void wordScreenHoldsTheBottomBar() {
        WordActivity activity = Robolectric.buildActivity(WordActivity.class).setup().get();

        View bar = activity.findViewById(R.id.bottom_navigation);
        assertEquals(CustomBottomNavigationView.class, bar.getClass());
        assertEquals(View.VISIBLE, bar.getVisibility());
    }
}

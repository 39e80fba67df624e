/*
 * Builds the launcher through its whole lifecycle, then clicks each button in turn and checks that
 * the intent it started names the screen at the same index. The two local arrays must stay in the
 * same paired order as each other.
 */
package com.privovik.ganeshchalisa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host: the launcher screen, whose six buttons each open their own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsOwnScreen() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.hindiChalisa, R.id.hindiAarti, R.id.englishChalisa,
                R.id.englishAarti, R.id.punjabiChalisa, R.id.punjabiAarti};
        Class<?>[] screens = {HActivity.class, HAActivity.class, EActivity.class,
                EAActivity.class, PActivity.class, PaActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // getNextStartedActivity consumes the queued intent, so each pass reads only the
            // intent from its own click; a click that started nothing gives null and fails on
            // getComponent.
            main.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}

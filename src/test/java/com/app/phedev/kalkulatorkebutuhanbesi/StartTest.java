/*
 * Checks under Robolectric that the splash screen opens the list screen no sooner than three
 * seconds after setup and then finishes. It also checks that the list screen, built from the
 * splash's own intent, makes its welcome text visible. The splash's shadow is polled for the
 * started intent.
 */
package com.app.phedev.kalkulatorkebutuhanbesi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.phedev.kalkulatorkebutuhanbesi.activity.ListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start job: the splash opens the list after its delay and finishes. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheListWhichWelcomesANewUser() throws Exception {
        // Taken before setup, so the measured wait includes the splash's own start-up.
        long start = System.currentTimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = null;
        // Polling every 100 ms with a 10 second cap means a splash that never navigates fails at
        // assertNotNull instead of hanging.
        while (next == null && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        long waited = System.currentTimeMillis() - start;
        assertNotNull("the splash opened nothing", next);
        // Only a lower bound: this catches a skipped delay, not a long one.
        assertTrue("opened after " + waited + " ms", waited >= 3000);
        assertEquals(ListActivity.class.getName(), next.getComponent().getClassName());
        // the splash's thread finishes it just after it opens the list
        Screens.waitFor(splash::isFinishing);

        // Starting from the captured intent hands the list any extras the splash set.
        ListActivity list = Robolectric.buildActivity(ListActivity.class, next).setup().get();
        TextView welcome = list.findViewById(R.id.welcome_text);
        Screens.waitFor(() -> welcome.getVisibility() == View.VISIBLE);
        System.out.println("After " + waited + " ms the splash opened " + list.getSupportActionBar().getTitle()
                + ", which shows: " + welcome.getText());
    }
}

/*
 * Robolectric tests for the startup flow. Splash1Activity plays a Lottie animation, then starts
 * Splash2Activity and finishes. Splash2Activity is a two-page tutorial: Next pages forward and, on
 * the last page, opens MainActivity, while Skip opens MainActivity at once. Each test builds a
 * single activity and reads the next screen from the intent its shadow recorded, without running
 * that screen.
 */
package com.vallevex.photoswithtattoos.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.vallevex.photoswithtattoos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    @Test
    public void splashPlaysAnimationThenStartsTutorial() throws Exception {
        Splash1Activity splash = Robolectric.buildActivity(Splash1Activity.class).setup().get();
        LottieAnimationView animation = splash.findViewById(R.id.animationSplash);
        // the animation loads on a background thread, then plays
        for (int i = 0; i < 100 && animation.getFrame() == 0; i++) {
            // Sleeping gives the background loader real time to finish, and idling the main looper
            // then runs the posted playback; the loop gives up after 100 rounds of 20 ms.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(animation.isShown());
        // A frame past 0 shows that playback actually advanced, not only that the view was laid
        // out.
        assertTrue(animation.getFrame() > 0);

        // Only the first recorded start is checked, and it must be the tutorial.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Splash2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tutorialPagesWithNextThenLeadsToMain() {
        Splash2Activity tutorial = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.view_pager);
        View next = tutorial.findViewById(R.id.btn_next);
        // The pager has two pages, so the first Next goes to page 1 and the second is on the last
        // page.
        assertEquals(2, pager.getAdapter().getCount());

        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        // On page 1 of 2 the tap only pages, so no activity has been started yet.
        assertEquals(null, shadowOf(tutorial).getNextStartedActivity());

        next.performClick();
        // The start is read only after the looper drains, so a launch done from posted work is
        // also seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tutorialSkipLeadsToMain() {
        Splash2Activity tutorial = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        tutorial.findViewById(R.id.btn_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
    }
}

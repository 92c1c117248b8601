/*
 * Robolectric check of the app's start. Splash, built from the package manager's launch intent,
 * must start Home and finish itself. Each Home button must then start its screen, which is built
 * from that same intent and must stay open. launch() is also the entry that Start uses.
 */
package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Starts Splash from the launcher's intent and returns the Home that it opens. */
    static Home launch() {
        // Going through the package manager ties the test to the manifest's launcher entry rather
        // than to the Splash class alone.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia");
        Splash splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Home is built from the intent Splash started, so it opens the way the launch left it.
        return Robolectric.buildActivity(Home.class, next).setup().get();
    }

    @Test
    public void splashOpensHomeWhoseButtonsOpenTheirScreens() {
        Home home = launch();
        int[] buttons = {R.id.btnHomePlay, R.id.btnHomeFacts, R.id.btnHomeMoreApps};
        Class<?>[] screens = {GameLevels.class, FIFA_Facts.class, CardView_AppList.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), opened).setup().get();
            // Each target screen must open without finishing itself on a fresh install.
            assertTrue(!screen.isFinishing());
        }
    }
}

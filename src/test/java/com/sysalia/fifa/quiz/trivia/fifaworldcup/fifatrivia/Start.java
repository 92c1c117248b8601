package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, from Splash as the launcher does, and prints the screen
 * it lands on: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Home home = LaunchTest.launch();
        System.out.println("Splash opened " + home.getClass().getSimpleName() + ": ["
                + ((Button) home.findViewById(R.id.btnHomePlay)).getText() + "] ["
                + ((Button) home.findViewById(R.id.btnHomeFacts)).getText() + "] ["
                + ((Button) home.findViewById(R.id.btnHomeMoreApps)).getText() + "]");
    }
}

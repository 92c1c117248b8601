/*
 * Robolectric checks of the game-over screen, built from the CurrentSelection preferences that a
 * finished game leaves. The tests cover the score line, with the level's best from LevelHighScore
 * added when one is stored. They also cover the share chooser, Play, back, and the player picture
 * and stars chosen from points, lives used and questions completed.
 */
package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

import static com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia.QuizTest.drawableOf;
import static com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia.QuizTest.nextStarted;
import static com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia.QuizTest.offline;
import static com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia.QuizTest.prefs;
import static com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia.QuizTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

    /** Opens Game_Over on a game saved as MainActivity saves it. */
    static Game_Over gameOver(int points, int lifeUsed, int questions) {
        // clear() comes first in the same edit, so only these four keys remain from case to case.
        // With CurrentLevel set to 1, the best is read from Level1, as the 200 shows.
        prefs("CurrentSelection").edit().clear().putInt("TotalPoints", points).putInt("lifeused", lifeUsed)
                .putInt("QuestionsCompleted", questions).putInt("CurrentLevel", 1).commit();
        return Robolectric.buildActivity(Game_Over.class).setup().get();
    }

    @Test
    public void gameOverShowsScoreSharesAndPlaysAgain() {
        prefs("LevelHighScore").edit().putInt("Level1", 200).commit();
        Game_Over over = gameOver(150, 1, 10);
        // With a stored best the line gains a High Score part; the star cases store none and show
        // the total alone.
        assertEquals("Total Score: 150\nHigh Score: 200", text(over, R.id.txtv_FinalPoints));

        over.findViewById(R.id.btnShareScore).performClick();
        Intent chooser = shadowOf(over).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("150"));

        // The loaded rewarded video plays, and its close opens the level screen once.
        over.findViewById(R.id.btnPlay).performClick();
        assertEquals(GameLevels.class.getName(), nextStarted());
        assertNull(nextStarted());
        assertTrue(over.isFinishing());

        // Offline, Play still reaches GameLevels.
        offline();
        over = gameOver(150, 1, 10);
        over.findViewById(R.id.btnPlay).performClick();
        assertEquals(GameLevels.class.getName(), nextStarted());

        over = gameOver(150, 1, 10);
        // Back goes to Home rather than to the level screen, and finishes the screen.
        over.onBackPressed();
        assertEquals(Home.class.getName(), nextStarted());
        assertTrue(over.isFinishing());
    }

    @Test
    public void starsFollowPointsQuestionsAndLivesUsed() {
        // points, lives used, questions completed, then the player picture and filled stars.
        int[][] cases = {
                {110, 0, 10, R.drawable.marcelo_1star, 0},
                {150, 0, 10, R.drawable.ronaldo_3star, 3},
                {150, 1, 10, R.drawable.bale_2star, 2},
                {150, 2, 10, R.drawable.marcelo_1star, 1},
                {150, 3, 10, R.drawable.marcelo_1star, 1},
                {150, 0, 9, R.drawable.marcelo_1star, 1}};
        // At 150 points, a clean run of all ten questions gives three stars and one life used
        // gives two. Two or three lives, or nine questions, give one. At 110 points even a clean
        // run gives none.
        int[] stars = {R.id.imgvStar1, R.id.imgvStar2, R.id.imgvStar3};
        for (int[] c : cases) {
            Game_Over over = gameOver(c[0], c[1], c[2]);
            assertEquals("Total Score: " + c[0], text(over, R.id.txtv_FinalPoints));
            assertEquals(c[3], drawableOf(over.findViewById(R.id.imgvStarPlayer)));
            for (int s = 0; s < 3; s++) {
                // Stars fill from the left: star s is filled when s is below the count.
                assertEquals(s < c[4] ? R.drawable.filled_star : R.drawable.empty_star,
                        drawableOf(over.findViewById(stars[s])));
            }
        }
    }
}

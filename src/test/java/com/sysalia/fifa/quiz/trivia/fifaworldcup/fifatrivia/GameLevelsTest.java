/*
 * Robolectric checks of the level picker. Which of the ten cards are enabled and show the unlock
 * icon follows unlocked_level in the UnlockedLevel preferences, and a new install opens level 1
 * alone. Picking a card stores that level in CurrentLevel, opens the quiz and finishes the picker.
 * The home arrow returns to Home.
 */
package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

import static com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia.QuizTest.drawableOf;
import static com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia.QuizTest.nextStarted;
import static com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia.QuizTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameLevelsTest {

    /**
     * CARDS and ICONS hold level n at index n - 1, which assertOpen relies on.
     */
    static final int[] CARDS = {R.id.cardView_Level1, R.id.cardView_Level2, R.id.cardView_Level3,
            R.id.cardView_Level4, R.id.cardView_Level5, R.id.cardView_Level6, R.id.cardView_Level7,
            R.id.cardView_Level8, R.id.cardView_Level9, R.id.cardView_Level10};
    static final int[] ICONS = {R.id.imgLevel1, R.id.imgLevel2, R.id.imgLevel3, R.id.imgLevel4,
            R.id.imgLevel5, R.id.imgLevel6, R.id.imgLevel7, R.id.imgLevel8, R.id.imgLevel9, R.id.imgLevel10};

    /** Checks that levels 1..open are enabled with the unlock icon and the rest locked. */
    static void assertOpen(GameLevels levels, int open) {
        for (int n = 1; n <= 10; n++) {
            // A card must be enabled exactly when its level is within the open count, and its icon
            // must match that state.
            assertEquals("level " + n, n <= open, levels.findViewById(CARDS[n - 1]).isEnabled());
            assertEquals("level " + n, n <= open ? R.drawable.unlock128 : R.drawable.lock128,
                    drawableOf(levels.findViewById(ICONS[n - 1])));
        }
    }

    @Test
    public void pickLevelOneOnANewInstall() {
        GameLevels levels = Robolectric.buildActivity(GameLevels.class).setup().get();
        assertOpen(levels, 1);

        levels.findViewById(R.id.cardView_Level1).performClick();
        // CurrentLevel's level key is the one the quiz reads when it starts, as QuizTest.play sets
        // it.
        assertEquals(1, prefs("CurrentLevel").getInt("level", 0));
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(levels.isFinishing());

        levels = Robolectric.buildActivity(GameLevels.class).setup().get();
        // android.R.id.home is the action bar's up arrow, which reaches the activity as a menu
        // item.
        shadowOf(levels).clickMenuItem(android.R.id.home);
        assertEquals(Home.class.getName(), nextStarted());
        assertTrue(levels.isFinishing());
    }

    @Test
    public void storedUnlockCountOpensThatManyLevels() {
        // commit() writes at once, so the activity built on the next line reads 4.
        prefs("UnlockedLevel").edit().putInt("unlocked_level", 4).commit();
        assertOpen(Robolectric.buildActivity(GameLevels.class).setup().get(), 4);
        // Finishing level 10 stores 11, which leaves every level open as the layout has it.
        prefs("UnlockedLevel").edit().putInt("unlocked_level", 11).commit();
        assertOpen(Robolectric.buildActivity(GameLevels.class).setup().get(), 10);
    }
}

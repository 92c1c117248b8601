/*
 * Robolectric checks of the quiz screen, together with helpers that the other test classes import
 * statically. play() stores a level and builds MainActivity. answer() looks up a question's stored
 * answer letter and taps that option or the next one. popup() reads the latest dialog, and
 * finish() plays a whole level. The tests cover scoring, lives and the popup, the completion
 * bonus, game over and quit, back, extra lives by video, and the stored best and unlock count.
 */
package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Play a level, extra lives by video, and the rules that the quiz rests on. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    static final int[] OPTIONS = {R.id.btnOpt1, R.id.btnOpt2, R.id.btnOpt3, R.id.btnOpt4};

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs(String file) {
        // Mode 0 is Context.MODE_PRIVATE, and the file name selects the same preferences the app
        // writes.
        return app().getSharedPreferences(file, 0);
    }

    static void offline() {
        // A null active network is what the screens treat as offline, and it holds for the rest of
        // the test.
        shadowOf((ConnectivityManager) app().getSystemService(Application.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** Opens the quiz on a level, as GameLevels leaves it chosen. */
    static MainActivity play(int level) {
        prefs("CurrentLevel").edit().putInt("level", level).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the right option, or a wrong one, for the question with this id in the store. */
    static void answer(MainActivity quiz, int id, boolean right) {
        String ans = new MyDBHandler(app(), null, null, 1).GET_FIFA_Question(id).getAns();
        // Answers are the letters A to D for the four options in order. A wrong tap takes the next
        // option and wraps from D to A; for example, answer C gives k = 2, so a right tap hits
        // option 3 and a wrong one option 4.
        int k = "ABCD".indexOf(ans);
        quiz.findViewById(OPTIONS[right ? k : (k + 1) % 4]).performClick();
    }

    static View popup(int id) {
        // The popup is whichever dialog opened last, so call this only after the tap that raises
        // it.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String nextStarted() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        // Returns null when nothing was started, and each call consumes one started intent.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Plays a level from its first question, using a life on each of the first wrong answers. */
    static MainActivity finish(int level, int livesUsed) {
        MainActivity quiz = play(level);
        for (int w = 0; w < livesUsed; w++) {
            // A level's question ids run from 10 * level - 9 to 10 * level, for example 11 to 20
            // for level 2. Cancel spends a life and stays on the same question, so every wrong
            // answer lands on the first one.
            answer(quiz, 10 * level - 9, false);
            popup(R.id.btnCancel).performClick();
        }
        for (int id = 10 * level - 9; id <= 10 * level; id++) {
            answer(quiz, id, true);
        }
        return quiz;
    }

    static int drawableOf(View image) {
        // Returns the drawable resource the ImageView was set from, for comparing with R.drawable
        // ids.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playLevelOne() {
        MainActivity quiz = play(1);
        assertEquals(app().getString(R.string.q1), text(quiz, R.id.textView));
        assertEquals("Giant Anteater", text(quiz, R.id.btnOpt1));
        assertEquals("Otter", text(quiz, R.id.btnOpt4));

        answer(quiz, 1, true);
        // A right answer to question 1 scores 12 and moves on to question 2.
        assertEquals("12", text(quiz, R.id.txtvPoints));
        assertEquals(app().getString(R.string.q2), text(quiz, R.id.textView));

        answer(quiz, 2, false);
        assertEquals(R.drawable.sad_ronaldo, drawableOf(popup(R.id.imgvPlayers)));
        assertEquals("Use Life: 1 / 3", ((TextView) popup(R.id.btnCancel)).getText().toString());
        popup(R.id.btnCancel).performClick();
        // txtvLevels shows the current question number, and using a life keeps question 2 in
        // place.
        assertEquals("2", text(quiz, R.id.txtvLevels));
        assertEquals(app().getString(R.string.q2), text(quiz, R.id.textView));

        for (int id = 2; id <= 10; id++) {
            answer(quiz, id, true);
        }
        // The loaded interstitial shows, and its close opens Game_Over.
        assertEquals(Game_Over.class.getName(), nextStarted());
        assertTrue(quiz.isFinishing());
        // 210 is the score for ten right answers and 30 is the bonus for one life used, as
        // completionBonusFollowsLivesUsed also checks.
        assertEquals(210 + 30, prefs("CurrentSelection").getInt("TotalPoints", 0));
        assertEquals(240, prefs("LevelHighScore").getInt("Level1", 0));
        // Completing level 1 raises the unlock count to 2.
        assertEquals(2, prefs("UnlockedLevel").getInt("unlocked_level", 0));

        play(1);
        // After a second play, level 1 still has ten stored questions.
        assertEquals(10, new MyDBHandler(app(), null, null, 1).Get_RecordCount_FifaQuestion(1));
    }

    @Test
    public void gameOverAndQuitSaveAndOpenGameOver() {
        MainActivity quiz = play(1);
        answer(quiz, 1, true);
        // The three wrong answers each spend one of the three lives. The fourth wrong answer turns
        // the cancel button into submitting the score.
        for (int w = 0; w < 3; w++) {
            answer(quiz, 2, false);
            popup(R.id.btnCancel).performClick();
        }
        answer(quiz, 2, false);
        assertEquals("Game Over! Submit Score", ((TextView) popup(R.id.btnCancel)).getText().toString());
        popup(R.id.btnCancel).performClick();
        assertEquals(Game_Over.class.getName(), nextStarted());
        // Game_Over reads these saved values: three lives used and the 12 points from question 1.
        assertEquals(3, prefs("CurrentSelection").getInt("lifeused", 0));
        assertEquals(12, prefs("CurrentSelection").getInt("TotalPoints", 0));

        offline();
        quiz = play(1);
        answer(quiz, 1, false);
        // Quit in the popup also ends at Game_Over and finishes the quiz.
        popup(R.id.btnQuitGame).performClick();
        assertEquals(Game_Over.class.getName(), nextStarted());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void backAsksToQuit() {
        MainActivity quiz = play(1);
        quiz.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // idle() runs whatever is queued on the main looper, so the chosen button has taken effect
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(quiz.isFinishing());
        assertNull(nextStarted());

        quiz.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Home.class.getName(), nextStarted());
        assertTrue(quiz.isFinishing());
    }

    /** Spends the three lives on the first question and opens the game-over popup. */
    static MainActivity outOfLives() {
        MainActivity quiz = play(1);
        for (int w = 0; w < 3; w++) {
            answer(quiz, 1, false);
            popup(R.id.btnCancel).performClick();
        }
        answer(quiz, 1, false);
        return quiz;
    }

    @Test
    public void watchVideoAddsTwoLives() {
        MainActivity quiz = outOfLives();
        assertEquals(View.VISIBLE, popup(R.id.btnWatchVideo).getVisibility());
        popup(R.id.btnWatchVideo).performClick();
        // The video adds two lives to the three, so the fourth life of five is offered.
        assertEquals("Use Life: 4 / 5", ((TextView) popup(R.id.btnCancel)).getText().toString());
        popup(R.id.btnCancel).performClick();
        // Using that life returns to question 1, where the lives ran out.
        assertEquals("1", text(quiz, R.id.txtvLevels));
        assertEquals(app().getString(R.string.q1), text(quiz, R.id.textView));
        assertFalse(quiz.isFinishing());
    }

    @Test
    public void offlineHidesWatchVideo() {
        offline();
        outOfLives();
        assertEquals(View.GONE, popup(R.id.btnWatchVideo).getVisibility());
    }

    @Test
    public void completionBonusFollowsLivesUsed() {
        // The bonus by lives used is 50 for none, 30 for one, 20 for two and 10 for three, each
        // added to the 210 for ten right answers.
        int[] bonus = {50, 30, 20, 10};
        for (int lives = 0; lives < bonus.length; lives++) {
            finish(1, lives);
            assertEquals(210 + bonus[lives], prefs("CurrentSelection").getInt("TotalPoints", 0));
        }
    }

    @Test
    public void laterLevelsKeepStarsHighScoresAndUnlocks() {
        finish(1, 0);
        finish(2, 0);
        // A clean run of level 2 stores the 1..10 counter, so it earns three stars as level 1 does.
        assertEquals(10, prefs("CurrentSelection").getInt("QuestionsCompleted", 0));
        Game_Over over = Robolectric.buildActivity(Game_Over.class).setup().get();
        assertEquals(R.drawable.filled_star, drawableOf(over.findViewById(R.id.imgvStar3)));

        // Replaying level 1 keeps level 3 open and level 1's best, though level 2 saved since.
        finish(1, 3);
        // The unlock count stays at 3, set by finishing level 2, instead of dropping to 2.
        assertEquals(3, prefs("UnlockedLevel").getInt("unlocked_level", 0));
        over = Robolectric.buildActivity(Game_Over.class).setup().get();
        // 220 is 210 plus the three-life bonus of 10. 260 is the earlier clean run's 210 plus 50,
        // which remains level 1's best.
        assertEquals("Total Score: 220\nHigh Score: 260", text(over, R.id.txtv_FinalPoints));
    }
}

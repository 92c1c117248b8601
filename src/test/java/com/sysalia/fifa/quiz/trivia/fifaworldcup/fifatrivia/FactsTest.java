/*
 * Robolectric checks of the facts screen. The first test walks the fifteen 2018 facts with the
 * arrows, checks the toast and the disabled arrow at each end, and shares the fact in view. The
 * second test swaps a counting listener onto the screen's private interstitial. It checks that the
 * interstitial shows on the fifth arrow tap when online and never when offline.
 */
package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

import static com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia.QuizTest.app;
import static com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia.QuizTest.offline;
import static com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia.QuizTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FactsTest {

    static FIFA_Facts open() {
        return Robolectric.buildActivity(FIFA_Facts.class).setup().get();
    }

    @Test
    public void factsStepThroughFifteenAndShare() {
        FIFA_Facts facts = open();
        // A second open before the count shows that the store still counts fifteen 2018 facts
        // after the screen has been created twice.
        open();
        assertEquals(15, new MyDBHandler(app(), null, null, 1).Get_RecordCount_FifaFact("2018"));
        assertEquals(app().getString(R.string.fact1), text(facts, R.id.txtvFactText));

        // Prev on the first fact is refused with a toast, and the arrow is disabled.
        facts.findViewById(R.id.imgvPrev).performClick();
        assertEquals("First Record", ShadowToast.getTextOfLatestToast());
        assertFalse(facts.findViewById(R.id.imgvPrev).isEnabled());

        // Fourteen taps move from fact 1 to fact 15, and the next tap hits the end.
        for (int n = 2; n <= 15; n++) {
            facts.findViewById(R.id.imgvNext).performClick();
        }
        assertEquals(app().getString(R.string.fact15), text(facts, R.id.txtvFactText));
        facts.findViewById(R.id.imgvNext).performClick();
        assertEquals("Last Record", ShadowToast.getTextOfLatestToast());
        assertFalse(facts.findViewById(R.id.imgvNext).isEnabled());
        facts.findViewById(R.id.imgvPrev).performClick();
        assertEquals(app().getString(R.string.fact14), text(facts, R.id.txtvFactText));

        facts.findViewById(R.id.imgvShareFact).performClick();
        // The started activity is a chooser, and the share intent sits in its EXTRA_INTENT extra.
        // Its text is the fact in view followed by a download line.
        Intent share = shadowOf(facts).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("FIFA FACT", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(app().getString(R.string.fact14) + "  Download App: http://link.example/download",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Counts the interstitials that the screen shows from now on. */
    static int[] countInterstitials(FIFA_Facts facts) throws Exception {
        // The field is private, so reflection reads it.
        Field field = FIFA_Facts.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        final InterstitialAd ad = (InterstitialAd) field.get(facts);
        // A one-element array lets the anonymous listener raise a count that the caller still
        // holds.
        final int[] shown = {0};
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                shown[0]++;
            }

            @Override
            public void onAdClosed() {
                // Setting this listener replaces the screen's own listener, so the ad is reloaded
                // here to make it ready again for a later show.
                ad.loadAd(new AdRequest.Builder().build());
            }
        });
        return shown;
    }

    @Test
    public void everyFifthMoveShowsTheInterstitialWhenOnline() throws Exception {
        FIFA_Facts facts = open();
        int[] shown = countInterstitials(facts);
        // Three nexts and a prev make four moves with no ad, so both arrows count toward five, and
        // the fifth move shows one.
        int[] moves = {R.id.imgvNext, R.id.imgvNext, R.id.imgvNext, R.id.imgvPrev};
        for (int move : moves) {
            facts.findViewById(move).performClick();
        }
        assertEquals(0, shown[0]);
        facts.findViewById(R.id.imgvNext).performClick();
        assertEquals(1, shown[0]);

        // With no active network, five moves on a fresh screen show nothing.
        offline();
        facts = open();
        shown = countInterstitials(facts);
        for (int n = 0; n < 5; n++) {
            facts.findViewById(R.id.imgvNext).performClick();
        }
        assertEquals(0, shown[0]);
    }
}

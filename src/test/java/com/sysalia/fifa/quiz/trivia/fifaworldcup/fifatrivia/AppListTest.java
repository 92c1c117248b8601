/*
 * Robolectric check of the More apps screen. Each AppData entry must appear as a card with its own
 * name, description and icon. Tapping that card must start a VIEW intent for a market search whose
 * q parameter decodes back to the entry's name.
 */
package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

import static com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia.QuizTest.drawableOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AppListTest {

    @Test
    public void listsTheSevenAppsAndOpensTheStoreForTheTappedOne() {
        CardView_AppList list = Robolectric.buildActivity(CardView_AppList.class).setup().get();
        RecyclerView apps = list.findViewById(R.id.recyclerViewApps);
        assertEquals(7, apps.getChildCount());
        for (int i = 0; i < 7; i++) {
            View card = apps.getChildAt(i);
            assertEquals(AppData.nameArray[i], ((TextView) card.findViewById(R.id.txtvAppName)).getText().toString());
            assertEquals(AppData.descArray[i], ((TextView) card.findViewById(R.id.txtvAppDesc)).getText().toString());
            assertEquals((int) AppData.drawableArray[i], drawableOf(card.findViewById(R.id.imgvAppIcon)));

            card.performClick();
            Intent store = shadowOf(list).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString().startsWith("market://search?q="));
            // getQueryParameter decodes the query, so the encoded name must come back exactly as
            // AppData holds it.
            assertEquals(AppData.nameArray[i], store.getData().getQueryParameter("q"));
        }
    }
}

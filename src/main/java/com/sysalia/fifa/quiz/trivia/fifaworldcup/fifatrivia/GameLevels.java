/*
 * Shows a level-selection screen with ten level cards and a banner ad. When the screen is created,
 * HandlingLevelButtons reads the highest unlocked level from SharedPreferences, enables only the
 * cards up to that number and shows a lock or unlock icon on each. Tapping an enabled card stores
 * its level number in a separate preferences file and then starts MainActivity, closing this
 * screen. Level state is shared with the rest of the app only through preferences files named by
 * the constants below. A cancelled result from the game screen re-runs the card setup. The ad view
 * is paused, resumed and destroyed along with the activity's lifecycle.
 */
package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Handles clicks for its own level cards, so one onClick method serves all ten CardViews, and it
 * tells them apart by view id.
 */
public class GameLevels extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each constant names a separate SharedPreferences file. The keys read or written inside them
     * are "unlocked_level", "Level1", "level" and "TotalPoints".
     */
    public static final String My_Pref_Unlocked_Level = "UnlockedLevel";
    public static final String My_Pref_Level_High_Score = "LevelHighScore";
    public static final String My_Pref_Current_Level = "CurrentLevel";
    public static final String My_Pref_Selection = "CurrentSelection";

    /**
     * These three rows of ten views are filled by findViewById in onCreate, from imgLevel1 to
     * imgLevel10, txtLevel1 to txtLevel10 and cardView_Level1 to cardView_Level10. The same suffix
     * number always refers to the same level.
     */
    ImageView LL1,LL2,LL3,LL4,LL5,LL6,LL7,LL8,LL9,LL10;
    TextView HS1,HS2,HS3,HS4,HS5,HS6,HS7,HS8,HS9,HS10;
    CardView L1,L2,L3,L4,L5,L6,L7,L8,L9,L10;

    /**
     * Reassigned by every helper to whichever preferences file that helper reads or writes, so it
     * only ever holds the last file opened.
     */
    SharedPreferences mySharedPreferences;

    /**
     * Built once in onCreate and kept for the whole activity so the lifecycle callbacks below can
     * pause, resume and destroy the same ad view.
     */
    AdRequest adRequest;
    AdView adView;

    /**
     * Boxed Integer filled only by GetSelectedScore, which defaults it to 0 when no "TotalPoints"
     * entry exists.
     */
    Integer totalPoints;
    @Override
    public void onClick(View v) {
        // Maps each card id to its level number, from 1 to 10. Tapping cardView_Level3, for
        // example, stores 3 and then opens the game. The level is saved before GameScreen runs, so
        // the value is already written when the next activity starts. Ids not listed fall through
        // and do nothing. A card disabled by HandlingLevelButtons does not deliver clicks, which
        // is what keeps locked levels unreachable from this screen.
        switch (v.getId())
        {
            case R.id.cardView_Level1:
                SaveCurrentLevelToSharedPreference(1);
                GameScreen();
                break;
            case R.id.cardView_Level2:
                SaveCurrentLevelToSharedPreference(2);
                GameScreen();
                break;
            case R.id.cardView_Level3:
                SaveCurrentLevelToSharedPreference(3);
                GameScreen();
                break;
            case R.id.cardView_Level4:
                SaveCurrentLevelToSharedPreference(4);
                GameScreen();
                break;
            case R.id.cardView_Level5:
                SaveCurrentLevelToSharedPreference(5);
                GameScreen();
                break;
            case R.id.cardView_Level6:
                SaveCurrentLevelToSharedPreference(6);
                GameScreen();
                break;
            case R.id.cardView_Level7:
                SaveCurrentLevelToSharedPreference(7);
                GameScreen();
                break;
            case R.id.cardView_Level8:
               SaveCurrentLevelToSharedPreference(8);
               GameScreen();
                break;
            case R.id.cardView_Level9:
                SaveCurrentLevelToSharedPreference(9);
                GameScreen();
                break;
            case R.id.cardView_Level10:
                SaveCurrentLevelToSharedPreference(10);
                GameScreen();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or those lookups would return
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_levels);

        // The support action bar can be absent, depending on the theme, so the up arrow is only
        // turned on when one exists. Pressing it is handled in onOptionsItemSelected.
        if ( getSupportActionBar() != null ) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // Loads a default banner ad request into the layout's adView as soon as the screen is
        // created.
        adView = findViewById ( R.id.adView );
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        setTitle("Game Levels");

        // All card and icon views must be bound before HandlingLevelButtons runs, because it calls
        // methods on every L and LL field and would throw if any were still null.
        L1 = findViewById(R.id.cardView_Level1);
        L2 = findViewById(R.id.cardView_Level2);
        L3 = findViewById(R.id.cardView_Level3);
        L4 = findViewById(R.id.cardView_Level4);
        L5 = findViewById(R.id.cardView_Level5);
        L6 = findViewById(R.id.cardView_Level6);
        L7 = findViewById(R.id.cardView_Level7);
        L8 = findViewById(R.id.cardView_Level8);
        L9 = findViewById(R.id.cardView_Level9);
        L10 = findViewById(R.id.cardView_Level10);

        LL1 = findViewById(R.id.imgLevel1);
        LL2 = findViewById(R.id.imgLevel2);
        LL3 = findViewById(R.id.imgLevel3);
        LL4 = findViewById(R.id.imgLevel4);
        LL5 = findViewById(R.id.imgLevel5);
        LL6 = findViewById(R.id.imgLevel6);
        LL7 = findViewById(R.id.imgLevel7);
        LL8 = findViewById(R.id.imgLevel8);
        LL9 = findViewById(R.id.imgLevel9);
        LL10 = findViewById(R.id.imgLevel10);

        HS1 = findViewById(R.id.txtLevel1);
        HS2 = findViewById(R.id.txtLevel2);
        HS3 = findViewById(R.id.txtLevel3);
        HS4 = findViewById(R.id.txtLevel4);
        HS5 = findViewById(R.id.txtLevel5);
        HS6 = findViewById(R.id.txtLevel6);
        HS7 = findViewById(R.id.txtLevel7);
        HS8 = findViewById(R.id.txtLevel8);
        HS9 = findViewById(R.id.txtLevel9);
        HS10 = findViewById(R.id.txtLevel10);

        // Applies the lock state before the click listeners are attached, so no card is clickable
        // before its enabled flag has been set.
        HandlingLevelButtons();

        L1.setOnClickListener(this);
        L2.setOnClickListener(this);
        L3.setOnClickListener(this);
        L4.setOnClickListener(this);
        L5.setOnClickListener(this);
        L6.setOnClickListener(this);
        L7.setOnClickListener(this);
        L8.setOnClickListener(this);
        L9.setOnClickListener(this);
        L10.setOnClickListener(this);


    }

    /**
     * Reads "TotalPoints" from the selection preferences file, defaulting to 0, keeps it in
     * totalPoints and shows it as a long toast.
     */
    private void GetSelectedScore() {
        mySharedPreferences = getSharedPreferences(My_Pref_Selection, Context.MODE_PRIVATE);
        totalPoints = mySharedPreferences.getInt("TotalPoints", 0);
        Toast.makeText(getApplicationContext(), String.valueOf(totalPoints), Toast.LENGTH_LONG).show();
    }

    /**
     * Uses request code 1, which is the code onActivityResult checks for. Because finish() follows
     * straight after the launch, this level screen is removed from the back stack once
     * MainActivity starts.
     */
    public void GameScreen() {
        Intent gameIntent = new Intent(this, MainActivity.class);
        startActivityForResult(gameIntent, 1);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home or up arrow explicitly opens Home and closes this screen, instead of using the
        // default up navigation. Any other menu item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            Intent homeIntent = new Intent(this, Home.class);
            startActivity(homeIntent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * clear() removes every key in the current-level file before "level" is written, so after this
     * call the file holds only the chosen level. The value is written once asynchronously with
     * apply() and then again synchronously with commit().
     */
    public void SaveCurrentLevelToSharedPreference(Integer lvl)
    {
        //this save selected level by user from levels page
        mySharedPreferences = this.getApplicationContext().getSharedPreferences(My_Pref_Current_Level, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.clear();
        editor.putInt("level",lvl);
        editor.apply();
        editor.commit();
    }
    /**
     * Defaults to 1 when nothing has been stored yet, so on a first run only level 1 is enabled.
     */
    public Integer GetUnLockedLevels()
    {
        mySharedPreferences = getSharedPreferences(My_Pref_Unlocked_Level,Context.MODE_PRIVATE);
        return  mySharedPreferences.getInt("unlocked_level", 1);
    }

    /**
     * Each case sets the cards numbered 1 to n as enabled with the unlock icon, and the cards from
     * n+1 to 10 as disabled with the lock icon. For example, an unlocked level of 4 enables cards
     * 1 to 4 and locks cards 5 to 10. A stored value outside 1 to 10 matches no case, so every
     * card keeps the enabled state and icon it already had.
     */
    public void HandlingLevelButtons()
    {
        Integer unlockedLevel = GetUnLockedLevels();
        // GetUnLockedLevels returns a boxed value from the primitive getInt, so it is never null
        // and unboxing for the switch cannot throw here.
        switch (unlockedLevel)
        {
            // The first level is the starting state: only card 1 can be tapped.
            case 1:
                L1.setEnabled(true);
                L2.setEnabled(false);
                L3.setEnabled(false);
                L4.setEnabled(false);
                L5.setEnabled(false);
                L6.setEnabled(false);
                L7.setEnabled(false);
                L8.setEnabled(false);
                L9.setEnabled(false);
                L10.setEnabled(false);

                LL1.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL2.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL3.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL4.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL5.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL6.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL7.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL8.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL9.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL10.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                break;
            // Two levels open: cards 1 and 2 enabled, cards 3 to 10 locked.
            case 2:
                L1.setEnabled(true);
                L2.setEnabled(true);
                L3.setEnabled(false);
                L4.setEnabled(false);
                L5.setEnabled(false);
                L6.setEnabled(false);
                L7.setEnabled(false);
                L8.setEnabled(false);
                L9.setEnabled(false);
                L10.setEnabled(false);

                LL1.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL2.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL3.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL4.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL5.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL6.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL7.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL8.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL9.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL10.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                break;
            // Three levels open: cards 1 to 3 enabled, cards 4 to 10 locked.
            case 3:
                L1.setEnabled(true);
                L2.setEnabled(true);
                L3.setEnabled(true);
                L4.setEnabled(false);
                L5.setEnabled(false);
                L6.setEnabled(false);
                L7.setEnabled(false);
                L8.setEnabled(false);
                L9.setEnabled(false);
                L10.setEnabled(false);

                LL1.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL2.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL3.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));

                LL4.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL5.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL6.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL7.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL8.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL9.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL10.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                break;
            // Four levels open: cards 1 to 4 enabled, cards 5 to 10 locked.
            case 4:
                L1.setEnabled(true);
                L2.setEnabled(true);
                L3.setEnabled(true);
                L4.setEnabled(true);
                L5.setEnabled(false);
                L6.setEnabled(false);
                L7.setEnabled(false);
                L8.setEnabled(false);
                L9.setEnabled(false);
                L10.setEnabled(false);

                LL1.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL2.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL3.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL4.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL5.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL6.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL7.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL8.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL9.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL10.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                break;
            // Five levels open: cards 1 to 5 enabled, cards 6 to 10 locked.
            case 5:
                L1.setEnabled(true);
                L2.setEnabled(true);
                L3.setEnabled(true);
                L4.setEnabled(true);
                L5.setEnabled(true);
                L6.setEnabled(false);
                L7.setEnabled(false);
                L8.setEnabled(false);
                L9.setEnabled(false);
                L10.setEnabled(false);

                LL1.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL2.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL3.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL4.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL5.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL6.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL7.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL8.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL9.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL10.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                break;
            // Six levels open: cards 1 to 6 enabled, cards 7 to 10 locked.
            case 6:
                L1.setEnabled(true);
                L2.setEnabled(true);
                L3.setEnabled(true);
                L4.setEnabled(true);
                L5.setEnabled(true);
                L6.setEnabled(true);
                L7.setEnabled(false);
                L8.setEnabled(false);
                L9.setEnabled(false);
                L10.setEnabled(false);

                LL1.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL2.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL3.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL4.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL5.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL6.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL7.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL8.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL9.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL10.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                break;
            // Seven levels open: cards 1 to 7 enabled, cards 8 to 10 locked.
            case 7:
                L1.setEnabled(true);
                L2.setEnabled(true);
                L3.setEnabled(true);
                L4.setEnabled(true);
                L5.setEnabled(true);
                L6.setEnabled(true);
                L7.setEnabled(true);
                L8.setEnabled(false);
                L9.setEnabled(false);
                L10.setEnabled(false);

                LL1.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL2.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL3.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL4.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL5.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL6.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL7.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL8.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL9.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL10.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                break;
            // Eight levels open: cards 1 to 8 enabled, cards 9 and 10 locked.
            case 8:
                L1.setEnabled(true);
                L2.setEnabled(true);
                L3.setEnabled(true);
                L4.setEnabled(true);
                L5.setEnabled(true);
                L6.setEnabled(true);
                L7.setEnabled(true);
                L8.setEnabled(true);
                L9.setEnabled(false);
                L10.setEnabled(false);
                LL1.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL2.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL3.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL4.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL5.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL6.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL7.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL8.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL9.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                LL10.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                break;
            // Nine levels open: only card 10 stays disabled with the lock icon.
            case 9:
                L1.setEnabled(true);
                L2.setEnabled(true);
                L3.setEnabled(true);
                L4.setEnabled(true);
                L5.setEnabled(true);
                L6.setEnabled(true);
                L7.setEnabled(true);
                L8.setEnabled(true);
                L9.setEnabled(true);
                L10.setEnabled(false);

                LL1.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL2.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL3.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL4.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL5.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL6.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL7.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL8.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL9.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL10.setImageDrawable(getResources().getDrawable(R.drawable.lock128));
                break;
            // Every level is open: all ten cards are enabled and show the unlock icon.
            case 10:
                L1.setEnabled(true);
                L2.setEnabled(true);
                L3.setEnabled(true);
                L4.setEnabled(true);
                L5.setEnabled(true);
                L6.setEnabled(true);
                L7.setEnabled(true);
                L8.setEnabled(true);
                L9.setEnabled(true);
                L10.setEnabled(true);

                LL1.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL2.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL3.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL4.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL5.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL6.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL7.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL8.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL9.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                LL10.setImageDrawable(getResources().getDrawable(R.drawable.unlock128));
                break;
        }

    }

    /**
     * Only results for request code 1, the code GameScreen uses, are handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if(resultCode == RESULT_OK){
                String result=data.getStringExtra("result");
            }
            // On a cancelled result the cards are rebuilt from the unlocked level now in
            // preferences, so the screen shows whatever value is stored at that point.
            if (resultCode == RESULT_CANCELED) {
                HandlingLevelButtons();
            }
        }
    }
    /**
     * Reads only the "Level1" key from the high-score file and returns 0 when that key has never
     * been written.
     */
    public Integer GetHighScore()
    {
        mySharedPreferences = this.getApplicationContext().getSharedPreferences(My_Pref_Level_High_Score, Context.MODE_PRIVATE);
        return mySharedPreferences.getInt("Level1",0);
    }

    /**
     * The ad is paused before the superclass call, so it stops work while the activity is not in
     * the foreground. The adView field is checked for null before each lifecycle call on it.
     */
    @Override
    protected void onPause() {

        if (adView != null) {
            adView.pause ( );
        }
        super.onPause ( );
    }

    /**
     * Resumes the same ad view that onPause paused, before the superclass resume runs.
     */
    @Override
    protected void onResume() {

        if (adView != null) {
            adView.resume ( );
        }
        super.onResume ( );
    }

    /**
     * Destroys the ad view before the superclass tears the activity down, releasing the resources
     * held by the banner.
     */
    @Override
    protected void onDestroy() {

        if (adView != null) {
            adView.destroy ( );
        }
        super.onDestroy ( );
    }
}

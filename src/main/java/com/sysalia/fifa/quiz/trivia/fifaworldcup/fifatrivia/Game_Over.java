/*
 * Shows the end-of-game screen. It reads the run's score, lives used, level and questions
 * completed from shared preferences, compares the score with the stored high score for that level,
 * and sets up to three stars and a player image. Banner and rewarded video ads load in onCreate.
 * Replay shows the rewarded video when it is loaded and the device is online, and the ad's close
 * callback then opens the level screen; otherwise the level screen opens at once. Share sends the
 * score as plain text through a chooser.
 */
package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class Game_Over extends AppCompatActivity implements RewardedVideoAdListener {

    Button replay, shareScore;
    /**
     * Filled by GetFinalScore from the CurrentSelection preferences; each defaults to 0 when its
     * key is missing, so none is null once that has run.
     */
    Integer totalPoints, lifeused, level, totalQuestions;
    TextView FinalResult;
    ImageView Star1, Star2, Star3;
    ImageView starPlayer;

    //AD's Related
    AdView adView;
    AdRequest adRequest;
    Integer AdShownCount, CurrentAct;
    private RewardedVideoAd mAd;

    //SharedPreference
    SharedPreferences mySharedPreferences;
    /**
     * Names of the two preference files: the current run's values, and the per-level high scores
     * keyed "Level" plus the level number. mySharedPreferences is reassigned to whichever file was
     * read last.
     */
    public static final String My_Pref_Selection = "CurrentSelection";
    public static final String My_Pref_Level_High_Score = "LevelHighScore";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game__over);
        adView = findViewById(R.id.adView);
        //AD Request
        adRequest = new AdRequest.Builder().build();
        //Display Ad
        adView.loadAd(adRequest);
        // The rewarded ad reports to this activity's listener methods; loading starts here so it
        // may be ready by the time replay is pressed.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        LoadRewardVideoAd();

        replay = findViewById(R.id.btnPlay);
        shareScore = findViewById(R.id.btnShareScore);
        FinalResult = findViewById(R.id.txtv_FinalPoints);

        Star1 = findViewById(R.id.imgvStar1);
        Star2 = findViewById(R.id.imgvStar2);
        Star3 = findViewById(R.id.imgvStar3);

        starPlayer = findViewById(R.id.imgvStarPlayer);

        setTitle("GAME OVER");

        // Must run before the high score lookup and GiveStars: GetHighScore builds its key from
        // level, and GiveStars unboxes totalPoints, which would throw while it is still null.
        GetFinalScore();

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the video is shown, navigation waits for onRewardedVideoAdClosed instead of
                // happening in this handler.
                if (mAd.isLoaded() && isOnline()) {
                    mAd.show();
                } else {
                    Intent i = new Intent(Game_Over.this, GameLevels.class);
                    // RESULT_CANCELED is what a caller that started this screen for a result
                    // receives; the level screen is also started directly.
                    setResult(RESULT_CANCELED, i);
                    startActivity(i);
                    finish();
                }
            }
        });

        shareScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String finalShare = "I just made high score " + totalPoints + " , You can try to beat me if you can. Download App: http://app-download.example";
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "BEST FIFA TRIVIA");
                sendIntent.putExtra(Intent.EXTRA_TEXT, finalShare);
                startActivity(Intent.createChooser(sendIntent, "Sharing Option"));
            }
        });


        // A stored high score of 0 counts as none, so only the total is shown; GetHighScore reads
        // preferences again on each call.
        if (GetHighScore() == 0) {
            FinalResult.setText("Total Score: " + totalPoints);
        } else {
            FinalResult.setText("Total Score: " + totalPoints + "\nHigh Score: " + GetHighScore());
        }

        GiveStars();


    }

    private void GetFinalScore() {

        mySharedPreferences = getSharedPreferences(My_Pref_Selection, MODE_PRIVATE);
        totalPoints = mySharedPreferences.getInt("TotalPoints", 0);
        lifeused = mySharedPreferences.getInt("lifeused", 0);
        level = mySharedPreferences.getInt("CurrentLevel", 0);
        totalQuestions = mySharedPreferences.getInt("QuestionsCompleted", 0);

    }

    @Override
    public void onBackPressed() {
        // Back goes to the home screen and finishes this one, instead of the default back
        // behaviour.
        Intent intent = new Intent(Game_Over.this, Home.class);
        startActivity(intent);
        this.finish();
    }

    /**
     * Picks the player image and star fill from totalPoints, totalQuestions and lifeused. Scores
     * of 110 or less get no stars. Above that, completing 10 questions gives 3, 2 or 1 filled
     * stars for 0, 1, or 2 to 3 lives used, and any other lifeused value leaves the images as the
     * layout set them. Any other case gets one star. Example: 150 points, 10 questions, 1 life
     * used gives two filled stars.
     */
    private void GiveStars() {

        if (totalPoints <= 110) {
            starPlayer.setImageDrawable(getResources().getDrawable(R.drawable.marcelo_1star));
            Star1.setImageDrawable(getResources().getDrawable(R.drawable.empty_star));
            Star2.setImageDrawable(getResources().getDrawable(R.drawable.empty_star));
            Star3.setImageDrawable(getResources().getDrawable(R.drawable.empty_star));
        } else if (totalQuestions == 10) {
            switch (lifeused) {
                case 0:
                    starPlayer.setImageDrawable(getResources().getDrawable(R.drawable.ronaldo_3star));
                    Star1.setImageDrawable(getResources().getDrawable(R.drawable.filled_star));
                    Star2.setImageDrawable(getResources().getDrawable(R.drawable.filled_star));
                    Star3.setImageDrawable(getResources().getDrawable(R.drawable.filled_star));
                    break;
                case 1:
                    starPlayer.setImageDrawable(getResources().getDrawable(R.drawable.bale_2star));
                    Star1.setImageDrawable(getResources().getDrawable(R.drawable.filled_star));
                    Star2.setImageDrawable(getResources().getDrawable(R.drawable.filled_star));
                    Star3.setImageDrawable(getResources().getDrawable(R.drawable.empty_star));
                    break;
                case 2:
                    starPlayer.setImageDrawable(getResources().getDrawable(R.drawable.marcelo_1star));
                    Star1.setImageDrawable(getResources().getDrawable(R.drawable.filled_star));
                    Star2.setImageDrawable(getResources().getDrawable(R.drawable.empty_star));
                    Star3.setImageDrawable(getResources().getDrawable(R.drawable.empty_star));
                    break;
                case 3:
                    starPlayer.setImageDrawable(getResources().getDrawable(R.drawable.marcelo_1star));
                    Star1.setImageDrawable(getResources().getDrawable(R.drawable.filled_star));
                    Star2.setImageDrawable(getResources().getDrawable(R.drawable.empty_star));
                    Star3.setImageDrawable(getResources().getDrawable(R.drawable.empty_star));
                    break;
            }
        } else if (totalPoints > 110) {
            starPlayer.setImageDrawable(getResources().getDrawable(R.drawable.marcelo_1star));
            Star1.setImageDrawable(getResources().getDrawable(R.drawable.filled_star));
            Star2.setImageDrawable(getResources().getDrawable(R.drawable.empty_star));
            Star3.setImageDrawable(getResources().getDrawable(R.drawable.empty_star));
        }
    }
    /**
     * Returns the best score saved for the current level, or 0 if none; level must already be
     * loaded.
     */
    public Integer GetHighScore() {
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Level_High_Score, MODE_PRIVATE);
        return mySharedPreferences.getInt("Level" + level, 0);
    }
    /**
     * getActiveNetworkInfo gives null when no network is active, and that counts as offline.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    // LOAD AD
    public void LoadRewardVideoAd() {
        mAd.loadAd(this.getString(R.string.reward_video),new AdRequest.Builder().build());
    }

    // if in use or paused
    @Override
    protected void onPause() {
        // The rewarded ad is paused, resumed and destroyed inside the same adView check, so both
        // ads follow the banner's presence.
        if (adView!=null){
            adView.pause();
            mAd.pause(this);
        }
        super.onPause();
    }
    //When Resume for mAd
    @Override
    protected void onResume() {
        if (adView!=null) {
            adView.resume();
            mAd.resume(this);
        }
        super.onResume();
    }
    //when destroy
    @Override
    protected void onDestroy() {
        if (adView!=null) {
            adView.destroy();
            mAd.destroy(this);
        }
        super.onDestroy();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    /**
     * Closing, rewarding and completing all request a new ad; closing then opens the level screen,
     * once, and finishes this one.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        LoadRewardVideoAd();
        Intent i = new Intent(Game_Over.this, GameLevels.class);
        setResult(RESULT_CANCELED, i);
        startActivity(i);
        finish();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        LoadRewardVideoAd();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    /**
     * Nothing is done on failure: isLoaded stays false, so replay opens the level screen directly.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoCompleted() {
        LoadRewardVideoAd();
    }

}

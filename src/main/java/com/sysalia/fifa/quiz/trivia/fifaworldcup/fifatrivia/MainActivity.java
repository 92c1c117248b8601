/*
 * Runs one level of a ten-question multiple-choice quiz on a single screen. onCreate reads the
 * chosen level from the CurrentLevel preferences, has MyDBHandler seed that level's questions
 * once, sets the counters in DefaultVal and shows the first question. Each answer button goes
 * through onClick either to CorrectAnswerSetup, which scores and advances, or to a result popup
 * that spends a life or ends the run. Ending the run saves a summary, the level's best score and
 * the next unlocked level into separate preference files, then opens Game_Over, after an
 * interstitial ad when one is ready. A rewarded video offered at game over grants two more lives.
 */
package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Acts as its own click listener for the four option buttons and as its own rewarded-video
 * listener, so button handling and ad callbacks share the same fields, above all i, TotalLife,
 * LifeUsed and the current popup's Cancel button.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener,RewardedVideoAdListener {

    /**
     * Names of the private preference files used here: the run summary written for the next
     * screen, the level chosen before this screen opened, the highest unlocked level, and the
     * per-level best scores.
     */
    public static final String My_Pref_Selection="CurrentSelection";
    public static final  String My_Pref_Current_Level="CurrentLevel";
    public static final  String My_Pref_Unlocked_Level="UnlockedLevel";
    public static final  String My_Pref_Level_High_Score="LevelHighScore";
    /**
     * The banner ad view, which is paused, resumed and destroyed along with the activity.
     */
    AdView adView;
    /**
     * Request used only for the banner; onCreate builds a separate local request for the
     * interstitial.
     */
    AdRequest adRequest;
    /**
     * QuestionPad holds the question text, while Points, Lives and Questions show the running
     * score, the lives left and the position within the level.
     */
    TextView QuestionPad, Points, Lives,Questions,Result;
    /**
     * Opt1 to Opt4 are the answer buttons. Cancel, Quit and Video are rebound to the views of each
     * new result popup, so they always refer to the most recently built one.
     */
    Button Opt1,Opt2,Opt3,Opt4,Cancel,Quit,Video;
    /**
     * correctAns is the answer letter of the question on screen and is replaced only when
     * GetFifaQuestion finds a question; selectedAns is the letter of the button last pressed.
     */
    String selectedAns,correctAns;
    /**
     * i is the index passed to GetFifaQuestion, running from level*10-9 to level*10, and
     * QuestionsCompleted is the 1 to 10 position within the level. TotalLife grows by two per
     * rewarded video and LifeUsed counts lives spent. These boxed values stay null until
     * DefaultVal sets them.
     */
    Integer i,TotalPoints,TotalLife,QuestionsCompleted,TotalQuestions,LifeUsed,CurrentLevel;
    /**
     * Several methods reassign this field to a different preference file before using it, so it
     * holds whichever file was opened last. SaveHighScore edits it after calling GetHighScore,
     * which works only because both open the same high-score file.
     */
    SharedPreferences mySharedPreferences;
    /**
     * Replaced by a new handler in each seeding method and in every GetFifaQuestion call.
     */
    MyDBHandler myDBHandler;
    /**
     * Full-screen ad that may be shown when a run ends; the close listener set in onCreate then
     * opens Game_Over.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Rewarded video ad whose callbacks come to this activity; a completed reward adds two lives
     * in onRewarded.
     */
    private RewardedVideoAd mAd;
    Integer AdShownCount;

    /**
     * Maps each answer button to its letter, A to D, and sends the pick to CorrectAnswerSetup or,
     * on a miss, to the result popup. Clicks from any other view reach the default case and do
     * nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btnOpt1:
                selectedAns ="A";
                // correctAnswer compares against correctAns from the question on screen, so a
                // question must already have been loaded by GetFifaQuestion.
                if(correctAnswer(selectedAns)){
                    CorrectAnswerSetup();
                }
                else{
                    InCorrectAnswerSetup();
                }
                break;
            case R.id.btnOpt2:
                selectedAns="B";
                if(correctAnswer(selectedAns)){
                    CorrectAnswerSetup();
                }
                else{
                    InCorrectAnswerSetup();
                }
                break;
            case R.id.btnOpt3:
                selectedAns="C";
                if(correctAnswer(selectedAns)){
                    CorrectAnswerSetup();
                }
                else{
                    InCorrectAnswerSetup();
                }
                break;
            case R.id.btnOpt4:
                selectedAns="D";
                if(correctAnswer(selectedAns)){
                    CorrectAnswerSetup();
                }
                else{
                    InCorrectAnswerSetup();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, which would otherwise find no
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle("FIFA TRIVIA");


        //********Ad Request***********

        adView = this.findViewById(R.id.adView);
        // Banner loading starts here without blocking; the ad appears whenever it arrives.
        adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);

        // The interstitial is created and starts loading now, so it may be ready by the time the
        // run ends. Its unit id comes from a string resource.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // A separate final local request rather than the field, because the anonymous listener at
        // the end of onCreate captures it to reload the interstitial after each close.
        final AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

        //***Video Ad
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is attached before the first load so that load's callbacks already reach
        // this activity.
        mAd.setRewardedVideoAdListener(this);
        LoadRewardVideoAd();


        // Views must be looked up before DefaultVal, which writes the counters into Questions,
        // Points and Lives.
        QuestionPad=findViewById(R.id.textView);
        Points=findViewById(R.id.txtvPoints);
        Lives=findViewById(R.id.txtvLevels);
        Questions=findViewById(R.id.txtvQuetionsCompleted);

        Opt1=findViewById(R.id.btnOpt1);
        Opt2=findViewById(R.id.btnOpt2);
        Opt3=findViewById(R.id.btnOpt3);
        Opt4=findViewById(R.id.btnOpt4);

        // Every option button routes to this activity's onClick, which tells them apart by view
        // id.
        Opt1.setOnClickListener(this);
        Opt2.setOnClickListener(this);
        Opt3.setOnClickListener(this);
        Opt4.setOnClickListener(this);

       // Seeding has to happen before GetFifaQuestion reads from the database. It depends only on
       // the stored level, not on any counter, so it can run before DefaultVal.
       LoadQuestions();

        DefaultVal();

        // i is still null until DefaultVal runs, so this call has to come after it.
        GetFifaQuestion(i);

        // When the interstitial closes, a new one starts loading and the player is sent to
        // Game_Over. Every path that shows the interstitial therefore leaves the activity here,
        // not at the place where show was called.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
               mInterstitialAd.loadAd(adRequest);
                Intent game_over=new Intent(MainActivity.this, Game_Over.class);
                startActivity(game_over);
                finish();
            }
        });

    }

    /**
     * Seeds the ten level 1 questions at most once while the firstTime_load_L1 flag stays stored
     * in the default preferences; later calls skip the whole body. In each Fifa_Questions call the
     * sixth argument is the answer letter, one of the A to D letters that onClick assigns to the
     * buttons, and the seventh is the level as a string.
     */
    private void AddFIFAQuestions_L1() {

        SharedPreferences mySharedPreferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
         if(!mySharedPreferences.getBoolean("firstTime_load_L1",false)){

                myDBHandler =new MyDBHandler(getApplicationContext(),null,null,1);
                Fifa_Questions q1=new Fifa_Questions(getString(R.string.q1),"Giant Anteater",    "Alpaca",        "Armadillo",          "Otter",                               "C","1");
                Fifa_Questions q2=new Fifa_Questions(getString(R.string.q2),"5",                  "4",             "6",                       "7",                                             "A","1");
                Fifa_Questions q3=new Fifa_Questions(getString(R.string.q3),"1928",               "1930",          "1924",                        "1932",                                       "B","1");
                Fifa_Questions q4=new Fifa_Questions(getString(R.string.q4),"Brazil",             "Germany",       "Uruguay",                  "Argentina",                                     "C","1");
                Fifa_Questions q5=new Fifa_Questions(getString(R.string.q5),"Jelly fish",      "Walrus",        "Octopus",                       "Seal",                                        "C","1");
                Fifa_Questions q6=new Fifa_Questions(getString(R.string.q6),"Qatar",               "Russia",        "South Korea",                   "France",                                "B","1");
                Fifa_Questions q7=new Fifa_Questions(getString(R.string.q7),"France",                   "Spain",         "Portugal",                "Brazil",                                "D","1");
                Fifa_Questions q8=new Fifa_Questions(getString(R.string.q8),"Switzerland",                   "Brazil",         "France",         "The Netherlands",                                        "A","1");
                Fifa_Questions q9=new Fifa_Questions(getString(R.string.q9),"Ronaldo",                   "Diego Maradona",         "Miroslav Klose",          "Lionel Messi",                        "C","1");
                Fifa_Questions q10=new Fifa_Questions(getString(R.string.q10),"Diego Maradona",                   "Mario Zagallo",         "Franz Beckenbauer",          "Jupp Derwall",                        "C","1");



                myDBHandler.ADD_FIFA_QUESTIONS(q1);
                myDBHandler.ADD_FIFA_QUESTIONS(q2);
                myDBHandler.ADD_FIFA_QUESTIONS(q3);
                myDBHandler.ADD_FIFA_QUESTIONS(q4);
                myDBHandler.ADD_FIFA_QUESTIONS(q5);
                myDBHandler.ADD_FIFA_QUESTIONS(q6);
                myDBHandler.ADD_FIFA_QUESTIONS(q7);
                myDBHandler.ADD_FIFA_QUESTIONS(q8);
                myDBHandler.ADD_FIFA_QUESTIONS(q9);
                myDBHandler.ADD_FIFA_QUESTIONS(q10);

                // The flag is written only after all ten adds return, so if one of them throws,
                // the level is not marked and the next launch of this level tries again.
                SharedPreferences.Editor editor1=mySharedPreferences.edit();
                editor1.putBoolean("firstTime_load_L1",true);
                editor1.apply();
                editor1.commit();
            }
    }
    /**
     * Same once-only seeding for level 2 under its own key, firstTime_load_L2. Every question here
     * carries "2" as its level.
     */
    private void AddFIFAQuestions_L2() {

            SharedPreferences mySharedPreferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            if(!mySharedPreferences.getBoolean("firstTime_load_L2",false)){

                myDBHandler =new MyDBHandler(getApplicationContext(),null,null,1);
                Fifa_Questions q1=new Fifa_Questions(getString(R.string.q11),"Arsenal Trophy",    "Heisman Trophy",        "Grondona Cup",          "Jules Rimet Trophy",                               "D","2");
                Fifa_Questions q2=new Fifa_Questions(getString(R.string.q12),"8",                  "7",             "5",                       "4",                                             "A","2");
                Fifa_Questions q3=new Fifa_Questions(getString(R.string.q13),"Paul Pogba",               "Lionel Messi",          "Neymar",                        "Mario Gotze",                                       "B","2");
                Fifa_Questions q4=new Fifa_Questions(getString(R.string.q14),"Miroslave Klose",             "James Rodriguez",       "Thomas Muller",                  "Neymar",                                     "B","2");
                Fifa_Questions q5=new Fifa_Questions(getString(R.string.q15),"Manuel Neuer",             "Tim Krul",       "Julio Cesar",                   "Sergio Romero",                                        "A","2");
                Fifa_Questions q6=new Fifa_Questions(getString(R.string.q16),"Mario Gotze",               "Miroslave Klose",        "Mats Hummels",                       "Thomas Muller",                        "A","2");
                Fifa_Questions q7=new Fifa_Questions(getString(R.string.q17),"36",                   "32",         "28",                        "30",                                "B","2");
                Fifa_Questions q8=new Fifa_Questions(getString(R.string.q18),"Philipp Lahm",                   "Manuel Neuer",         "Miroslave Klose",         "Mats Hummels",                                        "A","2");
                Fifa_Questions q9=new Fifa_Questions(getString(R.string.q19),"4",                   "2",         "1",          "3",                                        "D","2");
                Fifa_Questions q10=new Fifa_Questions(getString(R.string.q20),"Thomas Muller",                   "Xherdan Shaqiri",         "Both (a) and (b)",          "None of the above",                        "C","2");


                myDBHandler.ADD_FIFA_QUESTIONS(q1);
                myDBHandler.ADD_FIFA_QUESTIONS(q2);
                myDBHandler.ADD_FIFA_QUESTIONS(q3);
                myDBHandler.ADD_FIFA_QUESTIONS(q4);
                myDBHandler.ADD_FIFA_QUESTIONS(q5);
                myDBHandler.ADD_FIFA_QUESTIONS(q6);
                myDBHandler.ADD_FIFA_QUESTIONS(q7);
                myDBHandler.ADD_FIFA_QUESTIONS(q8);
                myDBHandler.ADD_FIFA_QUESTIONS(q9);
                myDBHandler.ADD_FIFA_QUESTIONS(q10);


                SharedPreferences.Editor editor2=mySharedPreferences.edit();
                editor2.putBoolean("firstTime_load_L2",true);
                editor2.apply();
                editor2.commit();
            }
    }
    /**
     * Level 3 seeding, guarded by firstTime_load_L3. Flags for other levels have no effect,
     * because each method checks only its own key.
     */
    private void AddFIFAQuestions_L3() {

            SharedPreferences mySharedPreferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            if(!mySharedPreferences.getBoolean("firstTime_load_L3",false)){

                myDBHandler =new MyDBHandler(getApplicationContext(),null,null,1);

                Fifa_Questions q1=new Fifa_Questions(getString(R.string.q21),"Mineirao",    "Maracana",        "Arena Castelao",          "Arena Da Amazonia",                               "B","3");
                Fifa_Questions q2=new Fifa_Questions(getString(R.string.q22),"Germany",                  "Netherlands",             "Spain",                       "Columbia",                                             "D","3");
                Fifa_Questions q3=new Fifa_Questions(getString(R.string.q23),"All In One Rhythm",               "Celebrate Humanity",          "Football For Peace",                        "A Time To Make Friends",                                       "A","3");
                Fifa_Questions q4=new Fifa_Questions(getString(R.string.q24),"Lionel Messi",             "Mario Gotze",       "Mats Hummels",                  "Thomas Muller",                                     "B","3");
                Fifa_Questions q5=new Fifa_Questions(getString(R.string.q25),"The German Gerd Muller",             "The French Just Fontaine",       "The Brazilian Pele",                   "The Hungarian Sandor Kocsis",                                        "B","3");
                Fifa_Questions q6=new Fifa_Questions(getString(R.string.q26),"Zinedine Zidane",               " Emmanuel Petit",        "Youri Djorkaeff",                       "The Brazilian Cafu via auto-goal",                        "B","3");
                Fifa_Questions q7=new Fifa_Questions(getString(R.string.q27),"6 countries",                   "8 countries",         "10 countries",                "13 countries",                                "D","3");
                Fifa_Questions q8=new Fifa_Questions(getString(R.string.q28),"The striker Vava",                   " The winger Garrincha",         "The goalkeeper Gilmar",       "The defensive midfielder Zito",                                        "B","3");
                Fifa_Questions q9=new Fifa_Questions(getString(R.string.q29),"The English Gordon Banks in 1966",   "The Italian Dino Zoff in 1982",         "The German Oliver Kahn in 2002",          "The Italian Gianluigi Buffon in 2006",                                        "C","3");
                Fifa_Questions q10=new Fifa_Questions(getString(R.string.q30),"Dutch East Indies",   "Japan",         "China",          "South Korea",                                        "A","3");


                myDBHandler.ADD_FIFA_QUESTIONS(q1);
                myDBHandler.ADD_FIFA_QUESTIONS(q2);
                myDBHandler.ADD_FIFA_QUESTIONS(q3);
                myDBHandler.ADD_FIFA_QUESTIONS(q4);
                myDBHandler.ADD_FIFA_QUESTIONS(q5);
                myDBHandler.ADD_FIFA_QUESTIONS(q6);
                myDBHandler.ADD_FIFA_QUESTIONS(q7);
                myDBHandler.ADD_FIFA_QUESTIONS(q8);
                myDBHandler.ADD_FIFA_QUESTIONS(q9);
                myDBHandler.ADD_FIFA_QUESTIONS(q10);

                SharedPreferences.Editor editor3=mySharedPreferences.edit();
                editor3.putBoolean("firstTime_load_L3",true);
                editor3.apply();
                editor3.commit();
            }
    }
    private void AddFIFAQuestions_L4() {

            SharedPreferences mySharedPreferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            if(!mySharedPreferences.getBoolean("firstTime_load_L4",false)){

                myDBHandler =new MyDBHandler(getApplicationContext(),null,null,1);

                Fifa_Questions q1=new Fifa_Questions(getString(R.string.q31),"Italy 1990",    "USA 1994",        "France 1998",          "South Korea & Japan 2002",                      "C","4");
                Fifa_Questions q2=new Fifa_Questions(getString(R.string.q32),"Pel\u00e9",                  "Ronaldo",             "Cafu",                       "M\u00e1rio Zagallo",                                             "C","4");
                Fifa_Questions q3=new Fifa_Questions(getString(R.string.q33),"Italy\u2019s goalkeeper Dino Zoff",               "Cameroon's forward Roger Milla",          "USA\u2019s defender Fernando Clavijo",                        "England\u2019s goalkeeper Peter Shilton",                                       "B","4");
                Fifa_Questions q4=new Fifa_Questions(getString(R.string.q34),"Carlos Alberto Parreira",             "Luiz Felipe Scolari",       "Dunga",                  "Mario Zagallo",                                     "D","4");
                Fifa_Questions q5=new Fifa_Questions(getString(R.string.q35),"Brazil",             "Italy",       "Spain",                   "Argentina",                                        "A","4");
                Fifa_Questions q6=new Fifa_Questions(getString(R.string.q36),"Argentina",               "Spain",        "Germany",                       "Italy",                        "D","4");
                Fifa_Questions q7=new Fifa_Questions(getString(R.string.q37),"Brazil, Italy",                   "Spain, Brazil",        "Germany, Brazil",                       "Italy, Germany",                        "C","4");
                Fifa_Questions q8=new Fifa_Questions(getString(R.string.q38),"4",                   "2",         "3",          "1",                                        "C","4");
                Fifa_Questions q9=new Fifa_Questions(getString(R.string.q39),"Uruguay, 1928",  "Uruguay, 1930",         "Italy, 1930",          "Italy, 1930",                                        "B","4");
                Fifa_Questions q10=new Fifa_Questions(getString(R.string.q40),"32",   "20",         "16",          "13",                                        "D","4");

                myDBHandler.ADD_FIFA_QUESTIONS(q1);
                myDBHandler.ADD_FIFA_QUESTIONS(q2);
                myDBHandler.ADD_FIFA_QUESTIONS(q3);
                myDBHandler.ADD_FIFA_QUESTIONS(q4);
                myDBHandler.ADD_FIFA_QUESTIONS(q5);
                myDBHandler.ADD_FIFA_QUESTIONS(q6);
                myDBHandler.ADD_FIFA_QUESTIONS(q7);
                myDBHandler.ADD_FIFA_QUESTIONS(q8);
                myDBHandler.ADD_FIFA_QUESTIONS(q9);
                myDBHandler.ADD_FIFA_QUESTIONS(q10);


                SharedPreferences.Editor editor4=mySharedPreferences.edit();
                editor4.putBoolean("firstTime_load_L4",true);
                editor4.apply();
                editor4.commit();
            }
    }
    /**
     * Level 5 seeding under firstTime_load_L5. It runs only when level 5 is the stored choice,
     * whether or not levels 1 to 4 were ever seeded.
     */
    private void AddFIFAQuestions_L5() {

            SharedPreferences mySharedPreferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            if(!mySharedPreferences.getBoolean("firstTime_load_L5",false)){

                myDBHandler =new MyDBHandler(getApplicationContext(),null,null,1);
                Fifa_Questions q1=new Fifa_Questions(getString(R.string.q41),"England",    "France",        "Netherlands",          "Czechoslovakia",                      "C","5");
                Fifa_Questions q2=new Fifa_Questions(getString(R.string.q42),"Spain",                  "Germany",             "Brazil",                       "Italy",                                             "D","5");
                Fifa_Questions q3=new Fifa_Questions(getString(R.string.q43),"Italy in 2006",               "Argentina in 1990",          "France in 2002",                        "West Germany in 1994",                                       "C","5");
                Fifa_Questions q4=new Fifa_Questions(getString(R.string.q44),"Spain",             "England",       "Uruguay",                  "Brazil",                                     "C","5");
                Fifa_Questions q5=new Fifa_Questions(getString(R.string.q45),"Pele",             "Miroslav Klose",       "Ronaldo",                   "Zinedine Zidane",                                        "B","5");
                Fifa_Questions q6=new Fifa_Questions(getString(R.string.q46),"Ronaldo",               "Just Fontaine",        "Pele",                       "Lionel Messi",                        "B","5");
                Fifa_Questions q7=new Fifa_Questions(getString(R.string.q47),"Diego Maradona",                   "Pele",         "Iker Casillas",                "Franz Beckenbauer",                                "B","5");
                Fifa_Questions q8=new Fifa_Questions(getString(R.string.q48),"Franz Beckenbauer",                   "Pele",         "Mario Zagallo",         "Diego Maradona",                                        "C","5");
                Fifa_Questions q9=new Fifa_Questions(getString(R.string.q49),"Faryd Mondragon",   "Gianluigi Buffon",         "Dino Zoff",          "Roger Milla",                                        "A","5");
                Fifa_Questions q10=new Fifa_Questions(getString(R.string.q50),"Cristiano Ronaldo",   "Pele",         "Norman Whiteside",          "Lionel Messi",                                        "C","5");

                myDBHandler.ADD_FIFA_QUESTIONS(q1);
                myDBHandler.ADD_FIFA_QUESTIONS(q2);
                myDBHandler.ADD_FIFA_QUESTIONS(q3);
                myDBHandler.ADD_FIFA_QUESTIONS(q4);
                myDBHandler.ADD_FIFA_QUESTIONS(q5);
                myDBHandler.ADD_FIFA_QUESTIONS(q6);
                myDBHandler.ADD_FIFA_QUESTIONS(q7);
                myDBHandler.ADD_FIFA_QUESTIONS(q8);
                myDBHandler.ADD_FIFA_QUESTIONS(q9);
                myDBHandler.ADD_FIFA_QUESTIONS(q10);


                SharedPreferences.Editor editor5=mySharedPreferences.edit();
                editor5.putBoolean("firstTime_load_L5",true);
                editor5.apply();
                editor5.commit();
            }
    }
    /**
     * Level 6 seeding under firstTime_load_L6, using the q51 to q60 string resources for the
     * question text.
     */
    private void AddFIFAQuestions_L6() {

            SharedPreferences mySharedPreferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            if(!mySharedPreferences.getBoolean("firstTime_load_L6",false)){

                myDBHandler =new MyDBHandler(getApplicationContext(),null,null,1);

                Fifa_Questions q1=new Fifa_Questions(getString(R.string.q51),"Lothar Matth\u00e4us",    "Iker Casillas",        "Pele",          "Franz Beckenbauer",                               "A","6");
                Fifa_Questions q2=new Fifa_Questions(getString(R.string.q52),"Norman Whiteside",                  "Pele",             "Diego Maradona",                       "Zinedine Zidane",                                             "B","6");
                Fifa_Questions q3=new Fifa_Questions(getString(R.string.q53),"Franz Beckenbauer",               "Mario Zagallo",          "Dino Zoff",                        "Rivaldo",                                       "C","6");
                Fifa_Questions q4=new Fifa_Questions(getString(R.string.q54),"Diego Maradona",             "Pele",       "Cafu",                  "Paolo Maldini",                                     "C","6");
                Fifa_Questions q5=new Fifa_Questions(getString(R.string.q55),"Diego Maradona",             "Pele",       "Lionel Messi",                   "Michael Owen",                                        "B","6");
                Fifa_Questions q6=new Fifa_Questions(getString(R.string.q56),"Pele",               "Sandor Kocsis",        "Bert Patenaude",                       "Guillermo Stabile",                        "C","6");
                Fifa_Questions q7=new Fifa_Questions(getString(R.string.q57),"Brazil and Argentina",                   "Brazil and Uruguay",         "Uruguay and Italy",                "Italy and Argentina",                                "B","6");
                Fifa_Questions q8=new Fifa_Questions(getString(R.string.q58),"Lionel Messi",                   "Cristiano Ronaldo",         "Ronaldo",         "Just Fontaine",                                        "C","6");
                Fifa_Questions q9=new Fifa_Questions(getString(R.string.q59),"Ronaldo",   "Pele",         "Just Fontaine",          "Geoffrey Hurst",                                        "B","6");
                Fifa_Questions q10=new Fifa_Questions(getString(R.string.q60),"Jairzinho",                   "Tostao",         "Pele",         "Gerson",                                        "A","6");

                myDBHandler.ADD_FIFA_QUESTIONS(q1);
                myDBHandler.ADD_FIFA_QUESTIONS(q2);
                myDBHandler.ADD_FIFA_QUESTIONS(q3);
                myDBHandler.ADD_FIFA_QUESTIONS(q4);
                myDBHandler.ADD_FIFA_QUESTIONS(q5);
                myDBHandler.ADD_FIFA_QUESTIONS(q6);
                myDBHandler.ADD_FIFA_QUESTIONS(q7);
                myDBHandler.ADD_FIFA_QUESTIONS(q8);
                myDBHandler.ADD_FIFA_QUESTIONS(q9);
                myDBHandler.ADD_FIFA_QUESTIONS(q10);

                SharedPreferences.Editor editor6=mySharedPreferences.edit();
                editor6.putBoolean("firstTime_load_L6",true);
                editor6.apply();
                editor6.commit();
            }
    }
    /**
     * Level 7 seeding under firstTime_load_L7. The handler is created inside the guard, so a
     * launch that finds the flag already set opens no handler here.
     */
    private void AddFIFAQuestions_L7() {

            SharedPreferences mySharedPreferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            if(!mySharedPreferences.getBoolean("firstTime_load_L7",false)){

                myDBHandler =new MyDBHandler(getApplicationContext(),null,null,1);

                Fifa_Questions q1=new Fifa_Questions(getString(R.string.q61),"Spain and Brazil",    "Italy and Germany",        "Germany and Brazil",          "Brazil and Italy",                     "C","7");
                Fifa_Questions q2=new Fifa_Questions(getString(R.string.q62),"Wembley Stadium, London",      "Stadio Olimpico, Rome",             "Santiago Bernabeu, Madrid",                       "Estadio Azteca, Mexico City",                                             "D","7");
                Fifa_Questions q3=new Fifa_Questions(getString(R.string.q63),"Brazil",               "England",          "Germany",                        "Argentina",                                       "A","7");
                Fifa_Questions q4=new Fifa_Questions(getString(R.string.q64),"1998",                   "1990",             "1986",                       "1994",                                             "D","7");
                Fifa_Questions q5=new Fifa_Questions(getString(R.string.q65),"76",             "66",       "96",                   "56",                                     "A","7");
                Fifa_Questions q6=new Fifa_Questions(getString(R.string.q66),"10",               "9",        "8",                       "12",                                        "D","7");
                Fifa_Questions q7=new Fifa_Questions(getString(R.string.q67),"5",               "8",        "7",                       "6",                        "C","7");
                Fifa_Questions q8=new Fifa_Questions(getString(R.string.q68),"Jabulani",             "Brazuca",        "Teimgeist",                       "Maximum",                                        "B","7");
                Fifa_Questions q9=new Fifa_Questions(getString(R.string.q69),"Fuleco, armadillo",   "Fuleco, jaguar",      "Trigger, jaguar",          "Dilly, armadillo",                                        "B","7");
                Fifa_Questions q10=new Fifa_Questions(getString(R.string.q70),"Alfredo di Stefano",     "Ferenc Puskas",      "Luis Monti",          "Archie Thompson",                                        "C","7");

                myDBHandler.ADD_FIFA_QUESTIONS(q1);
                myDBHandler.ADD_FIFA_QUESTIONS(q2);
                myDBHandler.ADD_FIFA_QUESTIONS(q3);
                myDBHandler.ADD_FIFA_QUESTIONS(q4);
                myDBHandler.ADD_FIFA_QUESTIONS(q5);
                myDBHandler.ADD_FIFA_QUESTIONS(q6);
                myDBHandler.ADD_FIFA_QUESTIONS(q7);
                myDBHandler.ADD_FIFA_QUESTIONS(q8);
                myDBHandler.ADD_FIFA_QUESTIONS(q9);
                myDBHandler.ADD_FIFA_QUESTIONS(q10);

                SharedPreferences.Editor editor7=mySharedPreferences.edit();
                editor7.putBoolean("firstTime_load_L7",true);
                editor7.apply();
                editor7.commit();
            }
    }
    /**
     * Level 8 seeding under firstTime_load_L8, with every question tagged "8".
     */
    private void AddFIFAQuestions_L8() {

            SharedPreferences mySharedPreferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            if(!mySharedPreferences.getBoolean("firstTime_load_L8",false)){

                myDBHandler =new MyDBHandler(getApplicationContext(),null,null,1);

                Fifa_Questions q1=new Fifa_Questions(getString(R.string.q71),"Netherlands",    "Mexico",        "Czechoslovakia",          "Trinidad and Tobago",                     "B","8");
                Fifa_Questions q2=new Fifa_Questions(getString(R.string.q72),"Brazil",                  "Germany",             "Italy",                       "Spain",                                             "A","8");
                Fifa_Questions q3=new Fifa_Questions(getString(R.string.q73),"Brazil",               "Germany",          "Italy",                        "Spain",                                       "A","8");
                Fifa_Questions q4=new Fifa_Questions(getString(R.string.q74),"Hungary",             "Sweden",             "Mexico",                       "Australia",                                             "C","8");
                Fifa_Questions q5=new Fifa_Questions(getString(R.string.q75),"Spain",             "England",       "Switzerland",                  "Portugal",                                     "B","8");
                Fifa_Questions q6=new Fifa_Questions(getString(R.string.q76),"Just Fontaine",               "Gerd Muller",        "Pele",                       "Oleg Salenko",                                       "D","8");
                Fifa_Questions q7=new Fifa_Questions(getString(R.string.q77),"1994",       "1998",        "2006",                       "2014",                                "B","8");
                Fifa_Questions q8=new Fifa_Questions(getString(R.string.q78),"Howard Webb",                   "Martin Atkinson",         "Lee Probert",                "Graham Poll",                                        "D","8");
                Fifa_Questions q9=new Fifa_Questions(getString(R.string.q79),"World Championship Trophy",   "FIFA World Cup Trophy",         "Jules Rimet Trophy",          "Edson Arantes do Nascimento Trophy",                                        "C","8");
                Fifa_Questions q10=new Fifa_Questions(getString(R.string.q80),"1990, between West Germany and Argentina",   "1998, between Brazil and France",         "1962, between Brazil and Czechoslovakia",          "1994, between Brazil and Italy",                                        "D","8");


                myDBHandler.ADD_FIFA_QUESTIONS(q1);
                myDBHandler.ADD_FIFA_QUESTIONS(q2);
                myDBHandler.ADD_FIFA_QUESTIONS(q3);
                myDBHandler.ADD_FIFA_QUESTIONS(q4);
                myDBHandler.ADD_FIFA_QUESTIONS(q5);
                myDBHandler.ADD_FIFA_QUESTIONS(q6);
                myDBHandler.ADD_FIFA_QUESTIONS(q7);
                myDBHandler.ADD_FIFA_QUESTIONS(q8);
                myDBHandler.ADD_FIFA_QUESTIONS(q9);
                myDBHandler.ADD_FIFA_QUESTIONS(q10);

                SharedPreferences.Editor editor8=mySharedPreferences.edit();
                editor8.putBoolean("firstTime_load_L8",true);
                editor8.apply();
                editor8.commit();
            }
    }
    /**
     * Level 9 seeding under firstTime_load_L9, using the q81 to q90 string resources.
     */
    private void AddFIFAQuestions_L9() {

            SharedPreferences mySharedPreferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            if(!mySharedPreferences.getBoolean("firstTime_load_L9",false)){

                myDBHandler =new MyDBHandler(getApplicationContext(),null,null,1);

                Fifa_Questions q1=new Fifa_Questions(getString(R.string.q81),"Brazil",    "Italy",        "Argentina",          "France",                   "B","9");
                Fifa_Questions q2=new Fifa_Questions(getString(R.string.q82),"Brazil",                  "Argentina",             "Uruguay",                       "Colombia",                                             "A","9");
                Fifa_Questions q3=new Fifa_Questions(getString(R.string.q83),"Italy",               "Germany",          "Spain",                        "Brazil",                                       "D","9");
                Fifa_Questions q4=new Fifa_Questions(getString(R.string.q84),"Mexico",             "Scotland",             "Chile",                       "Austria",                                             "B","9");
                Fifa_Questions q5=new Fifa_Questions(getString(R.string.q85),"France",             "Brazil",       "Italy",                  "England",                                     "C","9");
                Fifa_Questions q6=new Fifa_Questions(getString(R.string.q86),"France",               "Scotland",        "South Africa",                       "Chile",                                       "C","9");
                Fifa_Questions q7=new Fifa_Questions(getString(R.string.q87),"Ivory Coast",       "Honduras",        "Cameroon",                       "Bosnia and Herzegovina",                                "D","9");
                Fifa_Questions q8=new Fifa_Questions(getString(R.string.q88),"Malaysia",                   "Zimbabwe",        "India",                       "Ghana",                                                "C","9");
                Fifa_Questions q9=new Fifa_Questions(getString(R.string.q89),"Dutch East Indies",   "Jamaica",        "Kazakhstan",                       "Bolivia",                                        "A","9");
                Fifa_Questions q10=new Fifa_Questions(getString(R.string.q90),"Alcides Ghiggia",            "Lucien Laurent",        "Vava",                       "Luis Monti",                                     "B","9");

                myDBHandler.ADD_FIFA_QUESTIONS(q1);
                myDBHandler.ADD_FIFA_QUESTIONS(q2);
                myDBHandler.ADD_FIFA_QUESTIONS(q3);
                myDBHandler.ADD_FIFA_QUESTIONS(q4);
                myDBHandler.ADD_FIFA_QUESTIONS(q5);
                myDBHandler.ADD_FIFA_QUESTIONS(q6);
                myDBHandler.ADD_FIFA_QUESTIONS(q7);
                myDBHandler.ADD_FIFA_QUESTIONS(q8);
                myDBHandler.ADD_FIFA_QUESTIONS(q9);
                myDBHandler.ADD_FIFA_QUESTIONS(q10);

                SharedPreferences.Editor editor9=mySharedPreferences.edit();
                editor9.putBoolean("firstTime_load_L9",true);
                editor9.apply();
                editor9.commit();
            }
    }
    /**
     * Level 10 seeding under firstTime_load_L10. LoadQuestions handles levels 1 to 10 only, so
     * this is the last level it can seed.
     */
    private void AddFIFAQuestions_L10() {

            SharedPreferences mySharedPreferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            if(!mySharedPreferences.getBoolean("firstTime_load_L10",false)){

                myDBHandler =new MyDBHandler(getApplicationContext(),null,null,1);

                Fifa_Questions q1=new Fifa_Questions(getString(R.string.q91),"Italy",    "France",        "Germany",          "England",                   "B","10");
                Fifa_Questions q2=new Fifa_Questions(getString(R.string.q92),"France",                  "Italy",             "Germany",                       "France",                                             "D","10");
                Fifa_Questions q3=new Fifa_Questions(getString(R.string.q93),"Germany",               "Italy",          "France",                        "France",                                       "A","10");
                Fifa_Questions q4=new Fifa_Questions(getString(R.string.q94),"Ole Ole Ole",             "Waka Waka",             "The Cup of Life",                       "All Rise for Africa",                                             "B","10");
                Fifa_Questions q5=new Fifa_Questions(getString(R.string.q95),"Guitar",             "Banjo",       "Didgeridoo",                  "Vuvuzela",                                     "D","10");
                Fifa_Questions q6=new Fifa_Questions(getString(R.string.q96),"Vasco, Botafogo",               "Vasco, Fluminense",        "Vasco, Flamengo",                       "Flamengo, Fluminense",                                       "D","10");
                Fifa_Questions q7=new Fifa_Questions(getString(R.string.q97),"173,850",       "190,534",        "200,457",                       "78,838",                                "D","10");
                Fifa_Questions q8=new Fifa_Questions(getString(R.string.q98),"None",               "5",        "6",                       "8",                        "C","10");
                Fifa_Questions q9=new Fifa_Questions(getString(R.string.q99),"Italy",             "Argentina",        "Germany",                       "France",                                        "C","10");
                Fifa_Questions q10=new Fifa_Questions(getString(R.string.q100),"France",     "Germany",      "Italy",          "Switzerland",                                        "D","10");



                myDBHandler.ADD_FIFA_QUESTIONS(q1);
                myDBHandler.ADD_FIFA_QUESTIONS(q2);
                myDBHandler.ADD_FIFA_QUESTIONS(q3);
                myDBHandler.ADD_FIFA_QUESTIONS(q4);
                myDBHandler.ADD_FIFA_QUESTIONS(q5);
                myDBHandler.ADD_FIFA_QUESTIONS(q6);
                myDBHandler.ADD_FIFA_QUESTIONS(q7);
                myDBHandler.ADD_FIFA_QUESTIONS(q8);
                myDBHandler.ADD_FIFA_QUESTIONS(q9);
                myDBHandler.ADD_FIFA_QUESTIONS(q10);

                SharedPreferences.Editor editor10=mySharedPreferences.edit();
                editor10.putBoolean("firstTime_load_L10",true);
                editor10.apply();
                editor10.commit();

            }
    }

    /**
     * Seeds only the level stored in the CurrentLevel preferences. A stored level of 0, which is
     * the default when none was saved, or any value outside 1 to 10 matches no case, so nothing is
     * seeded.
     */
    private void LoadQuestions() {
        switch (ReturnSelectedLevel()) {
            case 1:
                AddFIFAQuestions_L1();
                break;
            case 2:
                AddFIFAQuestions_L2();
                break;
            case 3:
                AddFIFAQuestions_L3();
                break;
            case 4:
                AddFIFAQuestions_L4();
                break;
            case 5:
                AddFIFAQuestions_L5();
                break;
            case 6:
                AddFIFAQuestions_L6();
                break;
            case 7:
                AddFIFAQuestions_L7();
                break;
            case 8:
                AddFIFAQuestions_L8();
                break;
            case 9:
                AddFIFAQuestions_L9();
                break;
            case 10:
                AddFIFAQuestions_L10();
                break;
        }
    }

    /**
     * Shows the question stored at questionIndex and records its answer letter in correctAns. When
     * the lookup returns null, a Not Found toast appears, and the screen and correctAns keep the
     * previous question's values.
     */
    private void GetFifaQuestion(Integer questionIndex){

        myDBHandler =new MyDBHandler(getApplicationContext(),null,null,1);
        Fifa_Questions f=myDBHandler.GET_FIFA_Question(questionIndex);
        if(f!=null){
            QuestionPad.setText(f.getQuestion());
            Opt1.setText(f.getOpt1());
            Opt2.setText(f.getOpt2());
            Opt3.setText(f.getOpt3());
            Opt4.setText(f.getOpt4());

            correctAns=f.getAns();

        }
        else{
            Toast.makeText(getApplicationContext(),"Not Found",Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Returns whether the pressed letter contains correctAns. With single letters this works as
     * equality: pressing C when correctAns is "C" gives true, and pressing A gives false.
     */
    private Boolean correctAnswer(String selected) {
        if (selected.contains(correctAns))
            return true;
        return false;
    }

    /**
     * Resets a run by picking the level's first question index and zeroing the score and lives
     * used. Level 1 takes the if branch and gets 1, the same value the formula would give. Level 4
     * gets 4*10-9 = 31, so that level covers indices 31 to 40. With no stored level,
     * ReturnSelectedLevel yields 0 and the else branch gives -9.
     */
    private void DefaultVal(){

        //Set default values.
        if(ReturnSelectedLevel()==1){
            i=1;
        }
        else{
            i = ReturnSelectedLevel()*10-9;
        }
        // CurrentLevel keeps this level for the high-score key and the saved summary, while other
        // methods re-read the preference on each call.
        CurrentLevel=ReturnSelectedLevel();
        TotalPoints=0;
        // The run starts with three lives, and each rewarded video adds two more.
        TotalLife=3;
        QuestionsCompleted =1;
        TotalQuestions=10;
        LifeUsed=0;
        // Shows position 1/10 at the start of the level.
        Questions.setText(QuestionsCompleted+"/"+TotalQuestions);
        Points.setText(String.valueOf(TotalPoints));
        // Remaining lives (TotalLife - LifeUsed), shown in the txtvLevels view. It starts at 3.
        Lives.setText(String.valueOf(TotalLife-LifeUsed));

    }

    /**
     * Re-enables all four options; the popup's Use Life path calls it before the player tries the
     * same question again.
     */
    private void EnableButtons(){
        Opt1.setEnabled(true);
        Opt2.setEnabled(true);
        Opt3.setEnabled(true);
        Opt4.setEnabled(true);
    }

    private void DisableButton(){
        Opt1.setEnabled(false);
        Opt2.setEnabled(false);
        Opt3.setEnabled(false);
        Opt4.setEnabled(false);
    }

    /**
     * Writes the finished run to the CurrentSelection file for the next screen. The clear drops
     * every key already in that file, so afterwards it holds only these four values from this run.
     */
    public  void SaveSelectionToSharedPreference(){

        mySharedPreferences=getApplicationContext().getSharedPreferences(My_Pref_Selection,MODE_PRIVATE);
        SharedPreferences.Editor myEditor=mySharedPreferences.edit();
        myEditor.clear();
        myEditor.putInt("lifeused", LifeUsed);
        myEditor.putInt("TotalPoints",TotalPoints);
        // The 1..10 counter within the level, which Game_Over compares with 10.
        myEditor.putInt("QuestionsCompleted",QuestionsCompleted);
        myEditor.putInt("CurrentLevel",CurrentLevel);
        myEditor.apply();
        myEditor.commit();
    }

    /**
     * Builds and shows the answer-result dialog and wires its three buttons, whose behaviour
     * depends on the Cancel label set here. The only caller passes "Incorrect", and because
     * contains is case-sensitive, "Incorrect" does not contain "Correct", so the sad-image branch
     * runs.
     */
    private void InitiateResultPopUp(String result) {
        //Initialize result popup
        final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        View view = getLayoutInflater().inflate(R.layout.popup_result, null);
        //Initialize controls
        ImageView imgvRes=view.findViewById(R.id.imgvPlayers);
        TextView tx=view.findViewById(R.id.txtvFinalScore);
        // Stored in fields so onRewarded can relabel Cancel while this popup is still open.
        Cancel = view.findViewById(R.id.btnCancel);
        Quit = view.findViewById(R.id.btnQuitGame);
        Video = view.findViewById(R.id.btnWatchVideo);

        // Hidden by default and shown only at game over when a video is ready.
        Video.setVisibility(View.GONE);
        if(result.contains("Correct")){
           imgvRes.setImageDrawable(getResources().getDrawable(R.drawable.happy_messi));
            Cancel.setText("Continue Next");

        }
        else{
            imgvRes.setImageDrawable(getResources().getDrawable(R.drawable.sad_ronaldo));

           // This case is out of lives. With TotalLife 3 it is reached when LifeUsed is already 3,
           // so the fourth wrong answer ends the run unless a video adds lives.
           if(LifeUsed>=TotalLife){
                Cancel.setText("Game Over! Submit Score");
               // The video button appears only when an ad is loaded and a network is reported, the
               // same check the button repeats when clicked.
               if(mAd.isLoaded()==true && isOnline()==true)
                Video.setVisibility(View.VISIBLE);
               else Video.setVisibility(View.GONE);
           }
            else{
               // The number shown is the life about to be used. For example, LifeUsed 0 shows
               // "Use Life: 1 / 3".
               Cancel.setText("Use Life: "+(LifeUsed+1)+" / "+TotalLife);
           }

        }
        builder.setView(view);
        // Not cancelable, so back or outside taps do not close it and the player must press one of
        // its buttons.
        builder.setCancelable(false);

        final AlertDialog alertDialog = builder.create();
        // The transparent window background means only the inflated layout is drawn, without the
        // dialog's default frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        tx.setText(result);

        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Branches on the label text at click time, so any relabelling, such as the one
                // onRewarded makes, changes what this button does.
                if(Cancel.getText().toString().contains("Continue Next")){
                    // Moves to the next question index and loads that question.
                    i= i+1;
                    GetFifaQuestion(i);
                    Questions.setText(i + "/" + TotalQuestions);
                }
                else if(Cancel.getText().toString().contains("Game Over! Submit Score")){
                    // Game over. The summary and high score are saved first, because Game_Over
                    // starts either right after this or once the interstitial closes.
                    SaveSelectionToSharedPreference();
                    SaveHighScore();
                    // When the interstitial is shown, the close listener from onCreate starts
                    // Game_Over; otherwise it is started here.
                    if (mInterstitialAd.isLoaded()==true && isOnline()==true) {
                        mInterstitialAd.show();
                    } else {
                        Intent game_over=new Intent(MainActivity.this, Game_Over.class);
                        startActivity(game_over);
                        finish();
                    }

                }
                else{
                    // Spends a life and leaves i unchanged, so the same question stays on screen
                    // for another try. The label becomes Continue Next, but the dialog is
                    // dismissed just after, and the next popup gets new button views.
                    EnableButtons();
                    LifeUsed= LifeUsed + 1;
                    Lives.setText(String.valueOf(TotalLife - LifeUsed));
                    Cancel.setText("Continue Next");
                }

                // Runs after every branch; in the game-over branch the activity may already be
                // finishing.
                alertDialog.dismiss();
            }
        });

        // Quit ends the run at once with the score so far. It takes the same save-then-leave path
        // as game over but does not dismiss the dialog first.
        Quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveSelectionToSharedPreference();
                SaveHighScore();
                if (mInterstitialAd.isLoaded()==true && isOnline()==true) {
                    mInterstitialAd.show();
                } else {
                    Intent game_over=new Intent(MainActivity.this, Game_Over.class);
                    startActivity(game_over);
                    finish();
                }
            }
        });

        // Checks again at click time because the ad or the connection may have gone since the
        // popup opened. A completed reward arrives in onRewarded.
        Video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAd.isLoaded()==true && isOnline()==true) {
                    mAd.show();
                } else {
                    Toast.makeText(getApplicationContext(),"Video is not loaded. Try after some time",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Scores a correct answer, then either moves on or, on the level's last question, ends the
     * run. Each answer is worth 10 plus twice its position, so question 1 gives 12 and question 10
     * gives 30. A level answered in order totals 210 before the bonus.
     */
    private void CorrectAnswerSetup() {
        TotalPoints=TotalPoints + 10 + (QuestionsCompleted *2);
        Points.setText(String.valueOf(TotalPoints));

        // This is the level's last question: i has reached 10*level, for example 30 on level 3.
        if (i>=10*ReturnSelectedLevel())
        {
            // Opens the next level, keeping a higher one already stored. Finishing level 4, for
            // example, stores 5 unless 5 or more was stored.
            UnlockLevels(ReturnSelectedLevel() + 1);
            // Bonus for lives kept; with none used, a perfect run ends at 210 + 50 = 260. There is
            // no default case, so more than three lives used, which is possible after rewarded
            // videos, earns no bonus.
            switch (LifeUsed) {
                case 0:
                    TotalPoints = TotalPoints + 50;
                    break;
                case 1:
                    TotalPoints = TotalPoints + 30;
                    break;
                case 2:
                    TotalPoints = TotalPoints + 20;
                    break;
                case 3:
                    TotalPoints = TotalPoints + 10;
            }

            // The bonus is added before saving, so the stored summary and the high score both
            // include it.
            SaveSelectionToSharedPreference();
            SaveHighScore();
            if (mInterstitialAd.isLoaded()==true && isOnline()==true) {
                mInterstitialAd.show();
            } else {
                startActivity(new Intent(MainActivity.this, Game_Over.class));
                finish();
            }

        }
        else{
            // Both counters move together here: i is the database index, and QuestionsCompleted is
            // the 1 to 10 position that is shown and used in scoring.
            i = i + 1;
            QuestionsCompleted = QuestionsCompleted + 1;
            GetFifaQuestion(i);
            Questions.setText(QuestionsCompleted+ " / " + TotalQuestions);
        }

    }

    /**
     * A wrong answer is handled entirely by the popup; score, lives and question stay as they are
     * until one of its buttons is pressed.
     */
    private void InCorrectAnswerSetup() {

        InitiateResultPopUp("Incorrect");

    }

    /**
     * Re-reads the chosen level on every call instead of caching it, and a missing key gives 0. It
     * also points mySharedPreferences at the CurrentLevel file.
     */
    private Integer ReturnSelectedLevel(){

        mySharedPreferences=getSharedPreferences(My_Pref_Current_Level,MODE_PRIVATE);
        return mySharedPreferences.getInt("level",0);

    }

    /**
     * The stored value is read from mySharedPreferences, not from the editor, so the pending clear
     * does not affect it. With nothing stored, the default of 1 applies, and after the write the
     * file holds only unlocked_level.
     */
    public void UnlockLevels(Integer level){

        mySharedPreferences= getApplicationContext().getSharedPreferences(My_Pref_Unlocked_Level, MODE_PRIVATE);
        SharedPreferences.Editor myEditor=mySharedPreferences.edit();
        myEditor.clear();
        myEditor.putInt("unlocked_level",Math.max(level,mySharedPreferences.getInt("unlocked_level",1)));
        myEditor.apply();
        myEditor.commit();
    }

    /**
     * Writes only when this run beats the stored score under "Level<CurrentLevel>", for example
     * "Level3"; the other levels' keys stay. Because GetHighScore defaults to 0, a run scoring 0
     * is never written.
     */
    public void SaveHighScore(){
        mySharedPreferences=getApplicationContext().getSharedPreferences(My_Pref_Level_High_Score,MODE_PRIVATE);

        // GetHighScore reopens the same file into mySharedPreferences, so the edit below still
        // targets the high-score file. CurrentLevel must already be set by DefaultVal, because it
        // picks the key.
        if(GetHighScore()<TotalPoints) {
            SharedPreferences.Editor myEditor = mySharedPreferences.edit();
            myEditor.putInt("Level"+CurrentLevel, TotalPoints);
            myEditor.apply();
            myEditor.commit();
        }
    }

    /**
     * Replaces the default back action with a confirmation dialog. Yes goes to Home and finishes
     * without saving the run or the high score; No closes the dialog and play continues.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Quit Game");
        builder.setMessage("Do you really want to Exit?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent home=new Intent(MainActivity.this,Home.class);
                startActivity(home);
                finish();
            }
        });

        builder.setNegativeButton("No! I will continue", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Best score stored under this activity's CurrentLevel, or 0 when that level has none yet.
     */
    public Integer GetHighScore(){

        mySharedPreferences=getApplicationContext().getSharedPreferences(My_Pref_Level_High_Score,MODE_PRIVATE);
        return mySharedPreferences.getInt("Level"+CurrentLevel,0);
    }

    @Override
    protected void onPause() {
        // Pauses the banner along with the activity; onResume resumes it the same way.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }


    @Override
    protected void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner and the rewarded ad. Both releases happen inside the adView null
        // check.
        if (adView != null) {
            adView.destroy();
            mAd.destroy(this);
        }
        super.onDestroy();
    }

    /**
     * True when there is an active network that is connected or still connecting. No active
     * network gives null and so false; the check reports a network, not that an ad server can be
     * reached.
     */
    private boolean isOnline() {

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }



    /**
     * Starts loading the next video as soon as one closes, so another can be offered at a later
     * game over.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        LoadRewardVideoAd();
    }

    /**
     * Adds two lives and relabels Cancel so the still-open popup offers a life instead of game
     * over. For example, with TotalLife 3 and LifeUsed 3 it becomes "Use Life: 4 / 5". Cancel must
     * already have been set by InitiateResultPopUp, which holds because the video can only be
     * started from that popup.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this,"Thank you for watching video! You have been rewarded with 2 additional lives.",Toast.LENGTH_SHORT).show();
        LoadRewardVideoAd();
        TotalLife=TotalLife+2;
        Cancel.setText("Use Life: "+(LifeUsed+1)+" / "+TotalLife);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * A failed load needs no handling here: isLoaded stays false, so the popup keeps the Video
     * button hidden.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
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
     * Completion also triggers a reload, as do the reward and close callbacks.
     */
    @Override
    public void onRewardedVideoCompleted() {
        LoadRewardVideoAd();
    }

    /**
     * Requests a rewarded video with the unit id from the reward_video string resource; the
     * outcome comes back through this activity's listener callbacks.
     */
    public void LoadRewardVideoAd()
    {
        mAd.loadAd(getString(R.string.reward_video),new AdRequest.Builder().build());
    }

}

/*
 * Shows stored FIFA facts one at a time and lets the user page through them. onCreate first seeds
 * the database once through AddFIFAFact_2018_1, guarded by a preference flag, then displays fact
 * id 1; Next and Prev move currentVal by one between 1 and the number of 2018 facts and reload the
 * text from MyDBHandler by that id. Each fifth successful step shows an interstitial ad when one
 * is loaded and a network is up, and closing it starts loading the next one. The banner ad is
 * paused, resumed and destroyed along with the activity.
 */
package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FIFA_Facts extends AppCompatActivity {
    AdView adView;
    AdRequest adRequest;
    TextView FactValue ;
    ImageView prev, next,share;
    /**
     * currentVal is the id of the fact on screen; clickcount counts successful Next and Prev steps
     * together and decides when the interstitial is shown.
     */
    int currentVal, clickcount;
    /**
     * Set to 1 on a backward step and 2 on a forward step.
     */
    int currentAction;
    MyDBHandler myDBHandler;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifa__facts);
        this.setTitle("FIFA Facts");

        //Admob adview Code
        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        //Admob Interstitial Code
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before loadAd; loading starts here so an ad can be ready by
        // the fifth step.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

        FactValue = findViewById(R.id.txtvFactText);
        next = findViewById(R.id.imgvNext);
        prev = findViewById(R.id.imgvPrev);
        share = findViewById(R.id.imgvShareFact);

        // Navigation treats ids as running from 1 up to the 2018 record count, moving by exactly
        // one per tap.
        currentVal = 1;
        clickcount = 0;

        // Seeding runs before the first lookup, so on a fresh install fact 1 is read from a filled
        // table rather than falling back to "not found".
        AddFIFAFact_2018_1();

        FactValue.setText(GetFifaFact(currentVal));

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Next();


            }
        });

        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Prev();

            }
        });
        //Share the current fact as plain text
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // Shares the text as currently displayed, which can be the "not found" fallback,
                // with a fixed download line appended.
                String shareBody = FactValue.getText().toString();
                shareBody += "  Download App: http://link.example/download";
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "FIFA FACT");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "Sharing Option"));

            }
        });

        //Admob continuation
        mInterstitialAd.setAdListener(new AdListener() {
            // Reloading after each close lets a new ad be ready for a later fifth step; steps
            // reached before it finishes loading show no ad.
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(adRequest);
            }

        });

    }

    /**
     * Builds fifteen facts from string resources, all tagged year "2018" and player "NA", inserts
     * them, and only then sets the preference flag. Because the flag is written last, a launch
     * that stops partway repeats the seeding on the next start.
     */
    private void AddFIFAFact_2018_1() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        //If not added then add the facts
        if (!prefs.getBoolean("firstTime_load_Fact_2018_2", false)) {
            myDBHandler = new MyDBHandler(getApplicationContext(), null, null, 1);
            FIFA_Facts_GETSET fifa_facts_getset1 = new FIFA_Facts_GETSET(getString(R.string.fact1), "2018", "NA");
            FIFA_Facts_GETSET fifa_facts_getset2 = new FIFA_Facts_GETSET(getString(R.string.fact2), "2018", "NA");
            FIFA_Facts_GETSET fifa_facts_getset3 = new FIFA_Facts_GETSET(getString(R.string.fact3), "2018", "NA");
            FIFA_Facts_GETSET fifa_facts_getset4 = new FIFA_Facts_GETSET(getString(R.string.fact4), "2018", "NA");
            FIFA_Facts_GETSET fifa_facts_getset5 = new FIFA_Facts_GETSET(getString(R.string.fact5), "2018", "NA");
            FIFA_Facts_GETSET fifa_facts_getset6 = new FIFA_Facts_GETSET(getString(R.string.fact6), "2018", "NA");
            FIFA_Facts_GETSET fifa_facts_getset7 = new FIFA_Facts_GETSET(getString(R.string.fact7), "2018", "NA");
            FIFA_Facts_GETSET fifa_facts_getset8 = new FIFA_Facts_GETSET(getString(R.string.fact8), "2018", "NA");
            FIFA_Facts_GETSET fifa_facts_getset9 = new FIFA_Facts_GETSET(getString(R.string.fact9), "2018", "NA");
            FIFA_Facts_GETSET fifa_facts_getset10 = new FIFA_Facts_GETSET(getString(R.string.fact10), "2018", "NA");
            FIFA_Facts_GETSET fifa_facts_getset11 = new FIFA_Facts_GETSET(getString(R.string.fact11), "2018", "NA");
            FIFA_Facts_GETSET fifa_facts_getset12 = new FIFA_Facts_GETSET(getString(R.string.fact12), "2018", "NA");
            FIFA_Facts_GETSET fifa_facts_getset13 = new FIFA_Facts_GETSET(getString(R.string.fact13), "2018", "NA");
            FIFA_Facts_GETSET fifa_facts_getset14 = new FIFA_Facts_GETSET(getString(R.string.fact14), "2018", "NA");
            FIFA_Facts_GETSET fifa_facts_getset15 = new FIFA_Facts_GETSET(getString(R.string.fact15), "2018", "NA");

            myDBHandler.ADD_FIFA_FACT(fifa_facts_getset1);
            myDBHandler.ADD_FIFA_FACT(fifa_facts_getset2);
            myDBHandler.ADD_FIFA_FACT(fifa_facts_getset3);
            myDBHandler.ADD_FIFA_FACT(fifa_facts_getset4);
            myDBHandler.ADD_FIFA_FACT(fifa_facts_getset5);
            myDBHandler.ADD_FIFA_FACT(fifa_facts_getset6);
            myDBHandler.ADD_FIFA_FACT(fifa_facts_getset7);
            myDBHandler.ADD_FIFA_FACT(fifa_facts_getset8);
            myDBHandler.ADD_FIFA_FACT(fifa_facts_getset9);
            myDBHandler.ADD_FIFA_FACT(fifa_facts_getset10);
            myDBHandler.ADD_FIFA_FACT(fifa_facts_getset11);
            myDBHandler.ADD_FIFA_FACT(fifa_facts_getset12);
            myDBHandler.ADD_FIFA_FACT(fifa_facts_getset13);
            myDBHandler.ADD_FIFA_FACT(fifa_facts_getset14);
            myDBHandler.ADD_FIFA_FACT(fifa_facts_getset15);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstTime_load_Fact_2018_2", true);
            editor.apply();
            editor.commit();
        }
    }

    /**
     * Counts only rows with year "2018", which is the year given to every fact this class inserts.
     */
    private Integer getFactCount() {
        myDBHandler = new MyDBHandler(getApplicationContext(), null, null, 1);
        return myDBHandler.Get_RecordCount_FifaFact("2018");
    }

    /**
     * Returns the fact text for the id, or the literal "not found" when the handler returns null,
     * so the view never receives null.
     */
    private String GetFifaFact(Integer id){
        myDBHandler = new MyDBHandler(getApplicationContext(), null, null, 1);
        FIFA_Facts_GETSET fifa_facts_getset = myDBHandler.GET_FIFA_Fact(id);

        if (fifa_facts_getset != null)
            return (fifa_facts_getset.getFact());
        else
            return "not found";

    }

    /**
     * At id 1 it does not move; it disables prev and shows a toast. Otherwise it steps back one,
     * counts the step, and checks for an ad; the step happens whether or not the ad shows.
     */
    private void Prev() {
        if (currentVal == 1) {
            prev.setEnabled(false);
            next.setEnabled(true);
            Toast.makeText(getApplicationContext(), "First Record", Toast.LENGTH_LONG).show();
        } else
        {
            currentVal -= 1;
            clickcount += 1;
            currentAction = 1;

            // clickcount is shared with Next, so three forward steps followed by two back give 5
            // and trigger this check, as do 10, 15 and so on.
            if (clickcount % 5 == 0 && mInterstitialAd.isLoaded()&& isOnline()){

                mInterstitialAd.show();
            }

        prev.setEnabled(true);
        next.setEnabled(true);
        FactValue.setText(GetFifaFact(currentVal));
        }

    }

    private void Next() {
        // The count is queried on each tap; with 15 facts counted, a tap at currentVal 15 disables
        // next and stays put.
        if (currentVal == getFactCount()) {
            next.setEnabled(false);
            prev.setEnabled(true);

            Toast.makeText(getApplicationContext(), "Last Record", Toast.LENGTH_LONG).show();

        } else {
            currentVal += 1;
            clickcount += 1;
            currentAction = 2;

            if (clickcount % 5 == 0 && mInterstitialAd.isLoaded() && isOnline()){

                mInterstitialAd.show();
            }

            next.setEnabled(true);
            prev.setEnabled(true);
            FactValue.setText(GetFifaFact(currentVal));
        }
    }

    @Override
    protected void onPause() {
        // Ties the banner to the activity lifecycle so it is paused while the screen is not in
        // front.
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
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();

    }

    /**
     * Returns true only when an active network exists and is connected or connecting; no active
     * network means offline.
     */
    private boolean isOnline(){
        ConnectivityManager cm  = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo!=null && netInfo.isConnectedOrConnecting();

    }
}

package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Main menu that Splash opens and the other screens return to: Play opens the level picker, Facts
 * the facts screen and More Apps the app list.
 */
public class Home extends AppCompatActivity implements View.OnClickListener {

    Button play, facts, moreApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        play = findViewById(R.id.btnHomePlay);
        facts = findViewById(R.id.btnHomeFacts);
        moreApps = findViewById(R.id.btnHomeMoreApps);

        play.setOnClickListener(this);
        facts.setOnClickListener(this);
        moreApps.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnHomePlay:
                startActivity(new Intent(Home.this, GameLevels.class));
                break;
            case R.id.btnHomeFacts:
                startActivity(new Intent(Home.this, FIFA_Facts.class));
                break;
            case R.id.btnHomeMoreApps:
                startActivity(new Intent(Home.this, CardView_AppList.class));
                break;
        }
    }
}

/*
 * Starts the home screen right away and finishes itself, so Back from home does not return here.
 * It sets no content view and only requests a title-less, fullscreen window first.
 */
package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(Splash.this, Home.class);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        startActivity(intent);

        finish();
    }
}

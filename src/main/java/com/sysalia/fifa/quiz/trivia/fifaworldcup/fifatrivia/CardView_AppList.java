/*
 * Lists the entries of AppData's parallel name, description and drawable arrays as cards in a
 * vertical RecyclerView, and a tapped card opens a market search for that entry's name. onCreate
 * sets the static click listener, builds data from the arrays and then hands that list to the
 * adapter; the listener reads the same data list and RecyclerView.
 */
package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

/**
 * More apps screen: the apps of AppData as cards, and a tap on a card opens the store's search for
 * that app.
 */
public class CardView_AppList extends AppCompatActivity {

    /**
     * Set on every card by CustomAdapter.
     */
    static View.OnClickListener myOnClickListener;
    RecyclerView recyclerView;
    ArrayList<DataModel> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_view_app_list);
        setTitle("More Apps");

        myOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped card's adapter position indexes data because the adapter was built
                // from this same list in the same order. Uri.encode keeps a space or & in a name
                // from breaking the q parameter.
                DataModel app = data.get(recyclerView.getChildAdapterPosition(v));
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=" + Uri.encode(app.getName()))));
            }
        };

        recyclerView = findViewById(R.id.recyclerViewApps);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        data = new ArrayList<DataModel>();
        // The loop is bounded only by nameArray's length, so descArray and drawableArray must be
        // at least as long.
        for (int i = 0; i < AppData.nameArray.length; i++) {
            data.add(new DataModel(AppData.nameArray[i], AppData.descArray[i],
                    AppData.drawableArray[i]));
        }
        recyclerView.setAdapter(new CustomAdapter(data));
    }
}

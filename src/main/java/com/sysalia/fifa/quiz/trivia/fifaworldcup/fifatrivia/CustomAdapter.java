/*
 * Feeds a RecyclerView with cards built from a list of DataModel items. onCreateViewHolder
 * inflates the card layout and caches its two text views and icon in a MyViewHolder, and
 * onBindViewHolder fills those cached views from the item at the requested position. Taps on a
 * card go to whatever listener CardView_AppList.myOnClickListener holds when that card is
 * inflated.
 */
package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdapter extends  RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

    /**
     * Kept by reference, so getItemCount and binding read the caller's list as it is at that
     * moment.
     */
    private ArrayList<DataModel> dataSet;


    /**
     * Finds the three child views once per inflated card, so rebinding a recycled card reuses
     * them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView textViewName;
        TextView textViewDesc;
        ImageView imageViewIcon;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            this.textViewName = itemView.findViewById(R.id.txtvAppName);
            this.textViewDesc = itemView.findViewById(R.id.txtvAppDesc);
            this.imageViewIcon = itemView.findViewById(R.id.imgvAppIcon);
        }
    }

    public CustomAdapter(ArrayList<DataModel> data) {
        this.dataSet = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_app_item, parent, false);

        // The static field is read at inflation time, so a card keeps the listener that was
        // current when it was created.
        view.setOnClickListener(CardView_AppList.myOnClickListener);

        return new MyViewHolder(view);
    }



    @Override
    public void onBindViewHolder(MyViewHolder holder, int listPosition) {

        holder.textViewName.setText(dataSet.get(listPosition).getName());
        holder.textViewDesc.setText(dataSet.get(listPosition).getDesc());
        // getImage has to return a drawable resource id, since that is what setImageResource
        // takes.
        holder.imageViewIcon.setImageResource(dataSet.get(listPosition).getImage());

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


}

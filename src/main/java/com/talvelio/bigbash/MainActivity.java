/*
 * Shows the home menu as a two-column grid of labels from the homeName string array with the
 * homeImage animations, and opens a screen for the tapped row. HomeAdapter is given this activity
 * as its Homeinterface, so a tap comes back to onItemClick with the row's index. Indexes 0 to 3
 * map to the schedule, teams, stats and winners screens.
 */
package com.talvelio.bigbash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelio.bigbash.Adapters.HomeAdapter;
import com.talvelio.bigbash.Stats.StatsActivity;
import com.talvelio.bigbash.interfaces.Homeinterface;
import com.talvelio.bigbash.ui.TeamScreen;
import com.talvelio.bigbash.ui.WinnersScreen;

/**
 * The launcher: a grid of the four home menu rows; a tap opens that row's screen.
 */
public class MainActivity extends AppCompatActivity implements Homeinterface {
    /**
     * Entry i is the animation of homeName item i.
     */
    int[] homeImage = {R.raw.ball_and_bat, R.raw.top, R.raw.most_runs, R.raw.best};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String[] homeName = getResources().getStringArray(R.array.homeName);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter receives the labels and animations as two separate arrays, so their orders
        // must stay aligned.
        recyclerView.setAdapter(new HomeAdapter(this, homeName, homeImage));
    }

    @Override
    public void onItemClick(int position) {
        // A position outside 0 to 3 starts nothing.
        if (position == 0) {
            startActivity(new Intent(this, ScheduleScreen.class));
        } else if (position == 1) {
            startActivity(new Intent(this, TeamScreen.class));
        } else if (position == 2) {
            startActivity(new Intent(this, StatsActivity.class));
        } else if (position == 3) {
            startActivity(new Intent(this, WinnersScreen.class));
        }
    }
}

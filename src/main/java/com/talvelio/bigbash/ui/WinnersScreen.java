/*
 * Builds a single-column list from two string-array resources, one of seasons and one of
 * champions, which are handed side by side to WinnersAdapter.
 */
package com.talvelio.bigbash.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelio.bigbash.Adapters.WinnersAdapter;
import com.talvelio.bigbash.R;

/**
 * Lists the league's champions, one row per season.
 */
public class WinnersScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winners_screen);
        String[] yearArray = getResources().getStringArray(R.array.winnersYear);
        String[] teamArray = getResources().getStringArray(R.array.winnersTeam);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both arrays are read on each onCreate, so the list follows the resources and needs no
        // network request.
        recyclerView.setAdapter(new WinnersAdapter(yearArray, teamArray));
    }
}

/*
 * Shows the fixture list. The activity gets a ScheduleViewModel scoped to itself, starts a banner
 * ad and observes the LiveData from LoadSchedule. Each emission whose second fixture has a
 * non-empty first team name hides the progress bar, shows the list and installs a fresh
 * ScheduleAdapter, which also begins loading an interstitial. onDestroy then tells the current
 * adapter to drop any pending tap.
 */
package com.talvelio.bigbash;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.talvelio.bigbash.Adapters.ScheduleAdapter;
import com.talvelio.bigbash.Pojo.Schedule;
import com.talvelio.bigbash.ViewModel.ScheduleViewModel;

public class ScheduleScreen extends AppCompatActivity {

    ScheduleViewModel model;
    RecyclerView recyclerView;
    /**
     * Index of the fixture checked for readiness: 1 means the second entry, so an emitted array
     * needs at least two items.
     */
    int position=1;
    ProgressBar progressBar;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_screen);
        model = ViewModelProviders.of(this).get(ScheduleViewModel.class);


        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.scheduleProgressVBar);

        loadBanner();



        // Passing the activity as owner makes LiveData deliver only while it is started and drop
        // the observer when it is destroyed.
        model.LoadSchedule().observe(this, new Observer<Schedule[]>() {
            @Override
            public void onChanged(Schedule[] schedules) {
                // An emission with an empty name at that index is ignored, leaving the progress
                // bar up until a later one arrives.
                if (!schedules[position].getFastTeam().isEmpty()) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    // The adapter gets the application context for ad loading and the activity
                    // itself for its dialog and ad display.
                    ScheduleAdapter scheduleAdapter = new ScheduleAdapter(schedules, getApplicationContext(), ScheduleScreen.this);
                    recyclerView.setAdapter(scheduleAdapter);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // A tapped fixture's pending page start and its dialog go with this activity.
        if (recyclerView.getAdapter() != null) {
            ((ScheduleAdapter) recyclerView.getAdapter()).cancelPendingTap();
        }
        super.onDestroy();
    }

    private void loadBanner() {
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("ads", "onAdFailedToLoad: "+loadAdError.toString());


            }

            @Override
            public void onAdLoaded() {
                // The banner is made visible only once an ad arrives; a failure is just logged
                // under the ads tag.
                mAdView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdOpened() {

            }
        });


    }


}

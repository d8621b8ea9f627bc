/*
 * Lists a team's players and shows a banner ad. onCreate reads the team name, a drawable id, a
 * background value and a url from the launching Intent, then starts the ad. It then observes
 * PlayerViewModel's LiveData for that url. Once the first player has a name, it swaps the progress
 * bar for the list and installs a PlayerAdapter built from the player array and the intent values.
 */
package com.talvelio.bigbash.ui;

import android.content.Intent;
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
import com.talvelio.bigbash.Adapters.PlayerAdapter;
import com.talvelio.bigbash.Pojo.Players;
import com.talvelio.bigbash.R;
import com.talvelio.bigbash.ViewModel.PlayerViewModel;

public class WebTeamPlayer extends AppCompatActivity {

    Intent intent;
    String teamName, teamBackgroundColor, url;
    int teamShortColor;
    PlayerViewModel playerViewModel;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_list_screen);

        intent = getIntent();

        // This must follow setContentView, because loadBanner looks up adView in the inflated
        // layout.
        loadBanner();



        teamName = intent.getStringExtra("teamName");
        // If the caller sends no shortColor extra, the csk_round drawable id is used.
        teamShortColor = intent.getIntExtra("shortColor", R.drawable.csk_round);
        teamBackgroundColor = intent.getStringExtra("background");
        url = intent.getStringExtra("url");

        // The provider returns the same ViewModel instance for this activity across configuration
        // changes, so the load is not repeated on rotation.
        playerViewModel = ViewModelProviders.of(this).get(PlayerViewModel.class);

        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);

        // With the activity as lifecycle owner, onChanged runs only while the screen is active,
        // and the observer is dropped when it is destroyed.
        playerViewModel.LoadPlayer(url).observe(this, new Observer<Players[]>() {
            @Override
            public void onChanged(Players[] players) {
                // Only the first entry's name is checked. While it is empty, the progress bar
                // stays and no adapter is set, and a later emission can still pass this check.
                if (!players[0].getPlayerName().isEmpty()) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are installed on every emission that passes
                    // the check, replacing the previous ones.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    PlayerAdapter adapter = new PlayerAdapter(players, teamName, teamShortColor, teamBackgroundColor);
                    recyclerView.setAdapter(adapter);
                }
            }
        });
    }

    private void loadBanner() {
        // The completion callback does nothing, and loadAd below is issued without waiting for
        // initialization to finish.
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Of the callbacks in this listener, only the failure and loaded callbacks take any
        // action.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            // Failures are only logged under the "ads" tag, and the ad view's visibility is left
            // unchanged.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.

                Log.d("ads", "onAdFailedToLoad: " + adError.toString());
            }

            // The banner is made visible only here, after an ad has actually loaded.
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

        });
    }
}

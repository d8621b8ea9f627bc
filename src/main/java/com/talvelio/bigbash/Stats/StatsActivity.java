/*
 * Shows a two-column grid of stat categories. Tapping a category opens a detail screen, and an
 * interstitial ad is shown when one is ready. onCreate reads a set of parallel string arrays from
 * resources, and a single tap position indexes into every one of them. A tap shows a progress
 * dialog and waits one second. The detail screen is then started with the extras taken from that
 * index. An interstitial is requested in onCreate and again on each resume. The reference is set
 * back to null once an ad is shown, dismissed or fails to load, so each loaded ad is shown at most
 * once.
 */
package com.talvelio.bigbash.Stats;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.talvelio.bigbash.ClickInterFace;
import com.talvelio.bigbash.R;

public class StatsActivity extends AppCompatActivity implements ClickInterFace {
    /**
     * These arrays and statsImage are read by the same index, so each one needs at least as many
     * entries as statsName, which sets how many tiles the adapter shows.
     */
    String[] statsName;
    String[] statsYear;
    String[] urlArray;
    /**
     * Raw animation resources, one per tile, indexed by the tile position the grid adapter binds.
     */
    int[] statsImage = new int[]{R.raw.most_runs, R.raw.fores, R.raw.six, R.raw.fifty, R.raw.handed, R.raw.fast, R.raw.fast, R.raw.highest, R.raw.strike_rate, R.raw.average, R.raw.wickets, R.raw.top, R.raw.dot, R.raw.average, R.raw.ball, R.raw.ball_and_bat, R.raw.best, R.raw.wicket_hatrick, R.raw.wickets};
    private RecyclerView recyclerView;
    String[] playerImageArray;
    String[] playerNameArray;
    String[] playerInnArray;
    String[] playerScoreArray;
    String[] statsInnPositionArray;
    String[] statsScorePositionArray;
    String[] statsStartFetch;
    String[] statsInnTitleNameArray;
    String[] statsScoreTitleArray;
    Intent intent;
    private AdView mAdView;
    /**
     * Non-null only while a loaded ad has not yet been shown; the tap handler checks this to
     * choose between its two branches.
     */
    private InterstitialAd mInterstitialAd;
    private ProgressBar progressBar;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * posted runnables run on the main thread.
     */
    private final Handler handler = new Handler();
    /**
     * Kept in a field so that onDestroy can close a dialog still open during the one-second wait.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stats);
        loadAds();
        statsName = getResources().getStringArray(R.array.statsName);
        statsYear = getResources().getStringArray(R.array.statsYear);
        urlArray = getResources().getStringArray(R.array.statsUrl);
        playerImageArray = getResources().getStringArray(R.array.statsImage);
        playerNameArray = getResources().getStringArray(R.array.statsPlayerName);
        playerInnArray = getResources().getStringArray(R.array.statsPlayerInn);
        playerScoreArray = getResources().getStringArray(R.array.statsPlayerScore);
        statsInnPositionArray = getResources().getStringArray(R.array.statsInnPosition);
        statsScorePositionArray = getResources().getStringArray(R.array.statsScorePosition);
        statsStartFetch = getResources().getStringArray(R.array.statsStartFetch);
        statsInnTitleNameArray = getResources().getStringArray(R.array.statsInnTitleName);
        statsScoreTitleArray = getResources().getStringArray(R.array.statsScoreTitleName);
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The activity is passed as both the Activity and the click listener, so tile taps come
        // back to onItemClickListener.
        StatsAdapter statsAdapter = new StatsAdapter(statsName, statsYear, statsImage, getApplicationContext(), this, this);
        recyclerView.setAdapter(statsAdapter);
    }

    @Override
    public void onItemClickListener(int pos) {
        // The dialog goes into a final local, which the runnable captures, and into the field,
        // which onDestroy reads.
        final ProgressDialog progressDialog = this.progressDialog = ProgressDialog.show(this, "Showing Ads", "Please wait..", true);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                // The ad check runs when the delay ends, not at tap time, so an ad that finishes
                // loading during the wait is still used.
                if (mInterstitialAd != null) {
                    intent = new Intent(getApplicationContext(), StatsDetailsActivity.class);
                    intent.putExtra("title", statsName[pos]);
                    intent.putExtra("url", urlArray[pos]);
                    intent.putExtra("name", playerNameArray[pos]);
                    intent.putExtra("image", playerImageArray[pos]);
                    intent.putExtra("inn", playerInnArray[pos]);
                    intent.putExtra("score", playerScoreArray[pos]);
                    intent.putExtra("innPosition", statsInnPositionArray[pos]);
                    intent.putExtra("scorePosition", statsScorePositionArray[pos]);
                    intent.putExtra("innTitle", statsInnTitleNameArray[pos]);
                    intent.putExtra("scoreTitle", statsScoreTitleArray[pos]);
                    // The "position" extra carries the statsStartFetch entry for this tile, not
                    // the tap index itself.
                    intent.putExtra("position", statsStartFetch[pos]);
                    startActivity(intent);
                    // The detail screen is started first and the ad is shown afterwards. The
                    // reference is cleared at once so a second tap before the show callback cannot
                    // reuse the same ad.
                    mInterstitialAd.show(StatsActivity.this);
                    mInterstitialAd = null;
                } else {
                    // Without a ready ad, the same extras are sent and the detail screen opens
                    // with no ad.
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    intent = new Intent(getApplicationContext(), StatsDetailsActivity.class);
                    intent.putExtra("title", statsName[pos]);
                    intent.putExtra("url", urlArray[pos]);
                    intent.putExtra("name", playerNameArray[pos]);
                    intent.putExtra("image", playerImageArray[pos]);
                    intent.putExtra("inn", playerInnArray[pos]);
                    intent.putExtra("score", playerScoreArray[pos]);
                    intent.putExtra("innPosition", statsInnPositionArray[pos]);
                    intent.putExtra("scorePosition", statsScorePositionArray[pos]);
                    intent.putExtra("innTitle", statsInnTitleNameArray[pos]);
                    intent.putExtra("scoreTitle", statsScoreTitleArray[pos]);
                    intent.putExtra("position", statsStartFetch[pos]);
                    startActivity(intent);
                }

            }
        }, 1000);
    }


    /**
     * Initializes the ads SDK and loads a banner into R.id.adView.
     */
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
            public void onAdLoaded() {
                // The banner view is made visible only once an ad has actually arrived.
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("ads", "onAdFailedToLoad: " + loadAdError.toString());
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Leaving within the one-second delay drops the pending launch and closes its dialog, so
     * neither outlives this activity.
     */
    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable and message posted to this handler.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground, for example after the detail screen closes, requests a
        // fresh interstitial to replace the one that was consumed.
        loadAds();
    }

    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id is read from a string resource.
        InterstitialAd.load(getApplicationContext(), getResources().getString(R.string.interstitialAd), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");
                        // Clearing on dismissal means a closed ad is never shown again.
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                // A failed load leaves the reference null, so taps take the branch without an ad
                // until a later load succeeds.
                mInterstitialAd = null;
            }
        });
    }
}

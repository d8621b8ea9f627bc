/*
 * Shows a scrolling list of ten teams and, when one is tapped, opens WebTeamPlayer for that team
 * after a one-second wait, putting a full-screen interstitial ad in front when one has loaded.
 * onCreate starts the interstitial load and wires TeamAdapter with three resource string arrays
 * and the two drawable tables, passing the activity itself as the Homeinterface through which taps
 * reach onItemClick. The loaded interstitial lives in mInterstitialAd: loadAds fills it, and the
 * tap path and the ad callbacks set it back to null once it is used, so each load serves at most
 * one showing. The shared handler and progressDialog fields let onDestroy cancel a launch still
 * waiting out its delay.
 */
package com.talvelio.bigbash.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.talvelio.bigbash.Adapters.TeamAdapter;
import com.talvelio.bigbash.R;
import com.talvelio.bigbash.interfaces.Homeinterface;

/**
 * Implements Homeinterface so that the adapter built in onCreate can report taps back through
 * onItemClick, where each tap is turned into a delayed launch on the handler.
 */
public class TeamScreen extends AppCompatActivity implements Homeinterface {
    /**
     * Captain pictures indexed by list position 0 to 9, in the same order as the team branches in
     * onItemClick; the last two slots both use the default headshot.
     */
    int[] teamCaptainImage = {R.drawable.csk_captin,R.drawable.dc_captain,R.drawable.kkr_captain,R.drawable.mi_captain,R.drawable.kip_captian,R.drawable.rr_captain,R.drawable.rcb_captain,R.drawable.srh_captain,R.drawable.default_headshot,R.drawable.default_headshot};
    /**
     * Round badge drawables per position, ten entries; positions 8 and 9 reuse the badges of
     * positions 6 and 7, and onItemClick sends those same two badges as shortColor for those
     * positions.
     */
    int[] shortImage = {R.drawable.csk_round,R.drawable.dc_round,R.drawable.kkr_round,R.drawable.mi_round,R.drawable.kinp_round,R.drawable.rr_round,R.drawable.rcb_round,R.drawable.srh_round,R.drawable.rcb_round,R.drawable.srh_round};
    /**
     * Filled from resources in onCreate; besides feeding the adapter it supplies the title extra
     * in onItemClick, so it needs an entry at every position that can be tapped or the delayed
     * task throws ArrayIndexOutOfBoundsException.
     */
    String [] teamName;
    String [] teamShortName;
    /**
     * Colour strings handed only to the adapter; onItemClick sends its own literal colour for each
     * team instead of reading this array.
     */
    String [] backgroundColor;
    RecyclerView recyclerView;
    /**
     * Set and used only inside loadBanner, which looks it up from the layout.
     */
    private AdView mAdView;
    /**
     * Holds at most one loaded interstitial; null means not loaded yet, failed to load, or already
     * shown. loadAds runs only from onCreate, so once this is cleared every later tap in the same
     * activity instance takes the no-ad branch.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * One handler shared by every tap, so that onDestroy can clear all pending launches with a
     * single call.
     */
    private final Handler handler = new Handler();
    /**
     * Only the most recently shown dialog is kept here; each tap overwrites it, and onDestroy
     * dismisses just that one.
     */
    private ProgressDialog progressDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the RecyclerView lookup below. The interstitial load
        // started next is asynchronous, so a tap that comes before it finishes launches the team
        // screen without an ad.
        setContentView(R.layout.activity_team_screen);
        // Load Ads
        loadAds();

        // All three arrays are indexed by list position, both by the adapter and, for teamName, by
        // onItemClick, so they must list teams in the same order as the two drawable tables and
        // the branches in onItemClick.
        teamName = getResources().getStringArray(R.array.teamName);
        teamShortName = getResources().getStringArray(R.array.teamShortName);
        backgroundColor = getResources().getStringArray(R.array.teamBackgroundColor);


        recyclerView = findViewById(R.id.teamRecyclerView);
        // A LinearLayoutManager built from the context alone lays the rows out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Passing this as the Homeinterface argument is what routes list taps to onItemClick.
        TeamAdapter teamAdapter = new TeamAdapter(teamName, teamShortName, backgroundColor, teamCaptainImage, this,shortImage);
        recyclerView.setAdapter(teamAdapter);
    }

    /**
     * Every position from 0 to 9 has its own branch of the same shape: show a modal dialog, wait
     * 1000 ms on the handler, dismiss the dialog, then start WebTeamPlayer with five extras (title
     * from teamName, a short team code, the squad page address, a round badge drawable id and a
     * colour hex string). Any other position matches no branch and nothing happens. For example,
     * tapping position 3 sends the fourth entry of teamName, the code MI and the mi_round badge.
     */
    @Override
    public void onItemClick(int position) {
        // position picks the branch and is also read later inside the delayed task; the anonymous
        // class may capture it because the parameter is never reassigned, which makes it
        // effectively final.
        if (position == 0) {
            // The four-argument show builds an indeterminate dialog that the user cannot cancel,
            // and while it is up it holds input, so further list taps do not land during the wait.
            // The same dialog goes both to the field, for onDestroy, and to a final local captured
            // by the task, so a later tap that replaces the field cannot change which dialog this
            // task dismisses.
            final ProgressDialog progressDialog = this.progressDialog = ProgressDialog.show(this,"Showing Ads", "Please wait..",true);
            // handler was made with no Looper, so it binds to the main thread that builds this
            // activity, and run() executes on the UI thread after 1000 ms.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Dismissed first so that the dialog is gone whether or not an ad follows.
                    progressDialog.dismiss();
                    // Both branches build the same intent and differ only in the ad. In this one
                    // the next screen is started first and the interstitial is then shown from
                    // this activity; the field is cleared straight after show, before any ad
                    // callback runs, so the same ad object is never shown twice.
                    if (mInterstitialAd != null) {
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        // Only title comes from the resource array; the other extras are literals
                        // fixed per branch, so renaming a team in resources changes only the title
                        // that WebTeamPlayer receives.
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","CSK");
                        intent.putExtra("url","https://www.iplt20.com/teams/chennai-super-kings/squad");
                        // shortColor carries a drawable resource id, not a colour; the colour
                        // itself travels in background as a hex string.
                        intent.putExtra("shortColor",R.drawable.csk_round);
                        intent.putExtra("background","#efa84f");
                        startActivity(intent);


                        mInterstitialAd.show(TeamScreen.this);
                        mInterstitialAd = null;
                    } else {
                        // Reached when the load has not finished, has failed, or its ad was
                        // already used; the team screen still opens, just without an ad.
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","CSK");
                        intent.putExtra("url","https://www.iplt20.com/teams/chennai-super-kings/squad");
                        intent.putExtra("shortColor",R.drawable.csk_round);
                        intent.putExtra("background","#efa84f");
                        startActivity(intent);
                    }
                }
            },1000);


        }else if (position == 1) {
            // Same sequence as position 0, carrying the code, page, badge and colour of the second
            // team.
            final ProgressDialog progressDialog = this.progressDialog = ProgressDialog.show(this,"Showing Ads", "Please wait..",true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    if (mInterstitialAd != null) {
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","DC");
                        intent.putExtra("url","https://www.iplt20.com/teams/delhi-capitals/squad");
                        intent.putExtra("shortColor",R.drawable.dc_round);
                        intent.putExtra("background","#225da7");
                        startActivity(intent);
                        mInterstitialAd.show(TeamScreen.this);
                        mInterstitialAd = null;
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","DC");
                        intent.putExtra("url","https://www.iplt20.com/teams/delhi-capitals/squad");
                        intent.putExtra("shortColor",R.drawable.dc_round);
                        intent.putExtra("background","#225da7");
                        startActivity(intent);
                    }
                }
            },1000);
        }else if (position == 2) {
            // Same sequence again for the third team, with the kkr_round badge.
            final ProgressDialog progressDialog = this.progressDialog = ProgressDialog.show(this,"Showing Ads", "Please wait..",true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    if (mInterstitialAd != null) {
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","KKR");
                        intent.putExtra("url","https://www.iplt20.com/teams/kolkata-knight-riders/squad");
                        intent.putExtra("shortColor",R.drawable.kkr_round);
                        intent.putExtra("background","#604c7a");
                        startActivity(intent);
                        mInterstitialAd.show(TeamScreen.this);
                        mInterstitialAd = null;
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","KKR");
                        intent.putExtra("url","https://www.iplt20.com/teams/kolkata-knight-riders/squad");
                        intent.putExtra("shortColor",R.drawable.kkr_round);
                        intent.putExtra("background","#604c7a");
                        startActivity(intent);
                    }
                }
            },1000);

        }else if (position == 3) {
            final ProgressDialog progressDialog = this.progressDialog = ProgressDialog.show(this,"Showing Ads", "Please wait..",true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    if (mInterstitialAd != null) {
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","MI");
                        intent.putExtra("url","https://www.iplt20.com/teams/mumbai-indians/squad");
                        intent.putExtra("shortColor",R.drawable.mi_round);
                        intent.putExtra("background","#4159bf");
                        startActivity(intent);
                        mInterstitialAd.show(TeamScreen.this);
                        mInterstitialAd = null;
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","MI");
                        intent.putExtra("url","https://www.iplt20.com/teams/mumbai-indians/squad");
                        intent.putExtra("shortColor",R.drawable.mi_round);
                        intent.putExtra("background","#4159bf");
                        startActivity(intent);
                    }
                }
            },1000);

        }else if (position == 4) {
            // Position 4 sends the code PBKS together with the kinp_round badge, matching the
            // entry at index 4 of shortImage.
            final ProgressDialog progressDialog = this.progressDialog = ProgressDialog.show(this,"Showing Ads", "Please wait..",true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    if (mInterstitialAd != null) {
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","PBKS");
                        intent.putExtra("url","https://www.iplt20.com/teams/punjab-kings/squad");
                        intent.putExtra("shortColor",R.drawable.kinp_round);
                        intent.putExtra("background","#ff3163");
                        startActivity(intent);
                        mInterstitialAd.show(TeamScreen.this);
                        mInterstitialAd = null;
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","PBKS");
                        intent.putExtra("url","https://www.iplt20.com/teams/punjab-kings/squad");
                        intent.putExtra("shortColor",R.drawable.kinp_round);
                        intent.putExtra("background","#ff3163");
                        startActivity(intent);
                    }
                }
            },1000);

        }else if (position == 5) {
            final ProgressDialog progressDialog = this.progressDialog = ProgressDialog.show(this,"Showing Ads", "Please wait..",true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    if (mInterstitialAd != null) {
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","RR");
                        intent.putExtra("url","https://www.iplt20.com/teams/rajasthan-royals/squad");
                        intent.putExtra("shortColor",R.drawable.rr_round);
                        intent.putExtra("background","#dc348d");
                        startActivity(intent);
                        mInterstitialAd.show(TeamScreen.this);
                        mInterstitialAd = null;
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","RR");
                        intent.putExtra("url","https://www.iplt20.com/teams/rajasthan-royals/squad");
                        intent.putExtra("shortColor",R.drawable.rr_round);
                        intent.putExtra("background","#dc348d");
                        startActivity(intent);
                    }
                }
            },1000);


        }else if (position == 6) {
            // Position 6 pairs the rcb_round badge with its colour string; position 8 below sends
            // these same two values.
            final ProgressDialog progressDialog = this.progressDialog = ProgressDialog.show(this,"Showing Ads", "Please wait..",true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    if (mInterstitialAd != null) {
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","RCB");
                        intent.putExtra("url","https://www.iplt20.com/teams/royal-challengers-bangalore/squad");
                        intent.putExtra("shortColor",R.drawable.rcb_round);
                        intent.putExtra("background","#ea3d4a");
                        startActivity(intent);
                        mInterstitialAd.show(TeamScreen.this);
                        mInterstitialAd = null;
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","RCB");
                        intent.putExtra("url","https://www.iplt20.com/teams/royal-challengers-bangalore/squad");
                        intent.putExtra("shortColor",R.drawable.rcb_round);
                        intent.putExtra("background","#ea3d4a");
                        startActivity(intent);
                    }
                }
            },1000);
        }else if (position == 7) {
            final ProgressDialog progressDialog = this.progressDialog = ProgressDialog.show(this,"Showing Ads", "Please wait..",true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    if (mInterstitialAd != null) {
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","SRH");
                        intent.putExtra("url","https://www.iplt20.com/teams/sunrisers-hyderabad/squad");
                        intent.putExtra("shortColor",R.drawable.srh_round);
                        intent.putExtra("background","#f48236");
                        startActivity(intent);
                        mInterstitialAd.show(TeamScreen.this);
                        mInterstitialAd = null;
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","SRH");
                        intent.putExtra("url","https://www.iplt20.com/teams/sunrisers-hyderabad/squad");
                        intent.putExtra("shortColor",R.drawable.srh_round);
                        intent.putExtra("background","#f48236");
                        startActivity(intent);
                    }
                }
            },1000);
        }else if (position == 8) {
            // Same sequence for position 8, which is also where teamCaptainImage switches to the
            // default headshot.
            final ProgressDialog progressDialog = this.progressDialog = ProgressDialog.show(this,"Showing Ads", "Please wait..",true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    if (mInterstitialAd != null) {
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","GT");
                        intent.putExtra("url","https://www.iplt20.com/teams/gujarat-titans/squad");
                        // Position 8 sends the rcb_round badge and the same colour string as
                        // position 6, in line with shortImage, which also repeats that badge at
                        // index 8.
                        intent.putExtra("shortColor",R.drawable.rcb_round);
                        intent.putExtra("background","#ea3d4a");
                        startActivity(intent);
                        mInterstitialAd.show(TeamScreen.this);
                        mInterstitialAd = null;
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","GT");
                        intent.putExtra("url","https://www.iplt20.com/teams/gujarat-titans/squad");
                        intent.putExtra("shortColor",R.drawable.rcb_round);
                        intent.putExtra("background","#ea3d4a");
                        startActivity(intent);
                    }
                }
            },1000);

        }else if (position == 9) {
            // Last handled position; any tap beyond 9 falls through every branch and is ignored.
            final ProgressDialog progressDialog = this.progressDialog = ProgressDialog.show(this,"Showing Ads", "Please wait..",true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    if (mInterstitialAd != null) {
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","LSG");
                        intent.putExtra("url","https://www.iplt20.com/teams/lucknow-super-giants/squad");
                        // Position 9 sends the srh_round badge and the colour string of position
                        // 7, in line with index 9 of shortImage.
                        intent.putExtra("shortColor",R.drawable.srh_round);
                        intent.putExtra("background","#f48236");
                        startActivity(intent);
                        mInterstitialAd.show(TeamScreen.this);
                        mInterstitialAd = null;
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        Intent intent = new Intent(getApplicationContext(),WebTeamPlayer.class);
                        intent.putExtra("title",teamName[position]);
                        intent.putExtra("teamName","LSG");
                        intent.putExtra("url","https://www.iplt20.com/teams/lucknow-super-giants/squad");
                        intent.putExtra("shortColor",R.drawable.srh_round);
                        intent.putExtra("background","#f48236");
                        startActivity(intent);
                    }
                }
            },1000);
        }
    }
    /**
     * Leaving within the one-second delay drops the pending launch and closes its dialog, so
     * neither outlives this activity.
     */
    @Override
    protected void onDestroy() {
        // A null token removes every pending Runnable and message on this handler, so launches
        // queued by several quick taps are all dropped, not only the latest.
        handler.removeCallbacksAndMessages(null);
        // Still null when no item was ever tapped, so the check avoids a NullPointerException on
        // that path.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Initializes the ads SDK with an empty completion listener, requests a banner into the
     * layout's adView and makes the view visible only once an ad arrives. A failed request just
     * logs, leaving the view with whatever visibility the layout gave it.
     */
    private void loadBanner() {
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Needs the content view set in onCreate to contain adView; if it did not, findViewById
        // would return null and the loadAd call below would throw.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // Visibility changes only here, on a successful load; none of the other callbacks
                // touch the view.
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d("ads", "onAdFailedToLoad: "+adError.toString());

            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

    /**
     * Starts one asynchronous interstitial load using the unit id from string resources. On
     * success the ad is stored in mInterstitialAd and given a callback that clears the field when
     * the ad is shown or dismissed; on failure the field is set to null. Nothing here retries or
     * loads again, so each activity instance gets at most one interstitial.
     */
    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load uses the application context, while the show in onItemClick passes the
        // activity, which the full-screen ad needs to appear on top of.
        InterstitialAd.load(getApplicationContext(), getResources().getString(R.string.interstitialAd), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");

                // The callback is attached right after the field is set and before the ad can be
                // shown, since onItemClick only shows the ad once the field is non-null.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        Log.d("TAG", "The ad was dismissed.");
                        // This callback, onAdShowedFullScreenContent and onItemClick all set the
                        // field to null, so whichever runs first leaves it empty and the later
                        // ones change nothing.
                        mInterstitialAd = null;
                    }

                    // A failed show only logs; onItemClick has already cleared the field, so that
                    // ad is not offered again.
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
                // After a failed load there is no ad for the rest of this activity instance, so
                // every tap takes the no-ad branch.
                mInterstitialAd = null;
            }
        });
    }

}

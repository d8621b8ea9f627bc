/*
 * Lists fixtures from a Schedule array, each row with both team names, the date and two badges
 * loaded by Picasso, and opens the tapped fixture's url in WebviewActivity. Building the adapter
 * requests one interstitial ad. A tap shows a progress dialog, waits one second on the Handler,
 * then starts the page and, if mInterstitialAd holds an ad by then, shows that ad too. The field
 * is set by the load callback and cleared by the tap, by the ad's show and dismiss callbacks and
 * by a failed load, so a loaded ad is shown at most once and later taps open the page alone.
 */
package com.talvelio.bigbash.Adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.talvelio.bigbash.Pojo.Schedule;
import com.talvelio.bigbash.R;
import com.talvelio.bigbash.ui.WebviewActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {

    Schedule[] schedules;
    /**
     * context serves only the ad load and its unit-id string, so the application context that
     * ScheduleScreen passes is enough; activity hosts the dialog and the ad.
     */
    Context context;
    Activity activity;
    private final Handler handler = new Handler();
    /**
     * Holds the dialog of the latest tap so cancelPendingTap can dismiss it if the activity closes
     * during the one-second wait.
     */
    private ProgressDialog dialog;





    public ScheduleAdapter(Schedule[] schedules, Context context, Activity activity) {
        this.schedules = schedules;
        this.context = context;
        this.activity=activity;
        // This is the only ad request made, so the ad can load while the list is being read.
        loadAds();




    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView fastImage, secondImage;
        TextView fastTeam, secondTeam, date;
        ProgressBar fastProgress, secondProgress;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            fastImage = itemView.findViewById(R.id.fastImageView);
            secondImage = itemView.findViewById(R.id.secondImageView);
            fastTeam = itemView.findViewById(R.id.fastTeam);
            secondTeam = itemView.findViewById(R.id.secondTeam);
            date = itemView.findViewById(R.id.dateTextView);
            fastProgress = itemView.findViewById(R.id.fastProgress);
            secondProgress = itemView.findViewById(R.id.secondProgress);

            // A tap shows an indeterminate dialog on the activity and keeps it in two places: in a
            // final local that the runnable captures, and in the dialog field that
            // cancelPendingTap reads.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {



                    // A dialog needs a window token, so it is shown on the activity
                    final ProgressDialog dialog = ScheduleAdapter.this.dialog = ProgressDialog.show(activity, "Showing Ads", "Please wait..", true);
                    // To dismiss the dialog
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // Runs on the main thread one second after the tap, since the Handler
                            // binds to the looper of the thread that built this adapter. The
                            // dialog only covers that one-second pause.
                            dialog.dismiss();

                            // Read when the runnable fires, not at tap time, so an ad that
                            // finished loading during the one-second wait is still used.
                            if (mInterstitialAd != null) {
                                Intent intent=new Intent(itemView.getContext(), WebviewActivity.class);
                                intent.putExtra("url",schedules[getAdapterPosition()].getUrl());
                                itemView.getContext().startActivity(intent);
                                mInterstitialAd.show(activity);
                                // Cleared here as well, so another tap before the show callback
                                // runs cannot reuse the same ad.
                                mInterstitialAd = null;

                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");

                                Intent intent=new Intent(itemView.getContext(), WebviewActivity.class);
                                intent.putExtra("url",schedules[getAdapterPosition()].getUrl());
                                itemView.getContext().startActivity(intent);

                            }


                        }
                    }, 1000);


                }
            });
        }
    }


    /**
     * Called when the hosting activity is destroyed: drops a tap's pending page start and closes
     * its dialog, so neither outlives the activity.
     */
    public void cancelPendingTap() {
        // A null token removes every callback and message queued on this handler, not just the
        // page start.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.schedule_sample, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Text is set directly. Each badge loads asynchronously, and its callback hides that
        // badge's spinner only on success, so a failed load leaves the spinner showing.
        holder.fastTeam.setText(schedules[position].getFastTeam());
        holder.secondTeam.setText(schedules[position].getSecondTeam());
        holder.date.setText(schedules[position].getDate());

        Picasso.get().load(schedules[position].getFastTeamImage()).into(holder.fastImage, new Callback() {
            @Override
            public void onSuccess() {
                holder.fastProgress.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {

            }
        });
        Picasso.get().load(schedules[position].getSecondTeamImage()).into(holder.secondImage, new Callback() {
            @Override
            public void onSuccess() {
                holder.secondProgress.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {

            }
        });


    }


    @Override
    public int getItemCount() {
        return schedules.length;
    }

    /**
     * Null means no ad is ready; the tap runnable reads it to choose its branch.
     */
    private InterstitialAd mInterstitialAd;
    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The unit id comes from the interstitialAd string resource; until the callback stores an
        // ad, mInterstitialAd stays null and taps skip the ad.
        InterstitialAd.load(context, context.getResources().getString(R.string.interstitialAd), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");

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
                        Log.i("TAG", loadAdError.getMessage());
                        // No retry follows, so every tap on this adapter then opens the page
                        // without an ad.
                        mInterstitialAd = null;

                    }
                });
    }


}

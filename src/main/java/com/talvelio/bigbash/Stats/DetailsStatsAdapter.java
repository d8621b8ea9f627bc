/*
 * Binds a list of per-player stat rows to a RecyclerView. Each row shows a rank, name, innings and
 * score, plus a headshot that Picasso loads. The image address is derived by taking the stored
 * player link, stripping one of several fixed team-page prefixes, and placing what is left inside
 * a fixed image path. The adapter reads the list it was given directly, so that list must not
 * change without the adapter being notified.
 */
package com.talvelio.bigbash.Stats;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelio.bigbash.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DetailsStatsAdapter extends RecyclerView.Adapter<DetailsStatsAdapter.ViewHolder> {
    ArrayList<StatsDetails> statsDetails;
    Context context;
    Activity activity;

    /**
     * The list is stored as passed, not copied, so changes the caller makes later show up on the
     * next bind.
     */
    public DetailsStatsAdapter(ArrayList<StatsDetails> statsDetails, Context context, Activity activity) {
        this.statsDetails = statsDetails;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while the layout params still come
        // from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sample_stats, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.pos.setText(statsDetails.get(position).getPos());
        holder.playerName.setText(statsDetails.get(position).getPlayerName());
        holder.playerInn.setText(statsDetails.get(position).getPlayerInn());
        holder.playerScore.setText(statsDetails.get(position).getPlayerScore());
        // Each replace removes one team-page prefix, and the remainder becomes the file name. For
        // example, a link made of one of those prefixes followed by 123 becomes the fixed image
        // path plus 123.png. If no prefix matches, the whole link is inserted. getPlayerImage must
        // not be null, because replace is called on it.
        String imageUrl = "https://bcciplayerimages.s3.ap-south-1.amazonaws.com/playerheadshot/ipl/210/" + statsDetails.get(position).getPlayerImage().replace("https://www.iplt20.com/teams/chennai-super-kings/squad-details/","").replace("https://www.iplt20.com/teams/delhi-capitals/squad-details/","").replace("https://www.iplt20.com/teams/mumbai-indians/squad-details/","").replace("https://www.iplt20.com/teams/sunrisers-hyderabad/squad-details/","").replace("https://www.iplt20.com/teams/royal-challengers-bangalore/squad-details/","").replace("https://www.iplt20.com/teams/punjab-kings/squad-details/","").replace("https://www.iplt20.com/teams/kolkata-knight-riders/squad-details/","").replace("https://www.iplt20.com/teams/rajasthan-royals/squad-details/","") + ".png";
        // The placeholder is shown while the image loads. Picasso also cancels any earlier load
        // still aimed at a recycled ImageView before starting this one.
        Picasso.get().load(imageUrl).placeholder(R.drawable.player_missing).into(holder.playerImage);
    }

    @Override
    public int getItemCount() {
        return statsDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView playerName, playerInn, playerScore;
        ImageView playerImage;
        TextView pos;
        /**
         * Looks up the row's views once per holder so that binding does no findViewById calls.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            pos = itemView.findViewById(R.id.textView3);
            playerName = itemView.findViewById(R.id.teamName);
            playerInn = itemView.findViewById(R.id.textView4);
            playerScore = itemView.findViewById(R.id.teamshortName);
            playerImage = itemView.findViewById(R.id.teamImageView);
        }
    }
}

/*
 * Shows a list of StatsDetails rows in a RecyclerView, one row_sample_stats layout per entry.
 * onCreateViewHolder inflates a row and ViewHolder looks up its four text views and one image view
 * once. onBindViewHolder then reads the entry at the given position and fills those views, loading
 * the player image through Picasso. The adapter keeps the list passed to its constructor rather
 * than a copy, so getItemCount always reports that list's current size.
 */
package com.talvelio.bigbash.Stats.Stats2022;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelio.bigbash.R;
import com.talvelio.bigbash.Stats.StatsDetails;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StatsDetails2022Adapter extends RecyclerView.Adapter<StatsDetails2022Adapter.ViewHolder> {

    ArrayList<StatsDetails> statsDetails;
    Context context;
    Activity activity;

    public StatsDetails2022Adapter(ArrayList<StatsDetails> statsDetails, Context context, Activity activity) {
        this.statsDetails = statsDetails;
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row root's layout params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sample_stats, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.pos.setText(statsDetails.get(position).getPos());
        holder.playerName.setText(statsDetails.get(position).getPlayerName());
        holder.playerInn.setText(statsDetails.get(position).getPlayerInn());
        holder.playerScore.setText(statsDetails.get(position).getPlayerScore());
        // The player_missing drawable shows until the image loads, so a recycled row never keeps
        // the previous player's picture meanwhile.
        Picasso.get().load(statsDetails.get(position).getPlayerImage()).placeholder(R.drawable.player_missing).into(holder.playerImage);

    }

    @Override
    public int getItemCount() {
        return statsDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView pos,playerName,playerInn,playerScore;
        ImageView playerImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout ids carry other names, so this mapping alone decides which text lands in
            // which view.
            pos = itemView.findViewById(R.id.textView3);
            playerName = itemView.findViewById(R.id.teamName);
            playerInn = itemView.findViewById(R.id.textView4);
            playerScore = itemView.findViewById(R.id.teamshortName);
            playerImage = itemView.findViewById(R.id.teamImageView);

        }
    }
}

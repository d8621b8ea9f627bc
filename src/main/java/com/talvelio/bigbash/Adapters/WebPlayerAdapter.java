/*
 * Shows a team's players from an ArrayList of WebPlayers, using the same row_player layout and
 * view ids as PlayerAdapter. Each row takes its name and picture from the list entry, while the
 * badge resource, background colour string and team short code are fixed at construction and shown
 * on every row. Glide loads each picture asynchronously with player_missing as the placeholder.
 * The row count is read from the list on each call, so the list must not change without notifying
 * the adapter.
 */
package com.talvelio.bigbash.Adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvelio.bigbash.Pojo.WebPlayers;
import com.talvelio.bigbash.R;

import java.util.ArrayList;

public class WebPlayerAdapter extends RecyclerView.Adapter<WebPlayerAdapter.ViewHolder> {
    ArrayList<WebPlayers> webPlayers;
    int teamShortColor;
    String teamBackgroundColor;
    String teamShortCode;

    public WebPlayerAdapter(ArrayList<WebPlayers> webPlayers, int teamShortColor, String teamBackgroundColor, String teamShortCode) {
        this.webPlayers = webPlayers;
        this.teamShortColor = teamShortColor;
        this.teamBackgroundColor = teamBackgroundColor;
        this.teamShortCode = teamShortCode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        View view=inflater.inflate(R.layout.row_player,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(holder.itemView.getContext()).load(webPlayers.get(position).getPlayerImage()).placeholder(R.drawable.player_missing).into(holder.playerImage);
        holder.playerName.setText(webPlayers.get(position).getPlayerName());
        holder.shortColor.setBackgroundResource(teamShortColor);
        // teamBackgroundColor must be a string Color.parseColor accepts, such as "#1A2B3C", or
        // binding throws.
        holder.background.setBackgroundColor(Color.parseColor(teamBackgroundColor));
        // The short code goes into the view with id teamshortName, while the player name goes into
        // the one with id teamName.
        holder.teamName.setText(teamShortCode);
    }

    @Override
    public int getItemCount() {
        return webPlayers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View shortColor;
        ImageView playerImage;
        TextView teamName;
        TextView playerName;
        ConstraintLayout background;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shortColor=itemView.findViewById(R.id.roundBackground);
            playerImage=itemView.findViewById(R.id.teamImageView);
            teamName=itemView.findViewById(R.id.teamshortName);
            playerName=itemView.findViewById(R.id.teamName);
            background=itemView.findViewById(R.id.teamBackground);
        }
    }
}

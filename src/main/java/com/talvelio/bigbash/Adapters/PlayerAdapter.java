/*
 * Shows one team's squad as a list, where each row takes a player's name and picture from the
 * Players array. The team name, badge resource and background colour are fixed at construction and
 * repeated on every row. Glide fetches each picture asynchronously into the row, showing the
 * player_missing drawable until it arrives. The row count is players.length.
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
import com.talvelio.bigbash.Pojo.Players;
import com.talvelio.bigbash.R;

public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.ViewHolder> {
    Players[] players;
    String teamName;
    int teamShortColor;
    String teamBackgroundColor;

    /**
     * teamShortColor is a resource id applied with setBackgroundResource, whereas
     * teamBackgroundColor is a colour string that Color.parseColor must accept, such as "#1A2B3C";
     * a string it cannot read throws IllegalArgumentException when a row is bound.
     */
    public PlayerAdapter(Players[] players,String teamName,int teamShortColor,String teamBackgroundColor ) {

        this.players = players;
        this.teamName=teamName;
        this.teamShortColor=teamShortColor;
        this.teamBackgroundColor=teamBackgroundColor;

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
        Glide.with(holder.itemView.getContext()).load(players[position].getPlayerImage()).placeholder(R.drawable.player_missing).into(holder.playerImage);
        holder.playerName.setText(players[position].getPlayerName());
        holder.shortColor.setBackgroundResource(teamShortColor);
        holder.background.setBackgroundColor(Color.parseColor(teamBackgroundColor));
        holder.teamName.setText(teamName);
    }

    @Override
    public int getItemCount() {
        return players.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View shortColor;
        ImageView playerImage;
        TextView teamName;
        TextView playerName;
        ConstraintLayout background;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ids come from the team row layout: the player name goes into the view with id
            // teamName and the team name into the one with id teamshortName.
            shortColor=itemView.findViewById(R.id.roundBackground);
            playerImage=itemView.findViewById(R.id.teamImageView);
            teamName=itemView.findViewById(R.id.teamshortName);
            playerName=itemView.findViewById(R.id.teamName);
            background=itemView.findViewById(R.id.teamBackground);
        }
    }
}

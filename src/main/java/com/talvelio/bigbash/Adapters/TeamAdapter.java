/*
 * Lists teams from five parallel arrays indexed by row. backgroundColor[i] is parsed as the row
 * colour, shortImage[i] becomes the badge background and teamCaptainImage[i] the image, while
 * teamShortName[i] and teamName[i] fill the two labels. The row count is teamName.length, so every
 * other array must be at least that long. Taps report the row's adapter position to the
 * Homeinterface, the same callback type HomeAdapter uses.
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

import com.talvelio.bigbash.R;
import com.talvelio.bigbash.interfaces.Homeinterface;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> {
    String[] teamName, teamShortName, backgroundColor;
    int[] teamCaptainImage, shortImage;
    Homeinterface homeinterface;


    /**
     * homeinterface comes fifth, between the image arrays, so callers must follow this order; the
     * int arrays hold resource ids and backgroundColor holds strings that Color.parseColor
     * accepts.
     */
    public TeamAdapter(String[] teamName, String[] teamShortName, String[] backgroundColor, int[] teamCaptainImage,Homeinterface homeinterface, int[] shortImage) {
        this.teamName = teamName;
        this.teamShortName = teamShortName;
        this.backgroundColor = backgroundColor;
        this.teamCaptainImage = teamCaptainImage;
        this.homeinterface=homeinterface;
        this.shortImage = shortImage;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        View view=inflater.inflate(R.layout.row_team,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as a
        // colour name it does not know or a hex value without the leading #.
        holder.background.setBackgroundColor(Color.parseColor(backgroundColor[position]));
        holder.shortColor.setBackgroundResource(shortImage[position]);
        holder.captainImage.setImageResource(teamCaptainImage[position]);
        holder.shortName.setText(teamShortName[position]);
        holder.fullName.setText(teamName[position]);
    }

    @Override
    public int getItemCount() {
        return teamName.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View shortColor;
        ImageView captainImage;
        TextView shortName,fullName;
        ConstraintLayout background;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            shortColor=itemView.findViewById(R.id.roundBackground);
            captainImage=itemView.findViewById(R.id.teamImageView);
            shortName=itemView.findViewById(R.id.teamshortName);
            fullName=itemView.findViewById(R.id.teamName);
            background=itemView.findViewById(R.id.teamBackground);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homeinterface.onItemClick(getAdapterPosition());
                }
            });




        }
    }
}

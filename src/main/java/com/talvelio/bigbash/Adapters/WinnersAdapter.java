/*
 * Lists past winners from two parallel arrays: row i puts yearArray[i] into the view with id
 * teamshortName and teamArray[i] into the one with id teamName. The row count is yearArray.length,
 * so teamArray must be at least as long. Rows have no click handling.
 */
package com.talvelio.bigbash.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelio.bigbash.R;

public class WinnersAdapter extends RecyclerView.Adapter<WinnersAdapter.ViewHolder> {

    String[] yearArray,teamArray;



    public WinnersAdapter( String[] yearArray, String[] teamArray) {

        this.yearArray = yearArray;
        this.teamArray = teamArray;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        // Inflating with the parent but attachToRoot false lets the row take its layout params
        // from the RecyclerView, which attaches the row itself.
        View view=inflater.inflate(R.layout.row_winners,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.shortName.setText(yearArray[position]);
        holder.fullName.setText(teamArray[position]);
    }

    @Override
    public int getItemCount() {
        return yearArray.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        ImageView captainImage;
        TextView shortName,fullName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            captainImage=itemView.findViewById(R.id.teamImageView);
            shortName=itemView.findViewById(R.id.teamshortName);
            fullName=itemView.findViewById(R.id.teamName);




        }
    }
}

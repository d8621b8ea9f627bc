/*
 * Fills a RecyclerView with home-menu rows built from two parallel arrays: row i shows homeName[i]
 * as text and plays the Lottie animation homeImage[i]. The row count comes from homeName, so
 * homeImage must be at least as long or binding throws ArrayIndexOutOfBoundsException. A tap on a
 * row is handed to the Homeinterface given to the constructor as that row's adapter position, and
 * the caller decides what each index opens.
 */
package com.talvelio.bigbash.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talvelio.bigbash.R;
import com.talvelio.bigbash.interfaces.Homeinterface;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {


    String[] homeName;
    int[] homeImage;
    Homeinterface homeinterface;

    public HomeAdapter(Homeinterface homeinterface, String[] homeName, int[] homeImage) {
        this.homeinterface=homeinterface;
        this.homeName = homeName;
        this.homeImage = homeImage;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        View view= inflater.inflate(R.layout.home_simple,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.homeText.setText(homeName[position]);
        // setAnimation with an int takes a raw resource id, so each homeImage entry must be a raw
        // animation resource rather than a drawable.
        holder.homeImage.setAnimation(homeImage[position]);




    }

    @Override
    public int getItemCount() {
        return homeName.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LottieAnimationView homeImage;
        TextView homeText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            homeImage=itemView.findViewById(R.id.homeImageView);
            homeText=itemView.findViewById(R.id.homeTextView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homeinterface.onItemClick(getAdapterPosition());
                }
            });





        }
    }


}

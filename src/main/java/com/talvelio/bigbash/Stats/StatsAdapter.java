/*
 * Fills the stats grid: each tile gets a Lottie animation and a name, both taken from arrays at
 * the tile's position. The item count comes from the name array alone, so the animation array must
 * be at least as long. Taps do not start anything here; the holder passes the tapped position to
 * the ClickInterFace, which holds the navigation logic.
 */
package com.talvelio.bigbash.Stats;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talvelio.bigbash.ClickInterFace;
import com.talvelio.bigbash.R;

public class StatsAdapter extends RecyclerView.Adapter<StatsAdapter.ViewHolder> {
    String[] iplStatsName;
    String[] iplStatsYear;
    int[] iplStatsImage;
    Context context;
    Activity activity;
    ClickInterFace clickInterface;
    /**
     * The arrays are stored as given and read on every bind.
     */
    public StatsAdapter(String[] iplStatsName, String[] iplStatsYear, int[] iplStatsImage, Context context, Activity activity, ClickInterFace clickInterface) {
        this.iplStatsName = iplStatsName;
        this.iplStatsYear = iplStatsYear;
        this.iplStatsImage = iplStatsImage;
        this.context = context;
        this.activity = activity;
        this.clickInterface = clickInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's; the parent is still passed so
        // the row gets its layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.home_simple, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // setAnimation with an int takes a raw resource id.
        holder.homeImage.setAnimation(iplStatsImage[position]);
        holder.homeText.setText(iplStatsName[position]);
    }

    @Override
    public int getItemCount() {
        return iplStatsName.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LottieAnimationView homeImage;
        TextView homeText;

        public ViewHolder(View itemView) {
            super(itemView);
            homeImage = itemView.findViewById(R.id.homeImageView);
            homeText = itemView.findViewById(R.id.homeTextView);
            // The listener is attached once per holder, and the position is read at click time so
            // that recycled holders report their current row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item's
                    // position is unresolved, and the value is forwarded as is.
                    clickInterface.onItemClickListener(getAdapterPosition());
                }
            });
        }
    }
}

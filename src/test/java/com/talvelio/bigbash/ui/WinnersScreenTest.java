/*
 * Opens WinnersScreen without an intent or any wait and checks its list straight after setup, so
 * the adapter must already be filled during setup. Each row pairs a season year with that season's
 * champion.
 */
package com.talvelio.bigbash.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelio.bigbash.Host;
import com.talvelio.bigbash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WinnersScreenTest {

    @Test
    public void listsEachSeasonWithItsChampionInOrder() {
        WinnersScreen activity = Robolectric.buildActivity(WinnersScreen.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        String[] champions = {"Rajasthan Royals", "Deccan Chargers", "Chennai Super Kings", "Chennai Super Kings", "Kolkata Knight Riders",
                "Mumbai Indians", "Kolkata Knight Riders", "Mumbai Indians", "Sunrisers Hyderabad", "Mumbai Indians",
                "Chennai Super Kings", "Mumbai Indians", "Mumbai Indians", "Chennai Super Kings", "Gujarat Titans"};
        // Fifteen expected champions fix the row count at 15, covering seasons 2008 to 2022.
        assertEquals(champions.length, list.getAdapter().getItemCount());
        for (int i = 0; i < champions.length; i++) {
            View row = Host.row(list, i);
            // Row i shows year 2008 + i, so row 0 is 2008 (Rajasthan Royals) and row 14 is 2022
            // (Gujarat Titans).
            assertEquals(String.valueOf(2008 + i), ((TextView) row.findViewById(R.id.teamshortName)).getText().toString());
            assertEquals(champions[i], ((TextView) row.findViewById(R.id.teamName)).getText().toString());
        }
    }
}

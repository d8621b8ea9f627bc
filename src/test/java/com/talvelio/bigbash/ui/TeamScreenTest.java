/*
 * Checks TeamScreen with no feeds served, because its list is filled without waiting on a request.
 * It checks each of the ten rows' name, short name and background colour. It checks the extras
 * that a tap on the second team passes to WebTeamPlayer once the one-second ad dialog ends. It
 * also checks that leaving during that dialog opens nothing.
 */
package com.talvelio.bigbash.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelio.bigbash.Host;
import com.talvelio.bigbash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TeamScreenTest {

    @Test
    public void listsTheTenTeamsAndATapOpensThatTeamsPlayersAfterTheAdPause() {
        TeamScreen activity = Robolectric.buildActivity(TeamScreen.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.teamRecyclerView);
        String[] names = {"Chennai Super Kings", "Delhi Capitals", "Kolkata Knight Riders", "Mumbai Indians", "Punjab Kings", "Rajasthan Royals", "Royal Challengers Bangalore", "Sunrisers Hyderabad", "Gujarat Titans", "Lucknow Super Giants"};
        String[] shortNames = {"CSK", "DC", "KKR", "MI", "PBKS", "RR", "RCB", "SRH", "GT", "LSG"};
        // Colours are compared as parsed ints, so the case of the hex letters does not matter. The
        // last two rows reuse colours from earlier rows.
        String[] colours = {"#efa84f", "#225da7", "#604c7a", "#4159bf", "#ff3163", "#dc348d", "#ea3d4a", "#f48236", "#ea3d4a", "#f48236"};
        assertEquals(10, list.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            View row = Host.row(list, i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.teamName)).getText().toString());
            assertEquals(shortNames[i], ((TextView) row.findViewById(R.id.teamshortName)).getText().toString());
            assertEquals(Color.parseColor(colours[i]), ((ColorDrawable) row.findViewById(R.id.teamBackground).getBackground()).getColor());
        }

        // Row 1 is the second team. WebTeamPlayer reads teamName, shortColor, background and url
        // from these extras.
        Intent intent = Host.tapThroughTheAdPause(activity, Host.row(list, 1));
        assertEquals(WebTeamPlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals("DC", intent.getStringExtra("teamName"));
        assertEquals("https://www.iplt20.com/teams/delhi-capitals/squad", intent.getStringExtra("url"));
        // shortColor is a drawable id. A default of 0 makes a missing extra fail here, rather than
        // fall back to csk_round as WebTeamPlayer does.
        assertEquals(R.drawable.dc_round, intent.getIntExtra("shortColor", 0));
        assertEquals("#225da7", intent.getStringExtra("background"));
    }

    @Test
    public void leavingDuringTheAdPauseClosesTheDialogAndOpensNoPlayersPage() {
        ActivityController<TeamScreen> page = Robolectric.buildActivity(TeamScreen.class).setup();
        // Row 0 is tapped, and the page is then destroyed within the dialog's one second.
        Host.assertLeavingDuringTheAdPauseOpensNothing(page, Host.row(page.get().findViewById(R.id.teamRecyclerView), 0));
    }
}

/*
 * Opens the WebTeamPlayer activity under Robolectric with fixed team extras and only the squad URL
 * changing, then waits for the asynchronous result. On success it checks every row against the
 * extras. On failure it checks that a toast appears and the list stays hidden behind the spinner.
 */
package com.talvelio.bigbash.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelio.bigbash.Host;
import com.talvelio.bigbash.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

/** A team's players page, opened with the extras TeamScreen gives Chennai Super Kings. */
@RunWith(RobolectricTestRunner.class)
public class WebTeamPlayerTest {

    @Before
    public void serveFeeds() throws Exception {
        Host.serveTestFeeds();
    }

    /**
     * The extras match what the activity reads: the title, the short name shown on each row, the
     * URL it fetches, the badge drawable's resource id and a hex background colour. setup() drives
     * the activity through create, start and resume before returning it.
     */
    private static WebTeamPlayer open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebTeamPlayer.class)
                .putExtra("title", "Chennai Super Kings")
                .putExtra("teamName", "CSK")
                .putExtra("url", url)
                .putExtra("shortColor", R.drawable.csk_round)
                .putExtra("background", "#efa84f");
        return Robolectric.buildActivity(WebTeamPlayer.class, intent).setup().get();
    }

    @Test
    public void listsTheSquadInTheTeamsColours() throws Exception {
        // This snapshot is taken before the activity opens, so the check after loading compares
        // against threads that existed beforehand.
        Set<Thread> queues = Host.queueThreads();
        WebTeamPlayer activity = open("https://www.iplt20.com/teams/chennai-super-kings/squad");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The squad arrives asynchronously, so the adapter is null until it is set; reading its
        // count before this wait would throw.
        Host.idleUntil(() -> list.getAdapter() != null);
        Host.assertQueuesStopped(queues);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        String[] players = {"MS Dhoni", "Ravindra Jadeja", "Ruturaj Gaikwad", "Faf du Plessis"};
        assertEquals(players.length, list.getAdapter().getItemCount());
        for (int i = 0; i < players.length; i++) {
            View row = Host.row(list, i);
            assertEquals(players[i], ((TextView) row.findViewById(R.id.teamName)).getText().toString());
            assertEquals("CSK", ((TextView) row.findViewById(R.id.teamshortName)).getText().toString());
            // Color.parseColor fills in full alpha for six-digit hex, so "#efa84f" compares as
            // 0xFFEFA84F.
            assertEquals(Color.parseColor("#efa84f"), ((ColorDrawable) row.findViewById(R.id.teamBackground).getBackground()).getColor());
            // The shadow records which resource the drawable was inflated from, proving the badge
            // came from the shortColor extra.
            assertEquals(R.drawable.csk_round, shadowOf(row.findViewById(R.id.roundBackground).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void aSquadThatCannotBeFetchedShowsAnErrorAndKeepsTheSpinner() throws Exception {
        WebTeamPlayer activity = open("https://www.iplt20.com/teams/no-such-team/squad");
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null);
        // Volley reports a 4xx response as ClientError; the toast reads "Error " followed by that
        // error's text.
        assertEquals("Error com.android.volley.ClientError", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
        // The spinner is left showing because only a successful load hides it and reveals the
        // list.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
    }
}

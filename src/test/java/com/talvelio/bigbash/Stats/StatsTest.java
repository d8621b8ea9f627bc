/*
 * Covers the stats path. It checks StatsActivity's 19-category grid and the intent that a tap on
 * the third category builds from eleven parallel string arrays. It also checks
 * StatsDetailsActivity parsing the served page, and failing on a path the server does not have.
 * mostSixes drives the grid and the ad dialog and returns the started intent, which the
 * leaderboard tests then launch directly. Before each test the feeds are recopied and served, and
 * Picasso's provider is set up.
 */
package com.talvelio.bigbash.Stats;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.res.Resources;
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

/** The stats grid and a leaderboard, on the pages that the feed stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class StatsTest {

    @Before
    public void serveFeeds() throws Exception {
        Host.serveTestFeeds();
        Host.installProviders();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** StatsActivity's grid, and the page its tap on Most Sixes opens. */
    private static Intent mostSixes() {
        StatsActivity activity = Robolectric.buildActivity(StatsActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // The grid shows all 19 categories with no request, so the progress bar is already GONE.
        assertEquals(19, grid.getAdapter().getItemCount());
        assertEquals("Most Runs", text(Host.row(grid, 0), R.id.homeTextView));
        assertEquals("Most Five-wicket Hauls", text(Host.row(grid, 18), R.id.homeTextView));
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        // Row 2 is the third category, so every extra must equal entry 2 of its own array.
        return Host.tapThroughTheAdPause(activity, Host.row(grid, 2));
    }

    @Test
    public void aTapOnACategoryOpensItsLeaderboardWithThatEntryOfEachArray() {
        Intent intent = mostSixes();
        assertEquals(StatsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        String[] extras = {"title", "url", "name", "image", "inn", "score", "innPosition", "scorePosition", "innTitle", "scoreTitle", "position"};
        int[] arrays = {R.array.statsName, R.array.statsUrl, R.array.statsPlayerName, R.array.statsImage, R.array.statsPlayerInn, R.array.statsPlayerScore,
                R.array.statsInnPosition, R.array.statsScorePosition, R.array.statsInnTitleName, R.array.statsScoreTitleName, R.array.statsStartFetch};
        // extras and arrays are matched by index. The message argument names the extra that
        // differs.
        for (int i = 0; i < extras.length; i++) {
            assertEquals(extras[i], resources.getStringArray(arrays[i])[2], intent.getStringExtra(extras[i]));
        }
        assertEquals("Most Sixes", intent.getStringExtra("title"));
    }

    @Test
    public void theLeaderboardListsThePagesRowsInOrderUnderItsHeadings() throws Exception {
        Set<Thread> queues = Host.queueThreads();
        // The leaderboard is built from the intent the grid produced, so its selectors and offsets
        // are exactly the ones StatsActivity sends.
        StatsDetailsActivity activity = Robolectric.buildActivity(StatsDetailsActivity.class, mostSixes()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Host.idleUntil(() -> list.getAdapter() != null);
        Host.assertQueuesStopped(queues);
        assertEquals("Most Sixes", activity.getTitle().toString());
        assertEquals("Inns", text(activity.getWindow().getDecorView(), R.id.innTitle));
        assertEquals("6s", text(activity.getWindow().getDecorView(), R.id.scoreTitle));
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        // Each row holds rank, name, inns and sixes as the served page lists them. Three rows
        // means the page has exactly three names past the start offset.
        String[][] rows = {{"1", "KL Rahul", "13", "30"}, {"2", "Glenn Maxwell", "15", "21"}, {"3", "Ruturaj Gaikwad", "16", "13"}};
        assertEquals(rows.length, list.getAdapter().getItemCount());
        for (int i = 0; i < rows.length; i++) {
            View row = Host.row(list, i);
            // In the row layout, textView3 shows the rank, teamName the name, textView4 the inns
            // and teamshortName the score.
            assertEquals(rows[i][0], text(row, R.id.textView3));
            assertEquals(rows[i][1], text(row, R.id.teamName));
            assertEquals(rows[i][2], text(row, R.id.textView4));
            assertEquals(rows[i][3], text(row, R.id.teamshortName));
        }
    }

    @Test
    public void aPageThatCannotBeFetchedShowsAnErrorAndNoList() throws Exception {
        // Only the url extra is swapped, so the selectors stay valid and only the request fails.
        // The server answers this path with a client error status.
        Intent intent = mostSixes().putExtra("url", "https://www.iplt20.com/stats/2021/no-such-category");
        StatsDetailsActivity activity = Robolectric.buildActivity(StatsDetailsActivity.class, intent).setup().get();
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null);
        // The toast reads "Error " plus the VolleyError's toString, which is just its class name
        // because it has no message.
        assertEquals("Error com.android.volley.ClientError", ShadowToast.getTextOfLatestToast());
        // showRows never ran, so the list stays GONE and the progress bar stays VISIBLE.
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
    }
}

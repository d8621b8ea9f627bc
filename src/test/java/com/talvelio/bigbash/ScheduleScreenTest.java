/*
 * Runs ScheduleScreen against the local feed server and checks several things: the list, the
 * progress bar, the shutdown of the request queue, and the match page opened after the ad dialog.
 * Before each test the feeds are recopied and served. start then builds the activity and caches
 * the views the tests inspect, so it must run after the feeds are served and before those fields
 * are read.
 */
package com.talvelio.bigbash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelio.bigbash.Pojo.Schedule;
import com.talvelio.bigbash.ui.WebviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/** The schedule and the match page, on the fixtures that the feed stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleScreenTest {
    ActivityController<ScheduleScreen> screen;
    ScheduleScreen activity;
    RecyclerView list;
    View spinner;

    @Before
    public void serveFeeds() throws Exception {
        // Recopies stubs/feeds into target/feeds, which undoes any edit an earlier test made, and
        // starts the server only when nothing already listens on port 443.
        Host.serveTestFeeds();
        // Sets up Picasso's content provider, the start-up step that Android otherwise takes from
        // the manifest before the first activity.
        Host.installProviders();
    }

    private void start() {
        screen = Robolectric.buildActivity(ScheduleScreen.class).setup();
        activity = screen.get();
        list = activity.findViewById(R.id.recyclerView);
        spinner = activity.findViewById(R.id.scheduleProgressVBar);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheFixturesOnceTheyArrive() throws Exception {
        // The queue threads that are already alive are recorded first, so assertQueuesStopped
        // waits only on threads that this screen's request started.
        Set<Thread> queues = Host.queueThreads();
        start();
        // The adapter is set only once the fixtures arrive, so this waits for the response for at
        // most 20 s of looper idling.
        Host.idleUntil(() -> list.getAdapter() != null);
        Host.assertQueuesStopped(queues);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        // The served schedule holds three fixtures. Rows are scrolled into view one by one because
        // RecyclerView binds only the rows it lays out.
        assertEquals(3, list.getAdapter().getItemCount());
        String[][] fixtures = {
                {"Mumbai Indians", "Chennai Super Kings", "19 Sep 2021, 7:30 PM"},
                {"Kolkata Knight Riders", "Royal Challengers Bangalore", "20 Sep 2021, 7:30 PM"},
                {"Punjab Kings", "Rajasthan Royals", "21 Sep 2021, 7:30 PM"}};
        for (int i = 0; i < fixtures.length; i++) {
            View row = Host.row(list, i);
            assertEquals(fixtures[i][0], text(row, R.id.fastTeam));
            assertEquals(fixtures[i][1], text(row, R.id.secondTeam));
            assertEquals(fixtures[i][2], text(row, R.id.dateTextView));
        }
    }

    @Test
    public void anEmptyFirstTeamInTheSecondFixtureKeepsTheListHidden() throws Exception {
        // The served schedule is overwritten with two fixtures, the second of which has an empty
        // first team.
        Path schedule = Host.TEST_FEEDS.resolve("raw.githubusercontent.com/sample-org/iippll/main/schedule");
        Files.writeString(schedule, "[{\"fastTeam\":\"Mumbai Indians\",\"secondTeam\":\"Chennai Super Kings\",\"date\":\"19 Sep\"},"
                + "{\"fastTeam\":\"\",\"secondTeam\":\"Rajasthan Royals\",\"date\":\"20 Sep\"}]");
        try {
            start();
            // Waiting until the LiveData from LoadSchedule holds a value separates data that
            // arrived but was not shown from a response that is merely slow.
            LiveData<Schedule[]> fixtures = activity.model.LoadSchedule();
            Host.idleUntil(() -> fixtures.getValue() != null);
            assertEquals(2, fixtures.getValue().length);
            assertEquals(View.GONE, list.getVisibility());
            assertEquals(View.VISIBLE, spinner.getVisibility());
            assertNull(list.getAdapter());
        } finally {
            // Restores the schedule from stubs/feeds even when an assertion fails, so the edited
            // file never reaches a later test.
            Files.copy(Path.of("stubs/feeds").resolve(Host.TEST_FEEDS.relativize(schedule).toString()), schedule, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    @Test
    public void aTapShowsTheAdPauseThenOpensTheMatchPage() throws Exception {
        start();
        Host.idleUntil(() -> list.getAdapter() != null);
        // Row 1 is the second fixture. Its "url" extra must reach WebviewActivity unchanged.
        Intent intent = Host.tapThroughTheAdPause(activity, Host.row(list, 1));
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.iplt20.com/match/2021/31", intent.getStringExtra("url"));

        // Building the match page from the captured intent checks the hand-off end to end, up to
        // the URL its WebView last loaded.
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("https://www.iplt20.com/match/2021/31", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void leavingDuringTheAdPauseClosesTheDialogAndOpensNoMatchPage() throws Exception {
        start();
        Host.idleUntil(() -> list.getAdapter() != null);
        // The screen is destroyed during the one-second dialog and the clock is then advanced, so
        // a delayed start that still fired would be caught.
        Host.assertLeavingDuringTheAdPauseOpensNothing(screen, Host.row(list, 1));
    }
}

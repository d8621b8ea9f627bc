/*
 * Runs the launcher under Robolectric and checks both the texts on its screen and which activity
 * each of the four menu rows starts.
 */
package com.talvelio.bigbash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelio.bigbash.Stats.StatsActivity;
import com.talvelio.bigbash.ui.TeamScreen;
import com.talvelio.bigbash.ui.WinnersScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theHomeMenuShowsItsFourRowsAndEachOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // visibleTexts sorts by screen position, so the title comes first and the row labels
        // follow in grid order. A change to homeName or to the layout changes this list.
        assertEquals(List.of("Big Bash", "Schedule", "Teams", "Stats", "Winners"), Host.visibleTexts(activity));

        RecyclerView menu = activity.findViewById(R.id.recyclerView);
        Class<?>[] screens = {ScheduleScreen.class, TeamScreen.class, StatsActivity.class, WinnersScreen.class};
        // Index i of screens matches position i in MainActivity.onItemClick.
        // getNextStartedActivity consumes each started intent, so each pass checks only its own
        // tap.
        for (int i = 0; i < screens.length; i++) {
            Host.row(menu, i).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

package com.talvelio.bigbash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;

/**
 * The app's start (README): serves the feeds (stubs/feeds, or -Dfeeds=FOLDER), launches the
 * launcher activity under Robolectric and prints what its screen shows. Not a test: surefire
 * leaves it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Host.serveFeeds(Path.of(System.getProperty("feeds", "stubs/feeds")));
        Host.installProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idleUntil(() -> true);
        System.out.println("== " + activity.getClass().getSimpleName());
        Host.visibleTexts(activity).forEach(System.out::println);
    }
}

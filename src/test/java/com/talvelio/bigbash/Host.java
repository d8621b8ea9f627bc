package com.talvelio.bigbash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/**
 * The host's part where Robolectric runs the app (the start and the tests): the feed stand-in, the
 * start-up step Android takes before the first activity, and the main looper that the app's
 * network answers arrive on; and the steps that the tests share.
 */
public final class Host {

    /**
     * Starts the feed stand-in, stubs/FeedServer.java, on folder in a process of its own that ends
     * with this JVM, unless a server already listens on 127.0.0.1:443.
     */
    public static void serveFeeds(Path folder) throws Exception {
        if (listening()) {
            return;
        }
        Process server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "stubs/FeedServer.java", folder.toString())
                .redirectErrorStream(true).redirectOutput(new File("target/feedserver.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        for (int i = 0; i < 300 && server.isAlive() && !listening(); i++) {
            Thread.sleep(100);
        }
        if (!listening()) {
            throw new IllegalStateException("FeedServer did not start: see target/feedserver.log");
        }
    }

    /** The tests' feeds: a copy of stubs/feeds, made anew, that a test may change. */
    public static final Path TEST_FEEDS = Path.of("target/feeds");

    public static void serveTestFeeds() throws Exception {
        Path feeds = Path.of("stubs/feeds");
        try (Stream<Path> files = Files.walk(feeds)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = TEST_FEEDS.resolve(feeds.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        serveFeeds(TEST_FEEDS);
    }

    private static boolean listening() {
        try (Socket ignored = new Socket("127.0.0.1", 443)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** What Android does from the manifest before the first activity: Picasso's content provider. */
    public static void installProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Runs the main looper until done holds, for at most 20 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The request queues' threads that run now. */
    public static Set<Thread> queueThreads() {
        Set<Thread> threads = new HashSet<>(Thread.getAllStackTraces().keySet());
        threads.removeIf(thread -> !(thread instanceof CacheDispatcher || thread instanceof NetworkDispatcher));
        return threads;
    }

    /** Fails unless each request queue thread that was not running before ends within 5 s. */
    public static void assertQueuesStopped(Set<Thread> before) throws InterruptedException {
        for (Thread thread : queueThreads()) {
            if (!before.contains(thread)) {
                thread.join(5000);
                assertFalse("a request queue still runs", thread.isAlive());
            }
        }
    }

    /** Row i of list, scrolled into view. */
    public static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Taps row: the "Showing Ads" dialog shows for 1 s, then activity starts the next page, whose
     * intent this returns.
     */
    public static Intent tapThroughTheAdPause(Activity activity, View row) {
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Showing Ads", shadowOf((AlertDialog) dialog).getTitle().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Taps row, then the user leaves page (it is destroyed) within the 1 s ad pause: the dialog
     * goes with it, and no next page opens.
     */
    public static void assertLeavingDuringTheAdPauseOpensNothing(ActivityController<?> page, View row) {
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        page.pause().stop().destroy();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(page.get()).getNextStartedActivity());
    }

    /** The text of each visible TextView on the screen, top to bottom, left to right. */
    public static List<String> visibleTexts(Activity activity) {
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        views.sort(Comparator.<TextView>comparingInt(v -> location(v)[1]).thenComparingInt(v -> location(v)[0]));
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    private static void collect(View view, List<TextView> views) {
        if (view instanceof TextView) {
            if (view.isShown() && ((TextView) view).getText().length() > 0) {
                views.add((TextView) view);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    private static int[] location(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return xy;
    }
}

/*
 * Fetches the page named by the "url" extra with Volley and parses it with jsoup. onCreate sets
 * the title and both column headings, then sends one request on a queue of its own. On success,
 * showRows selects four element lists with the selector extras, pairs them by offset into ranked
 * rows, and then swaps the progress bar for the list. On failure only a toast appears, so the
 * progress bar stays and the list stays hidden.
 */
package com.talvelio.bigbash.Stats;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talvelio.bigbash.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import java.util.ArrayList;

/**
 * One leaderboard: fetches the category's page and lists its ranked rows. The extras are the
 * clicked entries of StatsActivity's arrays: jsoup selectors for the name, image link, inn and
 * score cells, and the index where each list's rows begin.
 */
public class StatsDetailsActivity extends AppCompatActivity {
    ArrayList<StatsDetails> statsDetails = new ArrayList<>();
    RecyclerView recyclerView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stats_details);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.innTitle)).setText(intent.getStringExtra("innTitle"));
        ((TextView) findViewById(R.id.scoreTitle)).setText(intent.getStringExtra("scoreTitle"));
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);

        StringRequest request = new StringRequest(Request.Method.GET, intent.getStringExtra("url"), response -> showRows(Jsoup.parse(response), intent),
                error -> Toast.makeText(getApplicationContext(), "Error " + error, Toast.LENGTH_SHORT).show());
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        // Stopping the queue once its single request finishes, whether answered or failed, ends
        // its dispatcher threads; StatsTest checks this with Host.assertQueuesStopped.
        queue.addRequestFinishedListener(finished -> queue.stop());
        queue.add(request);
    }

    private void showRows(Document document, Intent intent) {
        Elements names = document.select(intent.getStringExtra("name"));
        Elements images = document.select(intent.getStringExtra("image"));
        Elements inns = document.select(intent.getStringExtra("inn"));
        Elements scores = document.select(intent.getStringExtra("score"));
        // The three offsets arrive as strings and are parsed here, so a missing or non-numeric
        // extra throws NumberFormatException.
        int position = Integer.parseInt(intent.getStringExtra("position"));
        int innPosition = Integer.parseInt(intent.getStringExtra("innPosition"));
        int scorePosition = Integer.parseInt(intent.getStringExtra("scorePosition"));
        // Row k takes its name and image from position+k, its inn from innPosition+k and its score
        // from scorePosition+k. The loop stops when names runs out, so with 5 names and position 2
        // it makes 3 rows. The images, inns and scores lists need at least that many entries past
        // their offsets, or get throws IndexOutOfBoundsException.
        for (int k = 0; position + k < names.size(); k++) {
            // The rank is k + 1 as text, so the first row is "1". The image is the href attribute
            // of its element, not that element's text.
            statsDetails.add(new StatsDetails(String.valueOf(k + 1), images.get(position + k).attr("href"), names.get(position + k).text(), inns.get(innPosition + k).text(), scores.get(scorePosition + k).text()));
        }
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(new DetailsStatsAdapter(statsDetails, getApplicationContext(), this));
    }
}

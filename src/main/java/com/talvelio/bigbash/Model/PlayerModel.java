/*
 * Fetches a JSON array of players from a given URL with Volley, parses it with Gson, and publishes
 * the result through one LiveData that is shared by every call. The first call creates that
 * LiveData. Each later call returns the same object, so observers that are already attached see
 * every new result. A failed request only shows a toast and leaves the last published value in
 * place.
 */
package com.talvelio.bigbash.Model;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvelio.bigbash.Pojo.Players;

public class PlayerModel {
    Application application;
    MutableLiveData<Players[]> mutableLiveData;
    Players[] players;
    public PlayerModel(Application application) {
        this.application = application;
    }

    /**
     * Returns at once, before the request completes; the value shows up later on the returned
     * LiveData, so callers must observe it rather than read it straight away.
     */
    public MutableLiveData<Players[]> loadPlayersData(String url){
        if(mutableLiveData == null){
            mutableLiveData = new MutableLiveData<>();
        }
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            Gson gson = new GsonBuilder().create();
            // The body must be a JSON array; a top-level object or malformed text makes Gson throw
            // inside the callback instead of reaching the error listener.
            players = gson.fromJson(response, Players[].class);
            // Volley delivers response callbacks on the main thread, which is why setValue rather
            // than postValue works here.
            mutableLiveData.setValue(players);
        }, error -> Toast.makeText(application, "Error " + error, Toast.LENGTH_SHORT).show());

        // Each call builds a new request queue, and stops it once its one request has finished.
        RequestQueue requestQueue = Volley.newRequestQueue(application);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        requestQueue.add(request);
        return mutableLiveData;
    }
}

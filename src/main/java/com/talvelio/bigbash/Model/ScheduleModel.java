/*
 * Loads the match schedule from a fixed URL held in a field and publishes it through one LiveData
 * that is shared by every call. It runs the same fetch, parse and publish steps as the player
 * loader. Each call starts a one-shot Volley queue that stops itself once its request finishes. On
 * error it shows a toast and keeps the previous value.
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
import com.talvelio.bigbash.Pojo.Schedule;

public class ScheduleModel {
    Application application;
    MutableLiveData<Schedule[]> mutableLiveData;
    Schedule[] schedules;
    String url = "https://raw.githubusercontent.com/sample-org/iippll/main/schedule";
    public ScheduleModel(Application application) {
        this.application = application;
    }

    /**
     * The returned LiveData is created on the first call and reused after that; it is filled
     * asynchronously, so observers must be attached to read the schedule.
     */
    public MutableLiveData<Schedule[]> loadSchedule(){
        if(mutableLiveData == null){
            mutableLiveData = new MutableLiveData<>();
        }
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            Gson gson = new GsonBuilder().create();
            schedules = gson.fromJson(response, Schedule[].class);
            mutableLiveData.setValue(schedules);
        }, error -> Toast.makeText(application, "Error " + error, Toast.LENGTH_SHORT).show());

        RequestQueue requestQueue = Volley.newRequestQueue(application);
        // Stopping the queue once its single request is finished keeps each call from leaving a
        // running queue behind.
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        requestQueue.add(request);
        return mutableLiveData;
    }
}

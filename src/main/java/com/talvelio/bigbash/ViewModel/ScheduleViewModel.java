/*
 * Gives screens the match schedule through a ScheduleModel built with the application context,
 * keeping activities out of the data layer.
 */
package com.talvelio.bigbash.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.talvelio.bigbash.Model.ScheduleModel;
import com.talvelio.bigbash.Pojo.Schedule;

public class ScheduleViewModel extends AndroidViewModel {

    ScheduleModel model;

    public ScheduleViewModel(@NonNull Application application) {
        super(application);
        model = new ScheduleModel(application);
    }

    /**
     * Takes no arguments, so the model alone decides which schedule is loaded.
     */
    public LiveData<Schedule[]> LoadSchedule(){
        return model.loadSchedule();
    }
}

/*
 * Gives screens player data through a PlayerModel built with the application context, so neither
 * holds an activity while this ViewModel outlives configuration changes.
 */
package com.talvelio.bigbash.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.talvelio.bigbash.Model.PlayerModel;
import com.talvelio.bigbash.Pojo.Players;

public class PlayerViewModel extends AndroidViewModel {

    PlayerModel playerModel;

    public PlayerViewModel(@NonNull Application application) {
        super(application);
        playerModel = new PlayerModel(application);
    }

    /**
     * Passes the url straight to the model and returns the model's LiveData unchanged.
     */
    public LiveData<Players[]> LoadPlayer(String url){
        return playerModel.loadPlayersData(url);
    }
}

package com.talvelio.bigbash.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one player of a team's squad feed.
 */
public class WebPlayers {
    @SerializedName("playerName")
    @Expose
    private String playerName;
    @SerializedName("playerImage")
    @Expose
    private String playerImage;

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerImage() {
        return playerImage;
    }
}

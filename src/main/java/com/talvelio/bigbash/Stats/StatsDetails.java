/*
 * Holds the five text values for one row of a stat leaderboard: rank, image link, name, innings
 * and score. The detail list adapter reads them. Every value is a string, including the numbers.
 */
package com.talvelio.bigbash.Stats;

public class StatsDetails {
    String pos;
    String playerName;
    String playerInn;
    String playerScore;
    String playerImage;

    /**
     * Leaves all five fields null.
     */
    public StatsDetails() {

    }

    /**
     * The arguments come in a different order from the fields, with the image link second, so
     * callers must pass them in exactly this order.
     */
    public StatsDetails(String pos, String playerImage, String playerName, String playerInn, String playerScore) {
        this.pos = pos;
        this.playerImage = playerImage;
        this.playerName = playerName;
        this.playerInn = playerInn;
        this.playerScore = playerScore;
    }

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public String getPlayerImage() {
        return playerImage;
    }

    public void setPlayerImage(String playerImage) {
        this.playerImage = playerImage;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerInn() {
        return playerInn;
    }

    public void setPlayerInn(String playerInn) {
        this.playerInn = playerInn;
    }

    public String getPlayerScore() {
        return playerScore;
    }

    public void setPlayerScore(String playerScore) {
        this.playerScore = playerScore;
    }
}

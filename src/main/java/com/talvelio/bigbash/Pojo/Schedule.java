/*
 * Gson maps one schedule entry onto this plain holder, reading each field from the JSON key named
 * in its SerializedName annotation. The loader builds Gson without the option that excludes fields
 * lacking Expose, so every one of these fields is filled either way. A key that is absent leaves
 * its field null. The date is kept as the raw text from the JSON and is never parsed into a date
 * type.
 */
package com.talvelio.bigbash.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Setters exist alongside the getters, so an instance can be built by hand as well as by Gson.
 */
public class Schedule {
    @SerializedName("fastTeam")
    @Expose
    private String fastTeam;
    @SerializedName("secondTeam")
    @Expose
    private String secondTeam;
    @SerializedName("fastTeamImage")
    @Expose
    private String fastTeamImage;
    @SerializedName("secondTeamImage")
    @Expose
    private String secondTeamImage;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("url")
    @Expose
    private String url;

    public String getFastTeam() {
        return fastTeam;
    }

    public void setFastTeam(String fastTeam) {
        this.fastTeam = fastTeam;
    }

    public String getSecondTeam() {
        return secondTeam;
    }

    public void setSecondTeam(String secondTeam) {
        this.secondTeam = secondTeam;
    }

    public String getFastTeamImage() {
        return fastTeamImage;
    }

    public void setFastTeamImage(String fastTeamImage) {
        this.fastTeamImage = fastTeamImage;
    }

    public String getSecondTeamImage() {
        return secondTeamImage;
    }

    public void setSecondTeamImage(String secondTeamImage) {
        this.secondTeamImage = secondTeamImage;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

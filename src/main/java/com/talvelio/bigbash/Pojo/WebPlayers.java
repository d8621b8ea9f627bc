package com.talvelio.bigbash.Pojo;

/**
 * One player for WebPlayerAdapter: the same feed entry as Players.
 */
public class WebPlayers extends Players {
}

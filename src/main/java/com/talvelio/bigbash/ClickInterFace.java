/*
 * A single-method callback receiving an int position, so a lambda can implement it.
 */
package com.talvelio.bigbash;

public interface ClickInterFace {
    void onItemClickListener(int position);
}

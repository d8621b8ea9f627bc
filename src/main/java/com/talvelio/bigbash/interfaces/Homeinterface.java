/*
 * Declares one callback that receives the position of a clicked item.
 */
package com.talvelio.bigbash.interfaces;

public interface Homeinterface {
    void onItemClick(int position);
}

/*
 * Callback pair distinguishing short and long home-key presses.
 */
package com.evdalia.currencyconverter.util;

public interface OnHomePressedListener {
    void onHomePressed();

    void onHomeLongPressed();
}

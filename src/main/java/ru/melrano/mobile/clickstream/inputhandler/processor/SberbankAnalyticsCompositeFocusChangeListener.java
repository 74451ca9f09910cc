/*
 * Implements View.OnFocusChangeListener with a final onFocusChange that Android invokes whenever
 * the attached view gains or loses focus.
 */
package ru.melrano.mobile.clickstream.inputhandler.processor;

import android.view.View;

public class SberbankAnalyticsCompositeFocusChangeListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        throw null;
    }
}

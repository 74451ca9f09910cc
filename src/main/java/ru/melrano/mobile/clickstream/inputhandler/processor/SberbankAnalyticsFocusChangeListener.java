/*
 * Focus listener that reads an EditText's current content as a String whenever its focus changes;
 * views of any other type are ignored. It also implements the lifecycle callback interface, which
 * adds no methods.
 */
package ru.melrano.mobile.clickstream.inputhandler.processor;

import android.view.View;
import android.widget.EditText;

import ru.melrano.mobile.clickstream.inputhandler.callbacks.SberbankAnalyticsLifecycleCallback;

public final class SberbankAnalyticsFocusChangeListener implements View.OnFocusChangeListener, SberbankAnalyticsLifecycleCallback {

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (v instanceof EditText) {
            String inputText = ((EditText) v).getText().toString();
            throw null;
        }
    }
}

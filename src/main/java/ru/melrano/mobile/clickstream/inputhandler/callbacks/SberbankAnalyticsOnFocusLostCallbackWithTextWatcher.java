/*
 * Extends Android's TextWatcher without adding methods, so implementers supply only the three
 * text-change callbacks.
 */
package ru.melrano.mobile.clickstream.inputhandler.callbacks;

import android.text.TextWatcher;

public interface SberbankAnalyticsOnFocusLostCallbackWithTextWatcher extends TextWatcher {
}

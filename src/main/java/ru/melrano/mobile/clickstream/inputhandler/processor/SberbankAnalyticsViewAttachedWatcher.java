/*
 * Listens for a view being attached to or detached from a window; attach events are ignored.
 */
package ru.melrano.mobile.clickstream.inputhandler.processor;

import android.view.View;

public final class SberbankAnalyticsViewAttachedWatcher implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        throw null;
    }
}

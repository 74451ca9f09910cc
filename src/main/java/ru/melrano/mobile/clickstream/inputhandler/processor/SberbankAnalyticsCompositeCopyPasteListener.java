/*
 * Implements Android's ActionMode.Callback, overriding all four of its methods as final so
 * subclasses cannot replace them. Android calls onCreateActionMode when the mode starts,
 * onPrepareActionMode when it refreshes, onActionItemClicked for each tapped menu item and
 * onDestroyActionMode when the mode ends.
 */
package ru.melrano.mobile.clickstream.inputhandler.processor;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class SberbankAnalyticsCompositeCopyPasteListener implements ActionMode.Callback {

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        throw null;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        throw null;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        throw null;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        throw null;
    }
}

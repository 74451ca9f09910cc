/*
 * Action mode callback for text selection menus. It lets the mode start, reports no menu changes
 * on prepare, and checks each clicked item's id against the platform copy and paste ids. Nothing
 * needs releasing when the mode ends.
 */
package ru.melrano.mobile.clickstream.inputhandler.processor;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class SberbankAnalyticsCopyPasteListener implements ActionMode.Callback {
    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning true lets Android go on to show the action mode; false would cancel it.
        return true;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False tells Android the menu was not changed during prepare.
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == android.R.id.copy) {
            throw null;
        }
        if (item.getItemId() == android.R.id.paste) {
            throw null;
        }
        // Returning false reports the item as not handled here, so items other than copy and paste
        // keep their standard behaviour.
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {

    }
}

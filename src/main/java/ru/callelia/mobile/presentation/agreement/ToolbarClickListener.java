/*
 * Click listener bound to one toolbar and an integer screen index; on a click it passes the stored
 * toolbar, together with a fixed string, to ViewHelpers.navigateUp. The call made does not vary
 * with the index.
 */
package ru.callelia.mobile.presentation.agreement;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.work.impl.model.ViewHelpers;

// Toolbar click handler shared by several fragments; the index selects the owning fragment.
public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Any int is accepted with no range check; values other than 0 through 19 fall to the default
     * branch.
     */
    public final int screenIndex;
    public final Toolbar toolbar;

    /**
     * The toolbar comes first and the index second; neither is checked, so a null toolbar is
     * stored as given.
     */
    public ToolbarClickListener(Toolbar toolbar, int i) {
        this.screenIndex = i;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        // Left unassigned here; the default branch is what lets the compiler see str as definitely
        // assigned before the call below, since an index outside the listed cases would otherwise
        // leave it unset.
        String str;
        // Every branch ends in the same state: view is replaced by the stored toolbar and str is
        // set to "$this_apply".
        switch (screenIndex) {
            case 0:
                str = "$this_apply";
                view = toolbar;
                break;
            case 1:
                str = "$this_apply";
                view = toolbar;
                break;
            case 2:
                str = "$this_apply";
                view = toolbar;
                break;
            case 3:
                str = "$this_apply";
                view = toolbar;
                break;
            case 4:
                str = "$this_apply";
                view = toolbar;
                break;
            case 5:
                str = "$this_apply";
                view = toolbar;
                break;
            case 6:
                str = "$this_apply";
                view = toolbar;
                break;
            case 7:
                str = "$this_apply";
                view = toolbar;
                break;
            case 8:
                str = "$this_apply";
                view = toolbar;
                break;
            case 9:
                str = "$this_apply";
                view = toolbar;
                break;
            case 10:
                str = "$this_apply";
                view = toolbar;
                break;
            case 11:
                str = "$this_apply";
                view = toolbar;
                break;
            case 12:
                str = "$this_apply";
                view = toolbar;
                break;
            case 13:
                str = "$this_apply";
                view = toolbar;
                break;
            case 14:
                str = "$this_apply";
                view = toolbar;
                break;
            case 15:
                str = "$this_apply";
                view = toolbar;
                break;
            case 16:
                str = "$this_apply";
                view = toolbar;
                break;
            case 17:
                str = "$this_apply";
                view = toolbar;
                break;
            case 18:
                str = "$this_apply";
                view = toolbar;
                break;
            case 19:
                str = "$this_apply";
                view = toolbar;
                break;
            default:
                str = "$this_apply";
                view = toolbar;
                break;
        }
        // The casts back to Toolbar always succeed because each branch assigned the stored
        // toolbar, and a null toolbar also casts without error; that same toolbar fills both
        // toolbar arguments.
        ViewHelpers.navigateUp((Toolbar) view, str, (Toolbar) view);
    }
}

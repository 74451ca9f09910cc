/*
 * Click listener bound to a toolbar that, on each click, calls ViewHelpers.navigateUp with the
 * stored toolbar.
 */
package ru.callelia.mobile.presentation.signup;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.work.impl.model.ViewHelpers;

public final class ToolbarClickListener implements View.OnClickListener {
  public final int index;
  public final Toolbar toolbar;

  public ToolbarClickListener(Toolbar toolbar, int index) {
    this.index = index;
    this.toolbar = toolbar;
  }

  // The index selects which signup screen the toolbar belongs to.
  @Override
  public final void onClick(View it) {
    // Index 0, index 1 and every other value all reach the same navigateUp call with identical
    // arguments, so the index does not change what a click does.
    switch (index) {
      case 0: {
        ViewHelpers.navigateUp(toolbar, "$this_apply", toolbar);
        break;
      }
      case 1:
        ViewHelpers.navigateUp(toolbar, "$this_apply", toolbar);
        break;
      default:
        ViewHelpers.navigateUp(toolbar, "$this_apply", toolbar);

    }
  }
}

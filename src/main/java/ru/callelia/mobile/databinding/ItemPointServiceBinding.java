/*
 * Bare ViewBinding implementation with no fields; getRoot gives null to callers.
 */
package ru.callelia.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemPointServiceBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}

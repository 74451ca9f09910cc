/*
 * Implements ViewBinding without any views; getRoot returns null every time.
 */
package ru.callelia.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FormAuthMainBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}

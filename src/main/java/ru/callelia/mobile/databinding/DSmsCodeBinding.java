/*
 * Declares a view binding with no bound views; its getRoot returns null.
 */
package ru.callelia.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DSmsCodeBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}

/*
 * Same shape as DualButtonBinding: a ConstraintLayout root plus primary and secondary
 * MaterialButtons, with getRoot returning the root. The constructor takes the views in field order
 * and stores them unchecked in final fields.
 */
package app.payment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DualButtonLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public DualButtonLayoutBinding(ConstraintLayout rootView,
                                   MaterialButton primaryButton,
                                   MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

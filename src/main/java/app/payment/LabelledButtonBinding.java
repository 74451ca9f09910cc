/*
 * View binding for a ConstraintLayout root with one MaterialButton and one AppCompatTextView
 * label; getRoot returns the root.
 */
package app.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class LabelledButtonBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton actionButton;

    public final AppCompatTextView labelView;

    /**
     * Parameter order is label, root, button, which differs from the field order, so callers must
     * pass the text view first.
     */
    public LabelledButtonBinding(AppCompatTextView labelView,
                                 ConstraintLayout rootView,
                                 MaterialButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.labelView = labelView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

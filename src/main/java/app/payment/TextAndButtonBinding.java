/*
 * View binding with a ConstraintLayout root, one MaterialButton and one AppCompatTextView,
 * matching LabelledButtonBinding in shape; getRoot returns the root.
 */
package app.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class TextAndButtonBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton actionButton;

    public final AppCompatTextView labelView;

    /**
     * The text view comes first in the parameter list, ahead of the root and the button, unlike
     * the field order.
     */
    public TextAndButtonBinding(AppCompatTextView labelView,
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

/*
 * Holds a ConstraintLayout root and two MaterialButtons for view binding, with getRoot returning
 * the root layout. The constructor stores the three references as given, with no null checks, and
 * the fields are final, so a binding cannot be repointed later.
 */
package app.payment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DualButtonBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public DualButtonBinding(ConstraintLayout rootView,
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

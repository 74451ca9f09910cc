/*
 * View binding for a ConstraintLayout root holding a single AppCompatImageView; getRoot returns
 * the root, and the constructor stores both references unchecked in final fields.
 */
package app.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView iconView;

    public IconLayoutBinding(ConstraintLayout rootView,
                             AppCompatImageView iconView) {
        this.rootView = rootView;
        this.iconView = iconView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

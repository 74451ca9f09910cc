/*
 * View binding over a ConstraintLayout root with title and subtitle text views; getRoot returns
 * the stored root.
 */
package app.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Order is root, title, subtitle. Both text views share a type, so swapped arguments compile
     * and silently exchange the two labels.
     */
    public TwoTextBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.root = constraintLayout;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
    }
}

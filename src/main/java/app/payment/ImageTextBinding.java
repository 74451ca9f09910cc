/*
 * View binding over a ConstraintLayout root with one AppCompatImageView and one AppCompatTextView;
 * getRoot returns the stored root.
 */
package app.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    public final AppCompatImageView image;
    public final ConstraintLayout root;
    public final AppCompatTextView text;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Argument order is root, image, text; the image and text types differ, so a swap is caught at
     * compile time.
     */
    public ImageTextBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.root = constraintLayout;
        this.image = appCompatImageView;
        this.text = appCompatTextView;
    }
}

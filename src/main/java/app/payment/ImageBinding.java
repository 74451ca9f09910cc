/*
 * View binding holding a FrameLayout root and an AppCompatImageView icon. getRoot returns the
 * frame, and the icon is reached through its field without any view lookup.
 */
package app.payment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImageBinding implements ViewBinding {
    public final AppCompatImageView icon;
    public final FrameLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public ImageBinding(FrameLayout root, AppCompatImageView icon) {
        this.root = root;
        this.icon = icon;
    }
}

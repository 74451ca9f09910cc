/*
 * Sets an image view's drawable from a resource id, resolved against the view's own resources with
 * no theme.
 */
package app.payment;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

public final class ImageViewUtils {
    public static final void bindDrawable(AppCompatImageView bindDrawable, int i) {
        bindDrawable.setImageDrawable(ResourcesCompat.getDrawable(bindDrawable.getResources(), i, null));
    }
}

/*
 * View binding over a FrameLayout root that holds references to a MerchantLogoCompositeView and a
 * ShapeableImageView. getRoot returns the frame, and the constructor only stores the three views
 * it is given.
 */
package app.payment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import spay.sdk.view.MerchantLogoCompositeView;

public final class MerchantLogoBinding implements ViewBinding {
    public final ShapeableImageView imageView;
    public final MerchantLogoCompositeView logoView;
    public final FrameLayout rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public MerchantLogoBinding(FrameLayout rootView, MerchantLogoCompositeView logoView, ShapeableImageView imageView) {
        this.rootView = rootView;
        this.logoView = logoView;
        this.imageView = imageView;
    }
}

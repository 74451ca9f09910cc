/*
 * Holds direct references to a constraint layout root, a Group, a Lottie animation view and a
 * message text view; getRoot hands back the constraint layout as the binding root.
 */
package app.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingViewBinding implements ViewBinding {
    
    public final ConstraintLayout root;

    public final Group group;

    public final LottieAnimationView animationView;

    public final AppCompatTextView messageText;
    
    public LoadingViewBinding(ConstraintLayout root, Group group, LottieAnimationView animationView, AppCompatTextView messageText) {
        this.root = root;
        this.group = group;
        this.animationView = animationView;
        this.messageText = messageText;
    }
    
    /**
     * Returns the layout given to the constructor unchanged; there is no lookup or null check
     * here.
     */
    @Override
    public final View getRoot() {
        return root;
    }
    
}

/*
 * View binding whose root is a FragmentContainerView. getRoot returns that same view typed as a
 * plain View, and the binding holds no other views.
 */
package app.payment;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
    public final FragmentContainerView root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public FragmentContainerBinding(FragmentContainerView root) {
        this.root = root;
    }
}

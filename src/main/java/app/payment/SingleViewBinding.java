/*
 * Binding for a layout whose only bound view is its LinearLayoutCompat root, which getRoot returns
 * exactly as given to the constructor.
 */
package app.payment;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class SingleViewBinding implements ViewBinding {
    
    public final LinearLayoutCompat root;
    
    public SingleViewBinding(LinearLayoutCompat root) {
        this.root = root;
    }
    
    @Override
    public final View getRoot() {
        return root;
    }
    
}

/*
 * Holds direct references to a linear layout root, two text views and a material button so callers
 * reach them without view lookups; getRoot hands back the layout as the binding root.
 */
package app.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionButtonBinding implements ViewBinding {
    
    public final LinearLayoutCompat root;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final MaterialButton actionButton;
    
    public ActionButtonBinding(LinearLayoutCompat root, AppCompatTextView titleText, AppCompatTextView subtitleText, MaterialButton actionButton) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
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

/*
 * View binding over a ConstraintLayout root holding a title text view and a RecyclerView; getRoot
 * returns the stored root.
 */
package app.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    public final RecyclerView list;
    public final ConstraintLayout root;
    public final AppCompatTextView title;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Argument order is root, title, list; it differs from the field order, so match arguments by
     * type, not by position.
     */
    public ListBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.title = appCompatTextView;
        this.list = recyclerView;
    }
}

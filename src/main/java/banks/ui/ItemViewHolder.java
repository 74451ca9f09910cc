/*
 * RecyclerView view holder wrapping the given item view; bind ignores the position and does
 * nothing unless overridden.
 */
package banks.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public void bind(int position) {

    }

    public ItemViewHolder(final View itemView) {
        super(itemView);
    }

}

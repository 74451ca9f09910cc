/*
 * Click handler for one FAQ row that toggles its answer. It reads the answer's visibility, swaps
 * the expand icon, and animates the answer's vertical scale over 100 ms. It hands
 * FaqSubcategoryExpandRunnable the holder and a flag (0 on expand, 1 on collapse) to run when the
 * animation starts.
 */
package ru.callelia.mobile.presentation.faq

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.callelia.mobile.R
import ru.callelia.mobile.databinding.ItemFaqSubcategoryBinding

internal class FaqSubcategoryToggleListener(
    private val holder: FaqSubcategoryViewHolder,
    private val binding: ItemFaqSubcategoryBinding
) : (View) -> Unit {

    override fun invoke(v: View) {
        // A holder that no longer has an adapter position ignores the click.
        if (holder.adapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        if(binding.answer.visibility == View.GONE){
            (holder.binding as ItemFaqSubcategoryBinding).expandIcon.setImageResource(
                R.drawable.catalog_category_circle_remove
            )
            (holder.binding as ItemFaqSubcategoryBinding).answer.animate()
                .scaleY(1f)
                .withStartAction(FaqSubcategoryExpandRunnable(holder, 0))
                .setDuration(100)
        } else {
            (holder.binding as ItemFaqSubcategoryBinding).expandIcon.setImageResource(
                R.drawable.catalog_category_circle_add
            )
            (holder.binding as ItemFaqSubcategoryBinding).answer.animate()
                .scaleY(0f)
                .withStartAction(FaqSubcategoryExpandRunnable(holder, 1))
                .setDuration(100)

        }
    }
}

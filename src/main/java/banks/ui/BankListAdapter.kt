/*
 * Shows bank entries in a RecyclerView and diffs list updates with the dboLink-keyed callback.
 * Each row is inflated from the bank item layout and binds the bank name. It loads the logo URL
 * with Glide, showing a letter avatar while loading or on failure. Row clicks go to a listener
 * built from the adapter's click listener and the row's holder.
 */
package banks.ui

import android.graphics.Color
import android.graphics.drawable.shapes.RectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import api.request.LetterAvatar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import sbp.payments.sdk.R
import sbp.payments.sdk.entity.BankDictionary

class BankListAdapter(
    private val clickListener: OnBankClickListener
) : ListAdapter<BankDictionary, ItemViewHolder>(
    AsyncDifferConfig.Builder(BankDictionaryDiffCallback())
        .build()
) {

    /**
     * Binding is left to the holder, which fetches its own item by position.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.sbp_item_bank, parent, false)
        return BankViewHolder(view)
    }

    /**
     * Inner class so it can reach the adapter's getItem and click listener.
     */
    private inner class BankViewHolder(view: View) : ItemViewHolder(view) {

        private val logo: ImageView = view.findViewById(R.id.logo)
        private val bankName: TextView = view.findViewById(R.id.bankName)

        /**
         * Read once per holder in pixels and reused on every bind.
         */
        private val cornerRadius = view.resources
            .getDimensionPixelSize(R.dimen.sbp_bank_item_logo_corner_radius)

        /**
         * Set once when the holder is created rather than on each bind, so recycled rows keep one
         * listener.
         */
        init {
            view.setOnClickListener(
                BankItemClickListener(
                    clickListener = clickListener,
                    viewHolder = this
                )
            )
        }

        override fun bind(position: Int) {
            val bankDictionary = getItem(position) ?: return
            bankName.text = bankDictionary.bankName

            // Letter of the bank name on a red square, shown while the logo loads or if it fails
            val secondaryLogo = LetterAvatar(
                LetterAvatar.Builder().apply {
                    shape = RectShape()
                    color = Color.RED
                    text = bankDictionary.bankName.first().toString()
                }
            )
            // Loading into the same view cancels any earlier request for the recycled row; the
            // logo is fitted first, then its corners are rounded.
            Glide.with(logo)
                .asDrawable()
                .load(bankDictionary.logoURL)
                .placeholder(secondaryLogo)
                .error(secondaryLogo)
                .transform(FitCenter(), RoundedCorners(cornerRadius))
                .into(logo)
        }
    }
}

package ru.callelia.mobile.presentation.counters.countersvalue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemCounterValueBinding
import ru.callelia.mobile.domain.entity.CounterDataModel

class CounterValueFingerprint(
    private val counterInfoClicked: GeneralCallback<CounterDataModel>,
    private val submitStateUpdated: GeneralCallback<Boolean>,
    private val newValueRegistered: CounterInputCallback,
    private val removeLastRates: GeneralCallback2<String, String>,
    private val saveCounterPosition: GeneralCallback<Int>
) : ItemFingerprint<ItemCounterValueBinding, Item> {
    /**
     * Claims every CounterDataModel item, so no other fingerprint in the same adapter should match
     * that type.
     */
    override fun matches(item: Item) = item is CounterDataModel

    /**
     * The layout resource doubles as the view type, so each layout gets a distinct type.
     */
    override fun getViewType(): Int = R.layout.item_counter_value

    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> {
        @Suppress("UNCHECKED_CAST")
        return diffUtil as DiffUtil.ItemCallback<Item>
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemCounterValueBinding, Item> {
        // attachToRoot is false because RecyclerView attaches the view itself; parent only
        // supplies layout params.
        val itemView = inflater.inflate(R.layout.item_counter_value, parent, false)

        // Looks up a required child view, failing with the resource name when it is absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(itemView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(id)
                )

        // Each lookup throws while the holder is created if the layout lacks that child, so a
        // missing view fails before any bind.
        val addNewCounterValueView = requireChild<ImageView>(2131361906)
        val btnRemoveRates = requireChild<TextView>(2131361972)
        val addition = requireChild<TextView>(2131362038)
        val newValueInput = requireChild<TextInputEditText>(2131362039)
        // Looked up only to enforce presence; the result is not passed to the binding.
        requireChild<TextInputEditText>(2131362110)
        val counterType = requireChild<ImageView>(2131362288)
        val expandIcon = requireChild<ImageView>(2131362291)
        requireChild<ImageView>(2131362305)
        val newValueLayout = requireChild<TextInputLayout>(2131362337)
        val layoutCounterValueHeader = requireChild<ConstraintLayout>(2131362338)
        val layoutValues = requireChild<LinearLayout>(2131362378)
        val counterSeriesNumber = requireChild<TextInputLayout>(2131362985)
        val lastRateValue = requireChild<TextView>(2131363066)

        // Arguments follow the binding constructor's parameter order; a root that is not a
        // MaterialCardView throws ClassCastException.
        val binding = ItemCounterValueBinding(
            itemView as MaterialCardView,
            addNewCounterValueView,
            btnRemoveRates,
            addition,
            newValueInput,
            counterType,
            expandIcon,
            newValueLayout,
            layoutCounterValueHeader,
            layoutValues,
            counterSeriesNumber,
            lastRateValue
        )

        return CounterValueViewHolder(
            binding,
            parent.context,
            counterInfoClicked,
            submitStateUpdated,
            newValueRegistered,
            removeLastRates,
            saveCounterPosition
        )
    }

    private val diffUtil = object : DiffUtil.ItemCallback<CounterDataModel>() {
        override fun areItemsTheSame(oldItem: CounterDataModel, newItem: CounterDataModel): Boolean {
            // Rows with equal id are treated as the same row, so they are rebound rather
            // than removed and re-added.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CounterDataModel,
            newItem: CounterDataModel
        ): Boolean {
            // Any difference reported by CounterDataModel.equals triggers a rebind of the row.
            return oldItem == newItem
        }
    }
}

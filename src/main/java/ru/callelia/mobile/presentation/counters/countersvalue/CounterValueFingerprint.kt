/*
 * Adapter fingerprint for meter reading rows. It claims every CounterDataModel item, builds the
 * row view and its ItemCounterValueBinding by hand, and gives each new CounterValueViewHolder the
 * same five callbacks passed to its constructor. createViewHolder inflates item_counter_value,
 * looks up each child by id, and fails at once with a NullPointerException naming any missing
 * resource. The diff callback treats rows with equal id as one row and redraws a row only when the
 * old and new models are not equal.
 */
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
    override fun matches(item: Item) = item is CounterDataModel

    /**
     * The layout resource id serves as the view type, so this row type stays apart from row types
     * that inflate a different layout.
     */
    override fun getViewType(): Int = R.layout.item_counter_value

    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> {
        // The unchecked cast depends on the adapter passing only items that matches accepted; any
        // other Item would fail with ClassCastException inside areItemsTheSame.
        @Suppress("UNCHECKED_CAST")
        return diffUtil as DiffUtil.ItemCallback<Item>
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemCounterValueBinding, Item> {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val itemView = inflater.inflate(R.layout.item_counter_value, parent, false)

        // Looks up a required child view, failing with the resource name when it is absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(itemView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(id)
                )

        val addNewCounterValueView = requireChild<ImageView>(R.id.addNewCounterValueView)
        val btnRemoveRates = requireChild<TextView>(R.id.btnRemoveRates)
        val addition = requireChild<TextView>(R.id.addition)
        val newValueInput = requireChild<TextInputEditText>(R.id.newValueInput)
        // lastValueInput and infoIcon are only checked for presence here; they are not passed into
        // the binding below.
        requireChild<TextInputEditText>(R.id.lastValueInput)
        val counterType = requireChild<ImageView>(R.id.counterType)
        val expandIcon = requireChild<ImageView>(R.id.expandIcon)
        requireChild<ImageView>(R.id.infoIcon)
        val newValueLayout = requireChild<TextInputLayout>(R.id.newValueLayout)
        val layoutCounterValueHeader = requireChild<ConstraintLayout>(R.id.layoutCounterValueHeader)
        val layoutValues = requireChild<LinearLayout>(R.id.layoutValues)
        val counterSeriesNumber = requireChild<TextInputLayout>(R.id.counterSeriesNumber)
        val lastRateValue = requireChild<TextView>(R.id.lastRateValue)

        // Arguments are positional and must follow the binding constructor's order; a root that is
        // not a MaterialCardView throws ClassCastException.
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
            // What counts as changed content is decided by CounterDataModel's own equals.
            return oldItem == newItem
        }
    }
}

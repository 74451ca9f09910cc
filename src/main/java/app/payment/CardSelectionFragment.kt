/*
 * Shows a list of payment cards with a title and reports card taps and start/stop to
 * CardSelectionViewModel. createViewBinding builds a ListBinding from the inflated layout, and
 * setupViews attaches CardsAdapter to its RecyclerView. bindViewModel then collects the title and
 * card flows while the fragment is at least STARTED. cardsAdapter is filled in setupViews, so
 * setupViews must run before any card list reaches the collector.
 */
package app.payment

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.R

internal class CardSelectionFragment : ViewModelBindingFragment<CardSelectionViewModel, ListBinding>() {
    /**
     * Reading this before setupViews assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var cardsAdapter:CardsAdapter
    override val viewModelClass: Class<CardSelectionViewModel>
        get() = CardSelectionViewModel::class.java

    /**
     * A null subcomponent skips injection silently, while a non-null one of another type throws
     * ClassCastException.
     */
    override fun injectDependencies() {
        (spay.sdk.SdkHolder.paymentSubcomponent as AppComponent?)?.run {
            viewModelFactory = viewModelFactoryProvider.get()
            componentModule.initialize()
        }
    }

    override fun setupViews() {
        // Each tap sends its adapter position to the view model as CardSelected.
        cardsAdapter = CardsAdapter(
            diffUtil = ItemDiffCallback(),
        ) { selectedCardPosition ->
            viewModel.handle(CardSelectionEvent.CardSelected(selectedCardPosition))

        }

        viewBinding.cardsList.adapter = cardsAdapter
        viewBinding.cardsList.layoutManager = LinearLayoutManager(viewBinding.cardsList.context)
    }

    /**
     * The three required children are looked up in order, and the first missing one stops the
     * search.
     */
    override fun createViewBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.spay_layout_card_selection, null, false)
        // Tracks the id of the view being looked up, for the error message
        var viewId = R.id.spay_slcs_actv_order_sum
        val orderSum = ViewBindings.findChildViewById<AppCompatTextView>(view, viewId)
        if (orderSum != null) {
            viewId = R.id.spay_slcs_actv_title
            val title = ViewBindings.findChildViewById<AppCompatTextView>(view, viewId)
            if (title != null) {
                // Throws ClassCastException if the layout's root is not a ConstraintLayout.
                val root = view as ConstraintLayout
                viewId = R.id.spay_slcs_rv_cards_list
                val cardsList = ViewBindings.findChildViewById<RecyclerView>(view, viewId)
                if (cardsList != null) {
                    return ListBinding(root, title, cardsList)
                }
            }
        }
        // If the title is missing, viewId still holds spay_slcs_actv_title, so the message names
        // that view.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindViewModel() {
        val context = this.requireContext()
        // Null titles are dropped, so the title view keeps its last text.
        val titles = viewModel.titleFlow
            .filterNotNull()
        lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on each start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                titles.collect {
                    viewBinding.title.text =
                    it.resolve(context)
                }
            }
        }
        // Empty card lists are skipped, so the adapter keeps showing the previous cards.
        val cards = viewModel.cardsFlow.filter { it.cards.isNotEmpty() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                cards.collect { cardsState ->
                    cardsAdapter.submitList(cardsState.cards.toMutableList()) {
                        // The scroll runs in the submitList callback, so the position is applied
                        // after the new list is handed over.
                        viewBinding.cardsList.scrollToPosition(
                            cardsState.position
                        )
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent after super.onStart, at the same point where repeatOnLifecycle resumes the
        // collectors.
        viewModel.handle(CardSelectionEvent.Started)
    }

    override fun onStop() {
        super.onStop()
        viewModel.handle(CardSelectionEvent.Stopped)
    }

    companion object{

        private const val DEFAULT_POSITION = 0
    }

}

/*
 * Renders the branch list screen from a state event. The fragment registers an instance as its
 * uiState observer, and each state is drawn through the fragment's binding and rootAdapter, so it
 * runs only while the fragment's view exists.
 */
package ru.callelia.mobile.presentation.record

import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.presentation.record.RecordBranchesListViewModel.UiState

/**
 * Показывает список филиалов или сообщение об их отсутствии в зависимости от состояния.
 */
internal class ApplyObserversLambda(
    private val fragment: RecordBranchesListFragment
) : (Event<UiState>?) -> Unit {

    override fun invoke(uiState: Event<UiState>?) {
        // A null event, or a null result from consume(), skips rendering entirely.
        uiState?.consume()?.let { state ->
            when (state) {
                is UiState.Data -> {
                    // Data hides the empty message and fills the list, while Failure does the
                    // reverse and leaves the adapter's contents as they were.
                    fragment.binding.tvNoBranches.setVisible(false)
                    fragment.binding.branchList.setVisible(true)
                    fragment.rootAdapter.submitList(state.branches)
                }
                is UiState.Failure -> {
                    fragment.binding.branchList.setVisible(false)
                    fragment.binding.tvNoBranches.setVisible(true)
                }
                else -> Unit
            }
        }
    }
}

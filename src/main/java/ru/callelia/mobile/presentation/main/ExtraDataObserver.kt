/*
 * Switches the services area between a loading spinner and the services list, and hands the extra
 * items to the fragment's adapter once they arrive.
 */
package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.Event

internal class ExtraDataObserver(
    private val fragment: MainScreenFragment,
) : (Event<MainScreenViewModel.ExtraDataState>?) -> Unit {
    override fun invoke(value: Event<MainScreenViewModel.ExtraDataState>?) {
        value?.consume()?.apply {
            when (this) {
                is MainScreenViewModel.ExtraDataState.ExtraData -> {
                    // The spinner is hidden before the list is shown and filled, so this branch
                    // does not leave both views visible.
                    fragment.binding.progressBarServices.setVisible(false)
                    fragment.binding.rvServices.setVisible(true)
                    fragment.servicesAdapter.submitList(extraItems)
                }

                is MainScreenViewModel.ExtraDataState.Loading -> {
                    // Loading hides the list first, so old items stay out of view while the
                    // spinner runs.
                    fragment.binding.rvServices.setVisible(false)
                    fragment.binding.progressBarServices.setVisible(true)
                }
            }
        }
    }
}

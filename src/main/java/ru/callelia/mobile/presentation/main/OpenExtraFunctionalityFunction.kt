/*
 * Passes a tapped extra feature to the view model, together with whether a user id is stored.
 */
package ru.callelia.mobile.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.callelia.mobile.data.local.PreferenceHelper
import ru.callelia.mobile.domain.entity.ExtraFunctionalityModel

class OpenExtraFunctionalityFunction(private val fragment: MainScreenFragment) : Function1<ExtraFunctionalityModel, Unit> {
    override fun invoke(extraFunctionality: ExtraFunctionalityModel) {
        with(fragment) {
            // The preference is read on the calling thread before the coroutine starts. A stored 0
            // means no user id is known.
            val userIdKnown = PreferenceHelper.getPreferences(requireContext()).getLong("USER_ID", 0L) != 0L
            viewModel.scope.launch(Dispatchers.Main) {
                viewModel.openSelectedExtraFunctionalityScreen(extraFunctionality, userIdKnown)
            }
        }
    }
}

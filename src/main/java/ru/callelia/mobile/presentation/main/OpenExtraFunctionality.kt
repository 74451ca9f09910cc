package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.ExtraFunctionalityModel

suspend fun MainScreenViewModel.openSelectedExtraFunctionalityScreen(
    extraFunctionality: ExtraFunctionalityModel
) {
    // Hands the chosen item to observers of accountNameLiveData to open its screen.
    accountNameLiveData.value = Event(extraFunctionality)
}

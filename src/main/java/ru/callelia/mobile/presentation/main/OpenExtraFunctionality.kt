package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.ExtraFunctionalityModel

suspend fun MainScreenViewModel.openSelectedExtraFunctionalityScreen(
    extraFunctionality: ExtraFunctionalityModel
) {
    // Hands the chosen item to observers of extraFunctionalityLiveData to open its screen.
    extraFunctionalityLiveData.value = Event(extraFunctionality)
}

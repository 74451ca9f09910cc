package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.ExtraFunctionalityModel
import ru.callelia.mobile.domain.entity.Profile

suspend fun MainScreenViewModel.openSelectedExtraFunctionalityScreen(
    extraFunctionality: ExtraFunctionalityModel,
    userIdKnown: Boolean
) {
    // The content part needs the user's id, which the profile stores: not known yet, it is fetched as the profile does.
    if (extraFunctionality.itemId == "BestForYou" && !userIdKnown)
        (getProfileUseCase(authTokenUseCase()).data as Profile?)?.let { setUserIdUseCase(it.id) }
    // Hands the chosen item to observers of extraFunctionalityLiveData to open its screen.
    extraFunctionalityLiveData.value = Event(extraFunctionality)
}

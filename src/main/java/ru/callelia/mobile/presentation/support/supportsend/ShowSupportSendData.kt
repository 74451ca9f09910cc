/*
 * Publishes the loaded form contents as a Data event; the value is set directly, so
 * updateFromApiAll calls this inside Dispatchers.Main.
 */
package ru.callelia.mobile.presentation.support.supportsend

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.SupportSendModel
import ru.callelia.mobile.presentation.support.supportsend.SupportSendViewModel.SupportSendViewUiState

internal fun SupportSendViewModel.showSupportSendData(supportSendData: SupportSendModel) {
    viewStateLiveData.value = Event(SupportSendViewUiState.Data(supportSendData))
}

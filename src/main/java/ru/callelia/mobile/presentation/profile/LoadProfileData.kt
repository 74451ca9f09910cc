/*
 * Loads the profile screen. It shows progress, fetches the invoice status and then the profile
 * with one token, and hides progress. If the profile request fails, it reports the error and
 * returns without setting the receipt state. Otherwise it stores and shows the profile fields,
 * launches the push and screensaver emitters, and finally sets eReceiptState from the invoice
 * status.
 */
package ru.callelia.mobile.presentation.profile

import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.InvoiceStatus
import ru.callelia.mobile.domain.entity.Profile
import ru.callelia.mobile.domain.ext.gmtTimeZone
import ru.callelia.mobile.domain.ext.russianLocale
import ru.callelia.mobile.domain.state.LoadingState

internal suspend fun loadProfileData(vm: ProfileViewModel) {
    withContext(Dispatchers.Main) {
        vm.stateLiveData.value = Event(LoadingState.Progress(true))
    }

    // The invoice status is requested before the profile but only read after the profile has been
    // handled.
    val token = vm.getAuthTokenUseCase()
    val invoiceStatusResponse = vm.getInvoiceStatusUseCase(
        token,
        vm.accountsModel.currentAccountName
    )

    val response = vm.getProfileUseCase(token)

    withContext(Dispatchers.Main) {
        vm.stateLiveData.value = Event(LoadingState.Progress(false))
    }

    // Returning here leaves eReceiptState unchanged even when the invoice-status request
    // succeeded.
    if (!response.result) {
        vm.showError(
            response.errorCode.toString(),
            response.errorText.toString()
        )
        return
    }

    val profile = response.data as Profile?
    if (profile != null) {
        vm.setUserIdUseCase(profile.id)
        vm.userLogin = profile.phone
        vm.userEmail = profile.email

        // A null email becomes an empty string for setUserEmailUseCase, while vm.userEmail keeps
        // the null.
        val profileEmail = profile.email ?: ""
        vm.setUserEmailUseCase(profileEmail)

        val updatedPassword = profile.password
        vm.showData(vm.loadingState, profile.phone)
        vm.showData(vm.profileData, profile.email)
        vm.viewModelScope.launch(Dispatchers.Main) {
            vm.showPassword(false, "")
        }
        // The date is formatted in the GMT time zone with a two-digit day and month, and a null
        // updatedDate passes null to showData.
        vm.showData(vm.passwordState, profile.updatedDate?.let {
                SimpleDateFormat("dd.MM.yyyy", russianLocale).apply {
                    timeZone = gmtTimeZone
                }.format(it)
            })

        // The statuses are read in the caller's context, and the emitters are launched separately
        // on Main without being awaited.
        val pushActivated = vm.getPushStatusUseCase()
        vm.scope.launch(Dispatchers.Main) {
            InitPushStatusEmitter(vm, pushActivated).run()
        }

        val screenSaverActivated = vm.getScreensaverStatusUseCase()
        vm.scope.launch(Dispatchers.Main) {
            InitScreenSaverStatusEmitter(vm, screenSaverActivated).run()
        }
    }

    if (!invoiceStatusResponse.result) {
        withContext(Dispatchers.Main) {
            vm.eReceiptState.value = Event(ProfileViewModel.UiState.InvoiceStatusHandler(false))
        }
        // Если ошибка — не показываем
        return
    }

    val status =
        (invoiceStatusResponse.data as InvoiceStatus?)?.status

    // Only the exact strings "EMAIL" or "ELECTRO" mean enabled, so null data or any other value
    // gives false.
    if (status == "EMAIL" || status == "ELECTRO") {
        withContext(Dispatchers.Main) {
            vm.eReceiptState.value = Event(ProfileViewModel.UiState.InvoiceStatusHandler(true))
        }
    } else {
        withContext(Dispatchers.Main) {
            vm.eReceiptState.value = Event(ProfileViewModel.UiState.InvoiceStatusHandler(false))
        }
    }
}

/*
 * Holds the support-send screen's injected use cases and the view state that this package's
 * extension functions drive. Loading flows run on Dispatchers.Default, fetch through the use
 * cases, then switch to Main to set stateLiveData for progress and viewStateLiveData for screen
 * content. The send flow delivers its outcome with postValue from whichever dispatcher it runs on.
 * flowType selects between the authenticated path and the path that needs no token.
 */
package ru.callelia.mobile.presentation.support.supportsend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.QuestionTheme
import ru.callelia.mobile.domain.entity.SupportSendModel
import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetProfileUseCase
import ru.callelia.mobile.domain.usecase.GetSupportQuestionsNoAuthUseCase
import ru.callelia.mobile.domain.usecase.GetSupportQuestionsUseCase
import ru.callelia.mobile.domain.usecase.SendSupportFeedbackNoAuthUseCase
import ru.callelia.mobile.domain.usecase.SendSupportFeedbackUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

/**
 * Use cases are public vals so the extension functions can call them; accountsModel is not kept
 * and is read only to set accountNumber.
 */
class SupportSendViewModel @Inject constructor(
    accountsModel: AccountsModel,
    val getAuthTokenUseCase: GetAuthTokenUseCase,
    val getSupportQuestionsUseCase: GetSupportQuestionsUseCase,
    val getAccountInfoUseCase: GetAccountDetailsUseCase,
    val getProfileUseCase: GetProfileUseCase,
    val sendSupportFeedbackUseCase: SendSupportFeedbackUseCase,
    val getSupportQuestionsNoAuthUseCase: GetSupportQuestionsNoAuthUseCase,
    val sendSupportFeedbackNoAuthUseCase: SendSupportFeedbackNoAuthUseCase
): BaseViewModel(), ISupportSendView {

    /**
     * Themes carries the theme list for the flow without a token, Data a prefilled form, Result
     * the sent form's response text, and ValidationResult one error flag per field.
     */
    sealed class SupportSendViewUiState(){
        data class Themes(val themes: List<QuestionTheme>): SupportSendViewUiState()
        data class Data(val data: SupportSendModel): SupportSendViewUiState()
        data class Result(val message: String): SupportSendViewUiState()
        data class ValidationResult(
            val phoneError: Boolean,
            val emailError: Boolean,
            val fullNameError: Boolean,
            val addressError: Boolean,
            val messageError: Boolean
        ): SupportSendViewUiState()
    }

    /**
     * Read once at construction, so it keeps the account that was current when the view model was
     * created; the authenticated fetches send it.
     */
    val accountNumber: String
        = accountsModel.currentAccountName

    var selectedTheme: String = ""

    /** "auth" when the screen is opened before sign-in (no token): themes and sending without auth. */
    var flowType: String = ""

    /**
     * Writable backing state set by the extension functions; viewState exposes the same object as
     * read-only LiveData for the screen.
     */
    val viewStateLiveData: MutableLiveData<Event<SupportSendViewUiState>> =
        MutableLiveData<Event<SupportSendViewUiState>>()
    val viewState: LiveData<Event<SupportSendViewUiState>>
        get() = viewStateLiveData
}

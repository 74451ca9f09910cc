package ru.callelia.mobile.presentation.support

import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.callelia.mobile.data.TestBackend
import ru.callelia.mobile.data.TestBackend.awaitMain
import ru.callelia.mobile.data.remote.model.Support
import ru.callelia.mobile.data.repository.LocalDataRepositoryImpl
import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetProfileUseCase
import ru.callelia.mobile.domain.usecase.GetSupportQuestionsNoAuthUseCase
import ru.callelia.mobile.domain.usecase.GetSupportQuestionsUseCase
import ru.callelia.mobile.domain.usecase.SendSupportFeedbackNoAuthUseCase
import ru.callelia.mobile.domain.usecase.SendSupportFeedbackUseCase
import ru.callelia.mobile.presentation.main.AccountsModel
import ru.callelia.mobile.presentation.support.supportsend.SupportSendViewModel
import ru.callelia.mobile.presentation.support.supportsend.SupportSendViewModel.SupportSendViewUiState
import ru.callelia.mobile.presentation.support.supportsend.sendFormInBackground
import ru.callelia.mobile.presentation.support.supportsend.updateFromApiNoAuth

/** An appeal sent from the support screen before sign-in, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportSendViewModelTest {

    @Test
    fun appealWithoutSignInIsSent() {
        val local = LocalDataRepositoryImpl(RuntimeEnvironment.getApplication().getSharedPreferences("test", 0))
        val account = TestBackend.account
        val vm = SupportSendViewModel(
            AccountsModel(), GetAuthTokenUseCase(local), GetSupportQuestionsUseCase(account), GetAccountDetailsUseCase(account),
            GetProfileUseCase(account), SendSupportFeedbackUseCase(account), GetSupportQuestionsNoAuthUseCase(account),
            SendSupportFeedbackNoAuthUseCase(account)
        ).apply { flowType = "auth" }
        val states = mutableListOf<SupportSendViewUiState>()
        vm.viewState.observeForever { states += it.content }

        vm.scope.launch { vm.updateFromApiNoAuth() }
        awaitMain({ states }) { states.any { it is SupportSendViewUiState.Themes && it.themes.size > 1 } }
        val theme = states.filterIsInstance<SupportSendViewUiState.Themes>().last().themes[1]

        val request = Support.SupportFeedbackRequest(
            "Иванов Иван", "ул. Ленина, 1", "ivanov@example.org", "+7 (900) 123-45-67",
            "Не пришла квитанция", theme.id, TestBackend.LS, emptyList()
        )
        vm.scope.launch { vm.sendFormInBackground(request, vm.flowType) }
        awaitMain({ states }) { states.any { it is SupportSendViewUiState.Result } }
        val message = states.filterIsInstance<SupportSendViewUiState.Result>().single().message
        assertTrue(message, message.endsWith("отправлено"))
    }
}

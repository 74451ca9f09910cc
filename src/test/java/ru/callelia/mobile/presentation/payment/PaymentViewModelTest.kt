package ru.callelia.mobile.presentation.payment

import android.os.Looper
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.callelia.mobile.data.TestBackend
import ru.callelia.mobile.data.repository.LocalDataRepositoryImpl
import ru.callelia.mobile.domain.usecase.BankListUseCase
import ru.callelia.mobile.domain.usecase.DeleteCardUseCase
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetDefaultPaymentLinkUseCase
import ru.callelia.mobile.domain.usecase.GetPaymentMerchantsUseCase
import ru.callelia.mobile.domain.usecase.GetProfileUseCase
import ru.callelia.mobile.domain.usecase.GetSBPLinkUseCase
import ru.callelia.mobile.domain.usecase.GetSberPayLinkUseCase
import ru.callelia.mobile.presentation.main.AccountsModel
import ru.callelia.mobile.presentation.payment.pay.PaymentViewModel
import ru.callelia.mobile.presentation.payment.pay.PaymentViewModel.PaymentUiState
import ru.callelia.mobile.presentation.payment.pay.paymentServiceItemSelectedLauncher
import ru.callelia.mobile.presentation.payment.pay.updateSelectedPaymentMethods

/** The pay tab's view model against stubs/backend: services, a method, the payment page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentViewModelTest {

    private val states = mutableListOf<PaymentUiState>()

    private fun viewModel(): PaymentViewModel {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", 0)
        val local = LocalDataRepositoryImpl(prefs).apply { saveAuthToken(TestBackend.signIn()) }
        val payment = TestBackend.payment
        return PaymentViewModel(
            PaymentsModel(), AccountsModel(), GetAuthTokenUseCase(local), GetPaymentMerchantsUseCase(payment),
            GetSberPayLinkUseCase(payment), GetSBPLinkUseCase(payment), GetDefaultPaymentLinkUseCase(payment),
            GetProfileUseCase(TestBackend.account), DeleteCardUseCase(payment), BankListUseCase(payment)
        ).apply {
            lastOrderNumber = TestBackend.LS
            uiState.observeForever { states += it.content }
        }
    }

    /** Runs the main looper until the view model has posted a state that [pick] accepts. */
    private inline fun <reified T : PaymentUiState> await(pick: (T) -> Boolean = { true }): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            states.filterIsInstance<T>().lastOrNull(pick)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no ${T::class.simpleName} among $states")
    }

    @Test
    fun selectedServicePaidOnThePaymentPage() {
        val vm = viewModel()
        vm.scope.launch { vm.getPaymentMerchants(false) }
        await<PaymentUiState.PaymentServicesData> { it.items.isNotEmpty() }

        val service = vm.paymentServices.first()
        vm.scope.launch { vm.paymentServiceItemSelectedLauncher(service, true) }
        await<PaymentUiState.PaymentButtonVisibilityState>()
        val card = vm.merchantMethods.first { it.type == "CARD" }
        states.clear()
        vm.scope.launch { updateSelectedPaymentMethods(vm, card) }
        await<PaymentUiState.MethodsModifiedData>()

        assertTrue(vm.hasPayableServices())
        vm.scope.launch { vm.runDefaultPaymentFlow() }
        val page = await<PaymentUiState.PaymentLinkData>()
        assertTrue(page.paymentLink, page.paymentLink.startsWith("http://127.0.0.1:"))
    }

    @Test
    fun amountEditedToZeroIsNotPayable() {
        val vm = viewModel()
        vm.scope.launch { vm.getPaymentMerchants(false) }
        await<PaymentUiState.PaymentServicesData> { it.items.isNotEmpty() }
        val service = vm.paymentServices.first().apply { selected = true }
        assertTrue(vm.hasPayableServices())

        // Each tap of the pay button checks again; an earlier tap's amounts must not count.
        service.amount = "0"
        service.amountBills = "0"
        assertFalse(vm.hasPayableServices())
    }
}

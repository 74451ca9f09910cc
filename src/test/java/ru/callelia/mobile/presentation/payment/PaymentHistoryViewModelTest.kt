package ru.callelia.mobile.presentation.payment

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.callelia.mobile.data.TestBackend
import ru.callelia.mobile.data.TestBackend.awaitMain
import ru.callelia.mobile.data.repository.LocalDataRepositoryImpl
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.entity.Transaction
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetPaymentsHistoryUseCase
import ru.callelia.mobile.domain.usecase.GetTransactionLinkUseCase
import ru.callelia.mobile.presentation.main.AccountsModel
import ru.callelia.mobile.presentation.payment.history.PaymentHistoryViewModel
import ru.callelia.mobile.presentation.payment.history.PaymentHistoryViewModel.TransactionLink
import ru.callelia.mobile.presentation.payment.history.PaymentHistoryViewModel.UiState

/** The payment history tab's view model against stubs/backend: a period's payments and a receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentHistoryViewModelTest {

    @Test
    fun paymentsOfAPeriodAndTheirReceipt() {
        val local = LocalDataRepositoryImpl(RuntimeEnvironment.getApplication().getSharedPreferences("test", 0))
            .apply { saveAuthToken(TestBackend.signIn()) }
        val payment = TestBackend.payment
        val accounts = AccountsModel().apply { currentAccount.account = AccountData(ls = TestBackend.LS) }
        val vm = PaymentHistoryViewModel(
            PaymentsModel(), accounts, GetAuthTokenUseCase(local), GetPaymentsHistoryUseCase(payment), GetTransactionLinkUseCase(payment)
        )
        val states = mutableListOf<UiState>()
        val links = mutableListOf<TransactionLink>()
        vm.uiStateLiveData.observeForever { states += it.content }
        vm.linkStateLiveData.observeForever { links += it.content }

        // The period as the range dialog hands it over.
        val format = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        vm.loadPaymentsHistory(LocalDate.now().minusYears(1).format(format), LocalDate.now().format(format))
        awaitMain({ states }) { states.any { it is UiState.Data } }
        val paid = states.filterIsInstance<UiState.Data>().last().items.filterIsInstance<Transaction>()
        assertTrue(paid.any { it.transactionCheckId == "tx1" })

        vm.loadLink("tx1")
        awaitMain({ links }) { links.isNotEmpty() }
        val link = links.single() as TransactionLink.Data
        assertTrue(link.link, link.link.startsWith("http://127.0.0.1:"))
    }
}

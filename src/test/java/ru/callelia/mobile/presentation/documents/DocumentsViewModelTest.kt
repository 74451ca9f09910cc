package ru.callelia.mobile.presentation.documents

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
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetAvailableReceiptsUseCase
import ru.callelia.mobile.domain.usecase.GetReportConsumerCardUseCase
import ru.callelia.mobile.domain.usecase.GetReportLsUseCase
import ru.callelia.mobile.domain.usecase.GetReportReceiptUseCase
import ru.callelia.mobile.presentation.documents.DocumentsViewModel.ReportState
import ru.callelia.mobile.presentation.main.AccountsModel

/** The documents screen's view model against stubs/backend: a receipt for a month the server offers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocumentsViewModelTest {

    @Test
    fun receiptOfAnOfferedMonth() {
        val local = LocalDataRepositoryImpl(RuntimeEnvironment.getApplication().getSharedPreferences("test", 0))
            .apply { saveAuthToken(TestBackend.signIn()) }
        val account = TestBackend.account
        val accounts = AccountsModel().apply { currentAccount.account = AccountData(ls = TestBackend.LS) }
        val vm = DocumentsViewModel(
            accounts, GetAuthTokenUseCase(local), GetReportConsumerCardUseCase(account), GetReportLsUseCase(account),
            GetReportReceiptUseCase(account), GetAvailableReceiptsUseCase(account)
        )
        val states = mutableListOf<ReportState>()
        vm.reportStateView.observeForever { states += it.content }

        vm.getAvailableReceipts()
        awaitMain({ states }) { states.any { it is ReportState.AvailableReceiptDatesState } }
        val month = states.filterIsInstance<ReportState.AvailableReceiptDatesState>().single().dates.first()

        vm.getReportReceipt(month)
        awaitMain({ states }) { states.any { it is ReportState.ReportReceipt || it is ReportState.Failure } }
        val receipt = states.last() as ReportState.ReportReceipt
        assertTrue(receipt.url, receipt.url.startsWith("http://127.0.0.1:"))
    }
}

package ru.callelia.mobile.presentation.counters

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.callelia.mobile.data.TestBackend
import ru.callelia.mobile.data.TestBackend.awaitMain
import ru.callelia.mobile.data.repository.LocalDataRepositoryImpl
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.entity.CounterDataModel
import ru.callelia.mobile.domain.entity.Rate
import ru.callelia.mobile.domain.usecase.AddCounterValuesUseCase
import ru.callelia.mobile.domain.usecase.AddCounterValuesUseCaseTest
import ru.callelia.mobile.domain.usecase.AddCounterValuesUseCaseTestStep2
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetCounterRatesHistoryUseCase
import ru.callelia.mobile.domain.usecase.GetCountersListUseCase
import ru.callelia.mobile.domain.usecase.RemoveCounterValuesUseCase
import ru.callelia.mobile.presentation.counters.countersvalue.CounterValueViewModel
import ru.callelia.mobile.presentation.counters.countersvalue.CounterValueViewModel.UiState
import ru.callelia.mobile.presentation.main.AccountsModel

/** Entering and sending a meter reading through the readings tab's view model against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CounterValueViewModelTest {

    @Test
    fun readingEnteredOnTheTabReachesTheServer() {
        val token = TestBackend.signIn()
        val local = LocalDataRepositoryImpl(RuntimeEnvironment.getApplication().getSharedPreferences("test", 0))
            .apply { saveAuthToken(token) }
        val counters = TestBackend.counters
        val accounts = AccountsModel().apply { currentAccount.account = AccountData(ls = TestBackend.LS) }
        val vm = CounterValueViewModel(
            accounts, GetAuthTokenUseCase(local), GetCountersListUseCase(counters), AddCounterValuesUseCase(counters),
            AddCounterValuesUseCaseTest(counters), AddCounterValuesUseCaseTestStep2(counters), RemoveCounterValuesUseCase(counters)
        ).apply { dateFilter = TestBackend.LS }
        val states = mutableListOf<UiState>()
        vm.uiStateLiveData.observeForever { states += it.content }

        vm.getCounters()
        awaitMain({ states }) { states.any { it is UiState.Data && it.counters.isNotEmpty() } }
        val row = states.filterIsInstance<UiState.Data>().last().counters.first() as CounterDataModel
        val value = ((row.rate!!.value.toDoubleOrNull() ?: 0.0).toInt() + 1).toString()
        vm.addNewCounterValue(value, row.rate!!.rateNumber.toString(), row.factoryNumber)
        awaitMain({ "no value recorded" }) { vm.counterValues.isNotEmpty() }

        vm.submit(emptyList<Any>())
        // The server's average check passes, and the app sends the values again without it, which stores them.
        awaitMain({ states }) { states.any { it is UiState.Success } }
        val today = LocalDate.now().toString()
        val history = runBlocking { GetCounterRatesHistoryUseCase(counters)(token, TestBackend.LS, row.id, today, today) }.data
        assertEquals(value, (history.last().rates[row.rate!!.rateNumber!! - 1] as Rate).rateAmount)
    }
}

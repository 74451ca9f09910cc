/*
 * Drives the meter use cases against the shared in-process stub backend. It signs in, lists the
 * account's meters, sends two readings and checks two refusals, then reads back today's history.
 * All three use cases share one CountersRepositoryImpl and one token. The history check therefore
 * expects only the two readings from the first send.
 */
package ru.callelia.mobile.data

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.callelia.mobile.data.remote.model.Counter
import ru.callelia.mobile.domain.entity.Rate
import ru.callelia.mobile.domain.usecase.AddCounterValuesUseCase
import ru.callelia.mobile.domain.usecase.GetCounterRatesHistoryUseCase
import ru.callelia.mobile.domain.usecase.GetCountersListUseCase

/** Meter readings: the meters of an account, sending readings, and the history that shows them. */
class CountersUseCasesTest {
    private val counters = TestBackend.counters

    @Test
    fun sendsReadingsAndSeesThemInHistory() = runBlocking {
        val token = TestBackend.signIn()
        // The list use case's data holds the meters as its first component, and the !! fails the
        // test here if no list came back.
        val meters = GetCountersListUseCase(counters)(token, TestBackend.LS).data!!.first
        val meter = meters.single { it.id == "5001" }
        // Meter 5001 is seeded with two tariffs, which the two readings below fill, one per tariff
        // id ("1" and "2").
        assertEquals(2, meter.rates.size)

        val add = AddCounterValuesUseCase(counters)
        val values = listOf(Counter.AddCounterValueData("12400", "1"), Counter.AddCounterValueData("5450", "2"))
        // The final argument 0 sends without the average check that the call further down turns on
        // with 1.
        val sent = add(token, TestBackend.LS, meter.id, meter.numberOfServiceForBilling, values, 0)
        assertTrue(sent.errorText, sent.result)
        // A reading of 1 on tariff 1 is below the 12400 just stored. The server refuses it with
        // HTTP 400, which arrives in errorCode and result rather than as a throw.
        val lower = add(token, TestBackend.LS, meter.id, meter.numberOfServiceForBilling, listOf(Counter.AddCounterValueData("1", "1")), 0)
        assertFalse(lower.result)
        assertEquals(400, lower.errorCode)
        // With the average check a far higher reading is only refused with the app's warning, not stored.
        val far = add(token, TestBackend.LS, meter.id, meter.numberOfServiceForBilling, listOf(Counter.AddCounterValueData("99999", "1")), 1)
        assertTrue(far.errorText, far.errorText!!.startsWith("Расход значительно превышает"))

        // Both bounds are today's ISO date, so the history holds a single entry: the readings sent
        // above.
        val today = LocalDate.now().toString()
        val history = GetCounterRatesHistoryUseCase(counters)(token, TestBackend.LS, meter.id, today, today).data
        // rates has a wider element type, so each item is cast to Rate to read its amount. The
        // amounts come back in the tariff order they were sent.
        assertEquals(listOf("12400", "5450"), history.single().rates.map { (it as Rate).rateAmount })
    }
}

/*
 * Checks three parts of the SBP bank chooser under Robolectric: which payment links the dictionary
 * store accepts, how it remembers chosen banks for each kind of link, and how the name filter
 * matches. store() clears the Koin holder and initialises SBP again before taking the store from
 * Koin, so each test gets a store bound to its own application.
 */
package sbp.payments.sdk

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.bank.model.BankCacheKey
import app.bank.repository.CacheDataRepository
import app.data.BankDictionaryStore
import app.di.KoinHolder
import bank.search.BankNameFilter
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sbp.payments.sdk.entity.BankDictionary
import sbp.payments.sdk.exception.InvalidUrlStringException

/** The SBP bank chooser's rules: payment-link check, remembered banks, search by name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SbpBankChooserTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun store(): BankDictionaryStore {
        KoinHolder.weakReference = null // each test runs in a fresh application
        SBP.init(context)
        return KoinHolder.koinApplication.koin.get()
    }

    private fun bank(schema: String) = BankDictionary("Bank $schema", "", "$schema://qr.nspk.ru/AS1")

    @Test
    fun onlyNspkPaymentLinksAreAccepted() {
        val store = store()
        store.verifyUrl("https://qr.nspk.ru/AS10003P3RH0LJ2A9ROO038L6NT5RU1M")
        store.verifyUrl("https://sub.nspk.ru/AS10003P3RH0LJ2A9ROO038L6NT5RU1M")
        assertThrows(InvalidUrlStringException::class.java) { store.verifyUrl("https://example.com/pay") }
        assertThrows(InvalidUrlStringException::class.java) { store.verifyUrl("https://qr.nspk.ru/") }
        assertThrows(InvalidUrlStringException::class.java) { store.verifyUrl(null) }
    }

    @Test
    fun chosenBanksAreRememberedThreeLatestFirstPerLinkKind() {
        val store = store()
        val link = "https://qr.nspk.ru/AS1"
        // Saves a, b, c, d and then b again, and expects b, d, c: newest first, a repeat moves to
        // the front instead of appearing twice, and only three are kept, so a drops out.
        listOf("a", "b", "c", "d", "b").forEach { store.save(link, bank(it)) }
        // A sub.nspk.ru link is remembered under its own key and leaves the qr list untouched.
        store.save("https://sub.nspk.ru/AS1", bank("x"))
        val cache = CacheDataRepository(context)
        assertEquals("[\"b\",\"d\",\"c\"]", cache.get(BankCacheKey.LAST_QR_SELECTED))
        assertEquals("[\"x\"]", cache.get(BankCacheKey.LAST_SUB_SELECTED))
    }

    @Test
    fun searchMatchesAnyPartOfTheNameIgnoringCase() {
        val banks = listOf(BankDictionary("Сбербанк", "", "a:"), BankDictionary("Т-Банк", "", "b:"))
        assertEquals(listOf("Т-Банк"), BankNameFilter(banks, "т-БАН").filter().map { it.bankName })
        assertEquals(2, BankNameFilter(banks, "банк").filter().size)
        // A query of only a space returns the list unchanged.
        assertEquals(banks, BankNameFilter(banks, " ").filter())
    }
}

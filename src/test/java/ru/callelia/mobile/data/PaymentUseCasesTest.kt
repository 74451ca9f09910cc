package ru.callelia.mobile.data

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.callelia.mobile.data.remote.model.Payment
import ru.callelia.mobile.domain.usecase.GetDefaultPaymentLinkUseCase
import ru.callelia.mobile.domain.usecase.GetPaymentMerchantsUseCase
import ru.callelia.mobile.domain.usecase.GetPaymentsHistoryUseCase

/** Payments: what an account owes and to whom, the payment page, and the payment history. */
class PaymentUseCasesTest {
    private val payment = TestBackend.payment

    @Test
    fun servicesPaymentPageAndHistory() = runBlocking {
        val token = TestBackend.signIn()
        val merchants = GetPaymentMerchantsUseCase(payment)(token, TestBackend.LS)
        assertTrue(merchants.errorText, merchants.result)
        assertEquals(2, merchants.data!!.paymentServices.size)

        val usls = listOf(Payment.UslsDto(codeInBilling = "01", amount = 120000, bills = 1500))
        val page = GetDefaultPaymentLinkUseCase(payment)(token, Payment.DefaultRequest(TestBackend.LS, null, null, usls, "electro"))
        assertTrue(page.errorText, page.result)
        assertTrue(page.data!!.paymentLink.startsWith("http://127.0.0.1:"))

        val history = GetPaymentsHistoryUseCase(payment)(token, TestBackend.LS, "2000-01-01", LocalDate.now().toString())
        assertTrue(history.success)
        val paid = LocalDate.now().minusMonths(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        assertEquals(paid, history.data.single { it.transactionCheckId == "tx1" }.date)
    }
}

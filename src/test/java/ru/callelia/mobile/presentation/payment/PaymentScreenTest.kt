/*
 * Drives the payment screens end to end under Robolectric against a local backend that all tests
 * of the class share. Every test logs in through Launcher and reaches the pay screen through
 * payScreen, then works through labels a user sees: a row is found by its text, and its switch,
 * select icon or delete icon is looked up inside that row only. Most checks are waits, each on a
 * block that gives null until the screen is in the wanted state. Web payment is finished by
 * posting the form straight to the backend and handing the redirect to the screen's WebViewClient.
 * The SberPay SDK's test switches are static state, so they are reset after every test.
 */
package ru.callelia.mobile.presentation.payment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Checkable
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ru.callelia.mobile.R
import ru.callelia.mobile.presentation.Launcher
import ru.callelia.mobile.presentation.Launcher.await
import ru.callelia.mobile.presentation.Launcher.find
import ru.callelia.mobile.presentation.Launcher.screen
import ru.callelia.mobile.presentation.Launcher.screenshot
import ru.callelia.mobile.presentation.Launcher.started
import ru.callelia.mobile.presentation.Launcher.tap
import ru.callelia.mobile.presentation.Launcher.tapAgain
import ru.callelia.mobile.presentation.Launcher.text
import ru.callelia.mobile.presentation.Launcher.texts
import ru.callelia.mobile.presentation.main.MainScreenFragment
import ru.callelia.mobile.presentation.main.bindMoreAccounts
import ru.callelia.mobile.presentation.main.mainOnServer
import ru.callelia.mobile.presentation.main.pause
import ru.callelia.mobile.presentation.payment.pay.recurrent.RecurrentPaymentFragment
import spay.sdk.SPaySdkApp
import spay.sdk.api.PaymentResult

/** The payment jobs, from the launcher: log-in through the views, the main screen's pay button, then taps. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentScreenTest {
    /**
     * Started once, when the class is loaded, and stopped with no delay after the last test; every
     * test of the class talks to this same backend.
     */
    companion object {
        private val server = Launcher.startBackend()

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    /**
     * Runs after every test, because the SDK switches are static and outlive the test: the SberPay
     * test sets them to ready with a Success result, and left that way they would show SberPay in
     * tests that check it stays hidden.
     */
    @After
    fun unpaid() {
        SPaySdkApp.testReady = false
        SPaySdkApp.testPaymentResult = null
    }

    /** Logs in and opens the pay screen from the main screen's pay button. */
    private fun payScreen(): Activity {
        // Logs in and returns the activity that shows the main screen; the pay screen opens in
        // that same activity.
        val main = Launcher.logIn()
        main.tap("Оплатить")
        // Now and then (in about one run in ten) the first tap right after log-in opens nothing: a user taps again.
        main.await("the pay screen") { main.screen() as? PaymentRootFragment ?: null.also { main.tapAgain("Оплатить") } }
        // The water service row showing means the list of services has loaded, so callers can look
        // rows up at once.
        main.await("the services") { main.text("Водоснабжение") }
        return main
    }

    /** The view [id] in the list row that shows [label] (a service's switch, a method's select or delete icon). */
    private fun Activity.row(label: String, id: Int): View = (await(label) { text(label) }.parent as View).findViewById(id)

    /** Switches the service [name] on or off and waits until its methods are listed and one is chosen. */
    private fun Activity.toggle(name: String) {
        // The label's parent is the whole row, so the switch found is the one for this service and
        // not the first switch on screen.
        row(name, R.id.paymentSwitch).performClick()
        // Returns only once the screen has picked its default method, so callers can choose
        // another method or pay right after.
        choose("Система Быстрых Платежей", tap = false) // the first method, chosen by the screen
    }

    /** Chooses the method [label] (or, unless [tap], waits until the screen has chosen it). */
    private fun Activity.choose(label: String, tap: Boolean = true) {
        // With tap false, nothing is clicked and the call only waits.
        if (tap) row(label, R.id.selectCardView).performClick()
        // The chosen state shows only in the select icon's drawable, so the shadow's resource id
        // is compared with ic_selected. The row is looked up again on every try rather than kept
        // from before the tap. Unit.takeIf turns the check into the null or non-null result the
        // wait needs.
        await("$label chosen") { Unit.takeIf { shadowOf((row(label, R.id.selectCardView) as ImageView).drawable).createdFromResId == R.drawable.ic_selected } }
    }

    /** Waits until the screen has loaded the services afresh: [chosen] shows switched off again. */
    private fun Activity.reloaded(chosen: String) =
        await("the services loaded afresh") { Unit.takeIf { !(row(chosen, R.id.paymentSwitch) as Checkable).isChecked } }

    /**
     * Reads the total as shown, with two decimals and the rouble sign, e.g. "1215.00 ₽".
     */
    private fun Activity.total() = find<TextView>(R.id.totalAmountView)!!.text.toString()

    /**
     * Only the latest toast is compared, so if another toast shows after this one, the wait no
     * longer sees it.
     */
    private fun Activity.toast(text: String) = await(text) { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    /** Types into the service row's amount field [id] as a user does (the field has focus). */
    private fun Activity.typeAmount(id: Int, value: String) =
        find<EditText>(id)!!.run { requestFocus(); setText(value) }

    /** What the payment page's browser does: sends [form] to [page] and follows the redirect (Robolectric's WebView loads nothing). */
    private fun Activity.submit(page: String, form: String) {
        // Redirects are not followed, so the Location header stays readable, as the page the
        // browser would go to next.
        val post = (URL(page).openConnection() as HttpURLConnection).apply {
            instanceFollowRedirects = false
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write(form.toByteArray()) }
        }
        // Reading a header sends the request and reads the response. Its Location is then given to
        // the pay screen's WebViewClient as a page that started loading, which is how the screen
        // sees the outcome.
        val next = post.getHeaderField("Location")
        val web = find<WebView>(R.id.wvPay)!!
        shadowOf(web).webViewClient.onPageStarted(web, next, null)
    }

    /** The payment page that the web pay screen loaded. */
    private fun Activity.page(): String = await("the payment page") { find<WebView>(R.id.wvPay)?.let { shadowOf(it).lastLoadedUrl } }

    /**
     * BottomSheetBehavior.from throws if the view does not carry a bottom sheet behaviour, and the
     * !! fails if the view is absent.
     */
    private fun Activity.sheet(id: Int) = BottomSheetBehavior.from(find<View>(id)!!).state

    /**
     * Checks the list before anything is chosen, then the total as it follows the amount fields,
     * then both refusals of "Оплатить": a zero total and no service chosen.
     */
    @Test
    fun servicesInRoublesTheirTotalAndErrors() {
        val pay = payScreen()
        assertTrue(pay.texts().containsAll(listOf("Электроэнергия", "1215.00 ₽", "Автоплатёж", "Оплатить")))
        // SberPay's button view is absent while no service is switched on, and so is the progress
        // view.
        assertNull("SberPay stays hidden while nothing is chosen", pay.find<View>(R.id.sberPayFlowView))
        assertNull(pay.find<View>(R.id.progress))

        pay.toggle("Электроэнергия")
        assertNull("SberPay is offered only when the payment SDK is ready", pay.text("SberPay"))
        // The total reads "0.00 ₽" until the switch takes effect, so that value is skipped; the
        // value awaited is the service's full "1215.00 ₽".
        assertEquals("1215.00 ₽", pay.await("the total") { pay.total().takeIf { it != "0.00 ₽" } })
        pay.tap("Электроэнергия") // opens the amount fields
        // Typing 100 makes the total 115.00 ₽, which is more than the typed amount alone. The
        // total reaches 0.00 ₽ only once both amount fields are set to 0.
        pay.typeAmount(R.id.amountInput, "100")
        assertEquals("115.00 ₽", pay.await("the edited total") { pay.total().takeIf { it == "115.00 ₽" } })
        pay.typeAmount(R.id.amountBillsInput, "0")
        pay.typeAmount(R.id.amountInput, "0")
        pay.await("a zero total") { pay.total().takeIf { it == "0.00 ₽" } }
        pay.screenshot("pay-zero")
        // With the service on and a zero total, the pay button gives the zero-amount toast rather
        // than a payment.
        pay.tap("Оплатить")
        pay.toast("Сумма к оплате должна быть больше 0!")

        // Switching the service off through its row leaves nothing chosen, and then the pay button
        // gives the no-services toast.
        pay.row("Электроэнергия", R.id.paymentSwitch).performClick()
        pay.tapAgain("Оплатить")
        pay.toast("Не выбраны услуги для оплаты")
    }

    /**
     * Card payment through the web page, first with a refused card and then with an accepted one.
     * After the payment the main screen shows the lower debt. The test then pages to the second
     * account and back, and checks which account the server keeps as the main one.
     */
    @Test
    fun webPayFailsThenPaysAndTheMainScreenReloads() {
        // Called before log-in, so the main screen has the extra account that the pager turns to
        // later.
        bindMoreAccounts()
        val pay = payScreen()
        assertTrue(pay.texts().contains("Баланс: -1558.20 ₽"))
        pay.toggle("Водоснабжение")
        pay.choose("Оплата картой")
        pay.tapAgain("Оплатить")
        val page = pay.page()
        // The payment page is served by the test backend on the loopback address at the server's
        // own port.
        assertTrue(page, page.startsWith("http://127.0.0.1:${server.address.port}/app/pay/"))
        // 343.20 is the water charge: the balance of 1558.20 less 343.20 leaves the 1215.00 ₽ that
        // the main screen shows once the water is paid.
        assertTrue(URL(page).readText().contains("сумма 343.20 ₽"))

        // The backend refuses the form card=1234, so the failure sheet expands. Its button leads
        // back to the pay screen.
        pay.submit(page, "card=1234")
        pay.await("the failure sheet") { Unit.takeIf { pay.sheet(R.id.bottomFailed) == BottomSheetBehavior.STATE_EXPANDED } }
        pay.find<View>(R.id.buttonView)!!.performClick()
        pay.await("the pay screen again") { pay.screen() as? PaymentRootFragment }

        // Back on the pay screen, the services load again and the water switch shows off.
        // Switching it on before that would be undone by the reload.
        pay.reloaded("Водоснабжение")
        pay.toggle("Водоснабжение")
        pay.choose("Оплата картой")
        pay.tapAgain("Оплатить")
        val again = pay.page()
        // The form is URL-encoded, so each "+" stands for a space between the digit groups. The
        // backend accepts this card and the success sheet expands.
        pay.submit(again, "card=2200+0000+0000+0004")
        pay.await("the success sheet") { Unit.takeIf { pay.sheet(R.id.bottomSuccess) == BottomSheetBehavior.STATE_EXPANDED } }
        pay.screenshot("pay-success")
        pay.find<View>(R.id.tvCloseView)!!.performClick()
        pay.await("the main screen") { pay.screen() as? MainScreenFragment }
        // After the payment, the main screen loads again and shows only the electricity debt that
        // is left.
        pay.await("the debt less the water") { pay.text("1215.00 ₽") }

        // The second account's pay tab shows its balance; back on the first, the server keeps that as the main one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The page is switched by setting currentItem. Just before, the main looper's clock is
        // moved on three seconds so that any work falling due in that time runs first.
        pay.find<ViewPager2>(R.id.pages)!!.currentItem = 1
        pay.await("the second account") { pay.text("Дом") }
        pay.tapAgain("Оплатить")
        // The second account's pay screen shows that account's own balance.
        pay.await("its balance") { pay.text("Баланс: -450.00 ₽") }
        pay.screenshot("pay-balance")
        pay.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Waits until the main screen's pager is back after the back press, then returns it to the
        // first account.
        pay.await("the main screen") { pay.find<ViewPager2>(R.id.pages) }.currentItem = 0
        // mainOnServer asks the backend which account it now keeps as the main one, and waits
        // until that is the first account, "100200300".
        pay.await("the first account main") { Unit.takeIf { mainOnServer() == "100200300" } }
    }

    /**
     * SBP is the first method and the screen chooses it by itself. Paying opens a chooser that
     * lists the banks the backend gives, which can be searched, and tapping a bank starts a VIEW
     * intent for that bank.
     */
    @Test
    fun sbpOpensTheBankChooserWithTheBackendsBanks() {
        val pay = payScreen()
        pay.toggle("Электроэнергия") // SBP heads the methods and is chosen
        pay.tapAgain("Оплатить")
        pay.await("the bank chooser") { pay.text("Банк Второй") }
        pay.screenshot("pay-sbp")
        assertTrue(pay.texts().containsAll(listOf("Первый банк", "Третий банк")))
        // The search field's id comes from the SBP library's resources, not the app's. "втор"
        // matches only "Банк Второй", so the wait passes once "Первый банк" has gone.
        pay.find<EditText>(sbp.payments.sdk.R.id.search_field)!!.setText("втор")
        pay.await("the search") { Unit.takeIf { pay.text("Первый банк") == null } }
        pay.tap("Банк Второй")
        // started gives the Intent the app launched; here it carries the bank's link.
        val bank = pay.await("the bank app") { pay.started() }
        assertEquals(Intent.ACTION_VIEW, bank.action)
        // The link's scheme names the chosen bank, and its path is the payment link that the bank
        // app is to open.
        assertTrue(bank.dataString!!, bank.dataString!!.startsWith("bank100000000002://qr.nspk.ru/"))
        pay.await("the chooser closed") { Unit.takeIf { pay.text("Банк Второй") == null } }
    }

    /**
     * The SDK switches are set before log-in so that the pay screen offers SberPay. The first
     * click gives the SDK's error, and once a Success result is set, the next click opens the
     * success screen.
     */
    @Test
    fun sberPayShowsTheSdksErrorAndItsSuccess() {
        SPaySdkApp.testReady = true
        val pay = payScreen()
        pay.toggle("Электроэнергия")
        pay.choose("SberPay")
        val button = pay.await("the SberPay button") { pay.find<View>(R.id.sberPayFlowView) }
        // With SberPay chosen, its own button replaces the default pay button.
        assertNull(pay.find<View>(R.id.defaultPaymentFlowView))
        button.performClick()
        // No payment result has been set yet, so the SDK's failure text is shown on the screen.
        pay.await("the SDK's error") { pay.text("The payment SDK is not available") }

        SPaySdkApp.testPaymentResult = PaymentResult.Success
        // One second of main-looper time passes before the same button is clicked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
        pay.await("the success screen") { pay.screen() as? PaymentSuccessFragment }
        pay.tap("Закрыть")
        pay.await("the main screen") { pay.screen() as? MainScreenFragment }
    }

    /**
     * The history lists a payment dated one month before today, formatted dd.MM.yyyy, for 1000.00
     * ₽. The row's receipt icon opens the receipt as a backend URL.
     */
    @Test
    fun historyListsPaymentsAndOpensAReceipt() {
        val pay = payScreen()
        pay.tap("История платежей")
        pay.await("the date of a payment") { pay.text(LocalDate.now().minusMonths(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))) }
        val row = pay.await("its amount") { pay.text("1000.00 ₽") }
        (row.parent as View).findViewById<View>(R.id.ivReceipt).performClick()
        // The receipt link points at the backend's /app/doc/ path on the test server's port.
        val receipt = pay.await("the receipt") { pay.started() }
        assertTrue(receipt.dataString!!, receipt.dataString!!.startsWith("http://127.0.0.1:${server.address.port}/app/doc/"))
    }

    /**
     * Counts the history rows, leaves for the auto-payment screen and comes back. The count must
     * be the same, so a second load must not add the rows again.
     */
    @Test
    fun historyListsEachPaymentOnceAfterAnotherScreen() {
        val pay = payScreen()
        pay.tap("История платежей")
        val rows = pay.await("the payments") { pay.find<RecyclerView>(R.id.rvPayments)?.adapter?.itemCount?.takeIf { it > 0 } }
        // Goes back to the pager's first tab, where the "Автоплатёж" button is.
        pay.find<ViewPager2>(R.id.pager)!!.currentItem = 0
        pay.tap("Автоплатёж")
        pay.await("the auto-payment screen") { pay.screen() as? RecurrentPaymentFragment }
        pay.onBackPressed()
        pay.await("the pay screen again") { pay.screen() as? PaymentRootFragment }
        pay.tap("История платежей")
        // The count is read once after the pause rather than awaited, because a wait for a
        // non-zero count would also pass if the list were doubled.
        pause()
        assertEquals(rows, pay.find<RecyclerView>(R.id.rvPayments)!!.adapter!!.itemCount)
    }

    /**
     * Opens the period dialog from the date field's end icon, recreates the activity, and sets the
     * period in the dialog that shows again. The field then shows the chosen range as dd/MM/yyyy -
     * dd/MM/yyyy.
     */
    @Test
    fun thePeriodDialogOutlivesARotationAndSetsThePeriod() {
        val pay = payScreen()
        pay.tap("История платежей")
        pay.await("the payments") { pay.find<RecyclerView>(R.id.rvPayments)?.adapter?.itemCount?.takeIf { it > 0 } }
        pay.find<TextInputLayout>(R.id.tilDate)!!.findViewById<View>(R.id.text_input_end_icon).performClick()
        // The activity is recreated, and the dialog is looked up in the new activity, not the old
        // one.
        val again = Launcher.recreated()
        val start = again.await("the period dialog again") { again.find<DatePicker>(R.id.datePicker) }
        // The end picker has no id of its own here. It is found by position: the first child of
        // the second child of the start picker's grandparent.
        val end = ((start.parent.parent as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(0) as DatePicker
        // DatePicker months count from zero, so 0 and 1 are the first two months, which the field
        // shows as 01 and 02.
        start.updateDate(2026, 0, 1)
        end.updateDate(2026, 1, 15)
        again.tap("Выбрать")
        again.await("the chosen period") { again.find<EditText>(R.id.edPeriod)?.text?.toString()?.takeIf { it == "01/01/2026 - 15/02/2026" } }
        again.screenshot("payment-history-period")
    }

    /**
     * Deletes a saved card from the method list and confirms. The card stays gone after the
     * services load again and the service is switched on anew, so the deletion is kept by the
     * backend.
     */
    @Test
    fun aDeletedCardLeavesTheMethods() {
        val pay = payScreen()
        pay.toggle("Электроэнергия")
        val card = "MIR 2200 •••• •••• 4242"
        // The delete icon is looked up in the card's own row, and "Да" confirms the deletion.
        pay.row(card, R.id.deleteCardView).performClick()
        pay.tap("Да")
        pay.await("the card gone") { Unit.takeIf { pay.text(card) == null } }
        pay.reloaded("Электроэнергия")
        pay.toggle("Электроэнергия")
        assertNull(pay.text(card))
    }

    /**
     * Turns auto-payment on with a limit of 500 and an e-mail, paying through the same web page
     * and card form as web payment. When the screen is opened again, it shows the status as on and
     * the saved limit.
     */
    @Test
    fun autoPayOpensFromItsButtonAndEnables() {
        val pay = payScreen()
        pay.tap("Автоплатёж")
        pay.await("the auto-payment status") { pay.text("Подключить автоплатёж") }
        pay.find<EditText>(R.id.edtPaymentLimit)!!.setText("500")
        pay.find<EditText>(R.id.edtEmail)!!.setText("demo@example.org")
        // The button stays disabled until the form is valid, so its enabled state is what the wait
        // looks for.
        pay.await("the limit, day, e-mail and method valid") { pay.find<View>(R.id.next)?.takeIf { it.isEnabled } }
        pay.tap("Подключить автоплатёж")
        pay.submit(pay.page(), "card=2200000000000004")
        pay.await("the success sheet") { Unit.takeIf { pay.sheet(R.id.bottomSuccess) == BottomSheetBehavior.STATE_EXPANDED } }
        pay.find<View>(R.id.tvCloseView)!!.performClick()

        pay.tapAgain("Оплатить")
        pay.tap("Автоплатёж")
        pay.await("the auto-payment on") { pay.text("Автоплатёж подключён") }
        // The limit typed as "500" comes back formatted with two decimals.
        assertEquals("500.00", pay.find<EditText>(R.id.edtPaymentLimit)!!.text.toString())
    }
}

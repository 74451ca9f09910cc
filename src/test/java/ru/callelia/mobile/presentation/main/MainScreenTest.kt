package ru.callelia.mobile.presentation.main

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkManager
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.callelia.mobile.R
import ru.callelia.mobile.data.models.AuthToken
import ru.callelia.mobile.data.remote.createAtomApiService
import ru.callelia.mobile.data.remote.model.Payment
import ru.callelia.mobile.data.repository.AccountRepositoryImpl
import ru.callelia.mobile.data.repository.AuthRepositoryImpl
import ru.callelia.mobile.data.repository.PaymentRepositoryImpl
import ru.callelia.mobile.domain.usecase.AccountsListUseCase
import ru.callelia.mobile.domain.usecase.BindLsUseCase
import ru.callelia.mobile.domain.usecase.GetDefaultPaymentLinkUseCase
import ru.callelia.mobile.domain.usecase.UserAuthUseCase
import ru.callelia.mobile.presentation.Launcher
import ru.callelia.mobile.presentation.Launcher.await
import ru.callelia.mobile.presentation.Launcher.find
import ru.callelia.mobile.presentation.Launcher.screen
import ru.callelia.mobile.presentation.Launcher.screenshot
import ru.callelia.mobile.presentation.Launcher.started
import ru.callelia.mobile.presentation.Launcher.tap
import ru.callelia.mobile.presentation.Launcher.text
import ru.callelia.mobile.presentation.Launcher.texts
import ru.callelia.mobile.presentation.bindaccount.BindLsFragment
import ru.callelia.mobile.presentation.main.lsworkers.ChangeAccountWorker
import ru.callelia.mobile.presentation.signup.LsListFragment

/** The main screen, from the launcher: log-in through the views, then taps. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    companion object {
        private val server = Launcher.startBackend()

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    @Test
    fun showsTheAccountWithItsSheetsAndRefreshes() {
        val main = Launcher.logIn()
        main.screenshot("main")
        assertTrue(main.texts().containsAll(listOf("Квартира", "Долг:", "1558.20 ₽")))

        main.find<View>(R.id.layoutBalance)!!.performClick()
        main.await("the balance sheet") { main.find<TextView>(R.id.tvAmountToPay)?.takeIf { it.text == "1558.20" } }
        main.find<View>(R.id.btnAccountDetails)!!.performClick()
        main.await("the account's owner") { main.text("Иванов Иван Иванович") }

        // The water (343.20 ₽) is paid elsewhere; pulling the screen down shows what is left.
        pay(Payment.UslsDto(codeInBilling = "02", amount = 34320, bills = 0), "water")
        pullDown(main.find(R.id.refreshLayout)!!)
        main.await("the new debt") { main.text("1215.00 ₽") }
    }

    @Test
    fun tilesAndFooterOpenTheirScreens() {
        val main = Launcher.logIn()
        val opens = mapOf(
            "Запись на приём" to "RecordBranchesListFragment", "Загруженность офисов" to "BranchListFragment",
            "Опросы" to "PollsFragment", "Вопросы и ответы" to "FaqFragment", "Документы" to "DocumentsFragment",
            "Пункты обслуживания" to "PointsMapFragment", "Показания" to "CountersFragment",
            "Квитанции" to "ReceiptFragment", "Обращения" to "SupportFragment")
        for ((tile, screen) in opens) {
            main.tap(tile)
            main.await(screen) { main.screen()?.javaClass?.simpleName?.takeIf { it == screen } }
            main.onBackPressed()
            main.await("back on the main screen from $screen") { main.screen() as? MainScreenFragment }
        }
        main.tap("Лучшее для вас")
        // the map's permission request was started before it
        main.await("the part") { main.started()?.component?.className?.takeIf { it == "ru.callelia.appatomopenpart.ui.activity.MainOrmpActivity" } }
    }

    private fun pay(usl: Payment.UslsDto, merchant: String) = runBlocking {
        val page = GetDefaultPaymentLinkUseCase(PaymentRepositoryImpl(createAtomApiService()))(
            signIn(), Payment.DefaultRequest("100200300", null, null, listOf(usl), merchant)).data!!.paymentLink
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(page)).header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString("card=2200000000004242")).build(),
            HttpResponse.BodyHandlers.discarding())
    }

    /**
     * Pulls the screen down until the spinner turns. The layout calls its listener when the
     * spinner's view animation ends, which runs only when a real window draws: the listener that
     * the screen set is called here instead.
     */
    private fun pullDown(layout: SwipeRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f,
                MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f))
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        assertTrue(layout.isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}

/** Signs the demo user in through the API, as another device would. */
internal fun signIn(password: String = "demo123"): String = runBlocking {
    (UserAuthUseCase(AuthRepositoryImpl(createAtomApiService()))("demo", password).data as AuthToken).token!!
}

/** Binds the demo user's account found by phone (and one more by its amount) through the API, as another device would. */
internal fun bindMoreAccounts(third: Boolean = false, password: String = "demo123") = runBlocking {
    val bind = BindLsUseCase(AuthRepositoryImpl(createAtomApiService()))
    bind(signIn(password), "100200301", "", "Дом", true)
    if (third) bind(signIn(password), "100200302", "0", "Гараж", true)
}

/** The number of the demo user's main account, as the server keeps it. */
internal fun mainOnServer(password: String = "demo123"): String = runBlocking {
    AccountsListUseCase(AccountRepositoryImpl(createAtomApiService(), AccountsModel()))(signIn(password))
}.data.single { it.mainLs == "1" }.accountNumber

/**
 * The user waits a moment: 3 s on the looper's clock (the app enqueues the account change at most
 * once in 2 s) and 1 s of real time (the coroutines' delays).
 */
internal fun pause() = repeat(20) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
    Thread.sleep(50)
}

private fun Activity.pagerAt(page: Int) = await("the pager on page $page") { find<ViewPager2>(R.id.pages)?.takeIf { it.currentItem == page } }

internal fun Activity.titled(name: String) = await("the account $name") { find<TextView>(R.id.tvAccountName)?.takeIf { it.text == name } }

/** Binding accounts from the main screen's add icon: the server's list first, then by number. */
@RunWith(RobolectricTestRunner::class)
class BindAccountsTest {
    companion object {
        private val server = Launcher.startBackend()

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    @Test
    fun bindsFromTheServersListThenByNumber() {
        val main = Launcher.logIn()
        main.find<View>(R.id.addAccountView)!!.performClick()
        main.await("the account found by phone") { main.text("г. Примерск, ул. Лесная, д. 17, кв. 3") }
        main.find<View>(R.id.checkBox)!!.performClick()
        pause() // the list takes the check off the main thread; "Далее" binds what is checked by then
        main.tap("Далее")
        main.pagerAt(1)
        main.titled("г. Примерск, ул. Лесная, д. 17, кв. 3")
        pause()

        // Nothing more is found by phone: the number screen opens.
        main.find<View>(R.id.addAccountView)!!.performClick()
        main.await("the number screen") { main.screen() as? BindLsFragment }
        main.find<EditText>(R.id.edtAccountNumber)!!.setText("100200399")
        main.find<EditText>(R.id.edtPaymentAmount)!!.setText("0")
        main.tap("Сохранить")
        main.await("the server's error") { main.text("Лицевой счёт не найден") }
        main.tap("OK")
        main.find<EditText>(R.id.edtAccountNumber)!!.setText("100200302")
        main.find<EditText>(R.id.edtPaymentAmount)!!.setText("0")
        pause()
        main.tap("Сохранить")
        main.tap("ОК")
        main.await("back on the main screen") { main.screen() as? MainScreenFragment }
        main.pagerAt(2)
        main.titled("Речная, 2")
    }

    @Test
    fun backLeavesTheNumberScreen() {
        val main = Launcher.logIn()
        main.find<View>(R.id.addAccountView)!!.performClick()
        // the list of the accounts found by phone, if any is left: "Далее" with none checked opens the number screen
        if (main.await("the list or the number screen") { main.screen()?.takeIf { it is LsListFragment || it is BindLsFragment } } is LsListFragment)
            main.tap("Далее")
        main.await("the number screen") { main.screen() as? BindLsFragment }
        main.onBackPressed()
        main.await("off the number screen") { main.screen()?.takeIf { it !is BindLsFragment } }
    }
}

/** Changing the account from the sheet, and back: the main screen shows it, and the server keeps it as the main one. */
@RunWith(RobolectricTestRunner::class)
class ChangeAccountTest {
    companion object {
        private val server = Launcher.startBackend()

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    @Test
    fun changedAccountReachesTheServer() {
        bindMoreAccounts()
        val main = Launcher.logIn()
        main.titled("Квартира")
        val works = { WorkManager.getInstance(main).getWorkInfosByTag(ChangeAccountWorker::class.java.name).get() }
        for ((name, number) in listOf("Дом" to "100200301", "Квартира" to "100200300")) {
            pause()
            val before = works().size
            main.find<View>(R.id.btnChangeAccount)!!.performClick()
            main.tap("$name / $number")
            main.titled(name)
            main.await("ChangeAccountWorker done") { works().takeIf { w -> w.size > before && w.all { it.state.isFinished } } }
            assertEquals(number, mainOnServer())
        }
        main.screenshot("main-changed-back")
    }
}

/** Renaming the account and unbinding one from the sheet. */
@RunWith(RobolectricTestRunner::class)
class RenameAndUnbindTest {
    companion object {
        private val server = Launcher.startBackend()

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    @Test
    fun renamesThenUnbindsAndThePagerFollows() {
        bindMoreAccounts(third = true)
        val main = Launcher.logIn()
        main.titled("Квартира")
        main.find<View>(R.id.ivAccountNameEdit)!!.performClick()
        val input = main.await("the name field") { main.find<EditText>(R.id.searchInput) }
        input.setText("Дача")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        main.titled("Дача")

        // On the second account, the third is unbound: the selection and the pager go to the first.
        main.find<ViewPager2>(R.id.pages)!!.currentItem = 1
        main.titled("Дом")
        pause()
        main.find<View>(R.id.btnChangeAccount)!!.performClick()
        val row = main.await("the sheet") { main.text("Гараж / 100200302") }.parent.parent as View
        row.findViewById<View>(R.id.deleteAccountView).performClick()
        main.tap("OK")
        main.await("two accounts left") { main.find<ViewPager2>(R.id.pages)?.takeIf { it.adapter?.itemCount == 2 } }
        main.pagerAt(0)
        main.titled("Дача")
        assertTrue(main.texts().contains("1558.20 ₽"))
    }
}

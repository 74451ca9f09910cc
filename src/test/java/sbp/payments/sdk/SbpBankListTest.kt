/*
 * Tests the bank list for a QR payment link against a local HTTP server that serves the
 * dictionary. The server records each request's If-None-Match header and answers 304 when it is
 * v1; otherwise it returns two banks with ETag v1. initSbp points SBP at this server through a
 * system property before initialising. The test checks the order of the banks, each bank's link,
 * and the conditional second fetch.
 */
package sbp.payments.sdk

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.KoinHolder
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.data.BankDictionaryStore
import sbp.payments.sdk.entity.BankDictionary

/** The bank list for a QR payment link, downloaded from the dictionary server (ETag / 304). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SbpBankListTest {

    private val etags = mutableListOf<String?>()
    /**
     * Port 0 lets the system pick a free loopback port, which initSbp reads back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/qr/proxyapp/c2bmembers.json") { exchange ->
            etags += exchange.requestHeaders.getFirst("If-None-Match")
            if (exchange.requestHeaders.getFirst("If-None-Match") == "v1") {
                exchange.sendResponseHeaders(304, -1)
            } else {
                val body = """{"version":"1","dictionary":[
                    {"schema":"bank100000000001","package_name":"a","bankName":"Альфа","logoURL":""},
                    {"schema":"bank100000000002","package_name":"b","bankName":"Бета","logoURL":""}]}""".toByteArray()
                exchange.responseHeaders.add("ETag", "v1")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            // Each exchange is closed on both branches; the 304 reply has no body, which length -1
            // signals.
            exchange.close()
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun initSbp() {
        System.setProperty("callelia.sbp.url", "http://127.0.0.1:${server.address.port}/")
        KoinHolder.weakReference = null // each test runs in a fresh application
        SBP.init(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun banksComeFromTheDictionaryWithTheLastChosenFirst() = runBlocking {
        initSbp()
        val link = "https://qr.nspk.ru/AS10003P3RH0LJ2A9ROO038L6NT5RU1M?type=02"
        // Marks Бета as last chosen for this link, so it is expected first even though the server
        // lists Альфа first.
        KoinHolder.koinApplication.koin.get<BankDictionaryStore>()
            .save(link, BankDictionary("Бета", "", "bank100000000002:x"))

        val first = SBP.getBankList(link).toList()
        assertEquals(1, first.size)
        assertEquals(listOf("Бета", "Альфа"), first[0].map { it.bankName })
        // Альфа's link is its schema followed by the payment link without "https":
        // bank100000000001 + "://qr.nspk.ru/…?type=02".
        assertEquals("bank100000000001://qr.nspk.ru/AS10003P3RH0LJ2A9ROO038L6NT5RU1M?type=02", first[0][1].dboLink)

        // cached list first, then the unchanged (304) list again
        assertEquals(2, SBP.getBankList(link).toList().size)
        // The first request had no stored ETag (null); the second sent v1 and got 304.
        assertEquals(listOf(null, "v1"), etags)
    }
}

/*
 * Dagger module that builds the SDK's OkHttp client in two steps: provideOkHttpBuilder sets the
 * read timeout, TLS socket factory and interceptors, and then provideOkHttpClient adds hostname
 * checks and certificate pins and builds it. The interceptor comes from provideInterceptor, so
 * Dagger resolves the interceptor, the builder and the client in that order.
 */
package app.payment

import dagger.Provides
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import spay.sdk.ui.AuthInterceptor
import spay.sdk.ui.ListHostnameVerifier

import java.util.concurrent.TimeUnit

@dagger.Module
internal class NetworkModule {

    /**
     * Mutable state on the module instance. Because provideInterceptor passes this instance to
     * AuthInterceptor as its fourth argument, that interceptor can reach this field.
     */
    var pair = Pair("", "")

    @Provides
    fun provideInterceptor(
        globalExceptionHandler: ErrorHandler,
        b3HeaderBuilder: HexIdGenerator,
        sPayDataContract: PaymentSession2,
        setCookieUtil: SetCookieUtil,
        metricUtil: ActionHandler
    ): Interceptor {
        return AuthInterceptor(setCookieUtil, sPayDataContract, b3HeaderBuilder, this, globalExceptionHandler)
    }

    companion object {
        @Provides
        @JvmStatic
        fun provideOkHttpBuilder(
            sslInteractor: SslInteractor,
            interceptor: Interceptor,
            loggingInterceptor: HttpLoggingInterceptor
        ): OkHttpClient.Builder {
            val builder = OkHttpClient()
                .newBuilder()
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
            val manager = sslInteractor.trustManager()
            val socketFactory = sslInteractor.sslContext().socketFactory
            // OkHttp uses the trust manager to clean the server's certificate chain before it
            // checks pins, so the trust manager pairs with the context behind the socket factory.
            return builder
                .sslSocketFactory(socketFactory, manager)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(loggingInterceptor)
        }

        @Provides
        @JvmStatic
        fun provideOkHttpClient(
            okHttpBuilder: OkHttpClient.Builder
        ): OkHttpClient {

            // Hostnames handed to ListHostnameVerifier. Four of them, such as
            // installments-host.example, get no pins below.
            val hostnameVerifier = ListHostnameVerifier(
                listOf(
                    "gate1.gateway-host.example",
                    "cms-res.web.portal-host.example",
                    "cms-res-web.web.portal-host.example",
                    "psi.gate1.gateway-host.example",
                    "ift.gate1.gateway-host.example",
                    "test.stat.web.portal-host.example",
                    "ecomtest.portal-host.example",
                    "ift.gate2.gateway-host.example",
                    "installments-host.example", "ift.checkout-host.example"
                )
            )

            // Each pinned host has two or three SHA-256 public-key pins. OkHttp accepts a
            // connection when any certificate in the chain matches any pin for that host, and it
            // does no pinning for hosts that are not listed.
            val certificatePinner = CertificatePinner.Builder()
                .add(
                    "gate1.gateway-host.example",
                    "sha256/7elmVcrqe5LqpkOcZLcur1PUzJuCB56JAjzUweAxS2E=",
                    "sha256/BEeqSxjEi56NsW6RgJKG3Sfv1qULqA0whOuecLqOHco=",
                    "sha256/ArgiDAcHKNt3HZrFnlRSHE7drSGng7smz98ZwdsPrjc="
                ).add(
                    "ift.gate1.gateway-host.example",
                    "sha256/AcoaewjULXO16biY5lTYoeDGuovoBDGKMgwh3fyDjDY=",
                    "sha256/BEeqSxjEi56NsW6RgJKG3Sfv1qULqA0whOuecLqOHco="
                ).add(
                    "cms-res.web.portal-host.example",
                    "sha256//0dtGYhzswe7rkib0RghjZxEr3YWaSBq4+Y8XsupaA8=",
                    "sha256/StBNet6h9JVhiRNnUJJaqVodKayDe7uOe/7RYUQKlZc="
                ).add(
                    "cms-res-web.web.portal-host.example",
                    "sha256/y3vNVBO0Y3t18Ptvq1H8GfT1umCQ7sWIpsRDWfaYKWU=",
                    "sha256/rk2I2etvSahZka3FPKyvABNS0NJaDCduKDeQ5Vvg/Xs=",
                    "sha256/aTyaprJFs7AmFjd1CGPq22wkihblLW9LyQyGu/MtcEI="
                ).add(
                    "test.stat.web.portal-host.example",
                    "sha256/6X/tipg/L8FK8Oc1cjhP4TcNp/U8JnO3GO4yMUhDe8g=",
                    "sha256/StBNet6h9JVhiRNnUJJaqVodKayDe7uOe/7RYUQKlZc="
                ).add(
                    "ift.gate2.gateway-host.example",
                    "sha256/ntanPjaW+UC/Mb2BIAIrvAXCvtLDNKCMLs1Xx/vKdew=",
                    "sha256/BEeqSxjEi56NsW6RgJKG3Sfv1qULqA0whOuecLqOHco=",
                    "sha256/ArgiDAcHKNt3HZrFnlRSHE7drSGng7smz98ZwdsPrjc="
                ).build()

            // Mutates and builds the injected builder, so the client keeps the timeout, TLS and
            // interceptors set in the earlier step.
            return okHttpBuilder
                .hostnameVerifier(hostnameVerifier)
                .certificatePinner(certificatePinner)
                .build()
        }
    }
}

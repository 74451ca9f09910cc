/*
 * Wraps a fixed OkHttpClient as a function that returns that same client on every call.
 */
package app.payment

import okhttp3.OkHttpClient

class HttpClientProvider(val client: OkHttpClient) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = client
}

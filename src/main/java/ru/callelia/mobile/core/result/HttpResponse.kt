/*
 * Status code, message and URL, shared by both the HTTP success and the HTTP failure results.
 */
package ru.callelia.mobile.core.result

interface HttpResponse {

    val statusCode: Int

    val statusMessage: String?

    val url: String?

}

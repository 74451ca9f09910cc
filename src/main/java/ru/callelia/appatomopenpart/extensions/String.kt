/*
 * Turns a relative media path into an absolute URL on the API host without doubling the slash
 * between them.
 */
package ru.callelia.appatomopenpart.extensions

import ru.callelia.appatomopenpart.api.RetrofitBuilder

private val mediaHost get() = RetrofitBuilder.BASE_URL.trimEnd('/')

fun String?.toApiUrl(): String? {
    // Null or empty input is returned as is; for example, "img/a.png" and "/img/a.png" both become
    // the trimmed host followed by "/img/a.png".
    return if (this.isNullOrEmpty()) {
        this
    } else {
        "$mediaHost${if (this[0] == '/') "" else "/"}$this"
    }
}
fun String.toApiUrlChecked(): String {
    return if (this.isEmpty()) {
        this
    } else {
        "$mediaHost${if (this[0] == '/') "" else "/"}$this"
    }
}

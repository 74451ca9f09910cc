package ru.callelia.appatomopenpart.extensions

fun String?.toApiUrl(): String? {
    return if (this.isNullOrEmpty()) {
        this
    } else {
        "https://api.example${if (this[0] == '/') "" else "/"}$this"
    }
}
fun String.toApiUrlChecked(): String {
    return if (this.isEmpty()) {
        this
    } else {
        "https://api.example${if (this[0] == '/') "" else "/"}$this"
    }
}

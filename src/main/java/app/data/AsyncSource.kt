package app.data

/**
 * Both methods suspend; each reports whether its list is now current.
 */
interface AsyncSource {

    suspend fun load(): Boolean

    suspend fun refresh(): Boolean
}

package app.data

/**
 * Both methods suspend; each reports whether its list is now current.
 */
interface SyncDataSource {

    suspend fun syncQrBanks(): Boolean

    suspend fun syncSubBanks(): Boolean
}

/*
 * Serves the bank lists shown for a payment link, picking the QR or subscription branch through
 * isQrLink and isSubLink. Bank lists are read as JSON from CacheDataSource and turned into
 * BankDictionary items. Each item's dboLink swaps the link's scheme for the bank's schema.
 * Recently chosen banks are moved to the front. save records those choices under a per-kind key
 * that loadQrBanks and loadSubBanks read back. observe combines cache reads with SyncDataSource
 * refreshes into a Flow, and verifyUrl checks a link against its kind's host pattern.
 */
package app.bank.repository

import android.util.Log

import com.google.gson.Gson

import java.util.regex.Pattern

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import api.request.JsonTypeHolder
import api.request.isQrLink
import api.request.isSubLink
import api.request.parseBankList

import app.bank.model.BankCacheKey
import app.bank.model.BankInfoData
import app.data.SyncDataSource
import app.data.BankDictionaryStore
import app.data.CacheDataSource

import sbp.payments.sdk.entity.BankDictionary
import sbp.payments.sdk.exception.BanksCacheIsEmptyException
import sbp.payments.sdk.exception.InvalidUrlStringException

/**
 * Gson decodes both the cached bank lists and the recent-selection lists, which are stored as JSON
 * string arrays.
 */
internal class BankRepositoryImpl(
    private val cache: CacheDataSource,
    private val sync: SyncDataSource,
    private val gson: Gson
) : BankDictionaryStore {


    companion object {
        /**
         * The match must cover the whole link, ignoring case, and needs at least one character
         * after the host and slash.
         */
        private val qrUrlPattern: Pattern =
            Pattern.compile("https://qr\\.nspk\\.ru/.+", Pattern.CASE_INSENSITIVE)

        private val subUrlPattern: Pattern =
            Pattern.compile("https://sub\\.nspk\\.ru/.+", Pattern.CASE_INSENSITIVE)

        private fun buildDboLink(info: BankInfoData, link: String): String {
            return "${info.schema}:${link.substringAfter(':')}"
        }
    }

    private fun loadQrBanks(link: String): ArrayList<BankDictionary> {
        // A read that throws and a null or blank value both end in BanksCacheIsEmptyException.
        val json = runCatching { cache.get(BankCacheKey.QR_BANKS) }.getOrNull()
        if (json.isNullOrBlank()) throw BanksCacheIsEmptyException

        val infoList = json.parseBankList(gson)

        val dictionary = infoList.map { info ->
            BankDictionary(
                info.bankName,
                info.logoURL,
                buildDboLink(info, link)
            )
        }

        // Unlike the bank list read, this read is not wrapped in runCatching, so its exceptions
        // reach the caller. A null value yields an empty order.
        val lastSelectedJson = cache.get(BankCacheKey.LAST_QR_SELECTED)
        val lastSelected = lastSelectedJson?.let { gson.fromJson<List<String>>(it, JsonTypeHolder().type) }.orEmpty()

        // Recently selected banks first, then the rest in cache order.
        val head = lastSelected.mapNotNull { bankId ->
            dictionary.firstOrNull { it.dboLink.substringBefore(':') == bankId }
        }

        // With cache order A, B, C and recent schemas C, A, the result is C, A, B. Recent schemas
        // that match no bank's dboLink prefix are skipped.
        return ArrayList<BankDictionary>().apply {
            addAll(head)
            addAll(dictionary.filter { it !in head })
        }
    }

    /**
     * Same steps as loadQrBanks, using the subscription list and its recent-selection key.
     */
    private fun loadSubBanks(link: String): ArrayList<BankDictionary> {
        val json = runCatching { cache.get(BankCacheKey.SUB_BANKS) }.getOrNull()
        if (json.isNullOrBlank()) throw BanksCacheIsEmptyException

        val infoList = json.parseBankList(gson)

        val dictionary = infoList.map { info ->
            BankDictionary(
                info.bankName,
                info.logoURL,
                buildDboLink(info, link)
            )
        }

        val lastSelectedJson = cache.get(BankCacheKey.LAST_SUB_SELECTED)
        val lastSelected = lastSelectedJson?.let { gson.fromJson<List<String>>(it, JsonTypeHolder().type) }.orEmpty()

        // Recently selected banks first, then the rest in cache order.
        val head = lastSelected.mapNotNull { bankId ->
            dictionary.firstOrNull { it.dboLink.substringBefore(':') == bankId }
        }

        return ArrayList<BankDictionary>().apply {
            addAll(head)
            addAll(dictionary.filter { it !in head })
        }
    }

    /**
     * Throws InvalidUrlStringException for null, for links of neither kind, and for links whose
     * kind's host pattern does not match. The QR kind is checked first.
     */
    override fun verifyUrl(link: String?) {
        if (link == null) throw InvalidUrlStringException(null)
        when {
            link.isQrLink() -> {
                // runCatching only routes the failure through a warning log, and getOrThrow then
                // rethrows the same exception.
                runCatching {
                    if (!qrUrlPattern.matcher(link).matches()) {
                        throw InvalidUrlStringException(link)
                    }
                }.onFailure { e -> Log.w("BankInfoRepository", "Failed to verifyUrl: $link", e) }.getOrThrow()
            }
            link.isSubLink() -> {
                runCatching {
                    if (!subUrlPattern.matcher(link).matches()) {
                        throw InvalidUrlStringException(link)
                    }
                }.onFailure { e -> Log.w("BankInfoRepository", "Failed to verifyUrl: $link", e) }.getOrThrow()
            }
            else -> throw InvalidUrlStringException(link)
        }
    }

    /**
     * Only the link's kind is checked here, not its host pattern, and the kind picks which recent
     * list is updated.
     */
    override fun save(link: String?, dictionary: BankDictionary) {
        if (link == null) throw InvalidUrlStringException(null)
        val (list, cacheKey) = when {
            link.isQrLink() -> {
                val curr = cache.get(BankCacheKey.LAST_QR_SELECTED)
                    ?.let { gson.fromJson<List<String>>(it, JsonTypeHolder().type) }
                    .orEmpty()
                // The decoded list is copied into an ArrayList so it can be edited.
                ArrayList<String>().apply { addAll(curr) } to BankCacheKey.LAST_QR_SELECTED
            }
            link.isSubLink() -> {
                val curr = cache.get(BankCacheKey.LAST_SUB_SELECTED)
                    ?.let { gson.fromJson<List<String>>(it, JsonTypeHolder().type) }
                    .orEmpty()
                ArrayList<String>().apply { addAll(curr) } to BankCacheKey.LAST_SUB_SELECTED
            }
            else -> throw InvalidUrlStringException(link)
        }

        // Moves the bank's schema to the front and keeps the three latest.
        val id = dictionary.dboLink.substringBefore(':')
        // Removing first avoids duplicates. With stored a, b, c, saving c gives c, a, b, and
        // saving d gives d, a, b.
        list.remove(id)
        list.add(0, id)
        val newList = list.take(3)
        val newJson = gson.toJson(newList)
        cache.put(cacheKey, newJson)

    }

    // Emits cached banks, then refreshed ones; emits an empty list if the cache stays invalid.
    override fun observe(link: String?): Flow<List<BankDictionary>> {
        // The null check and the kind check run when observe is called. The host pattern check
        // runs only once the flow is collected.
        if (link == null) throw InvalidUrlStringException(null)
        return when {
            link.isQrLink() -> flow {
                if (!qrUrlPattern.matcher(link).matches()) {
                    throw InvalidUrlStringException(link)
                }
                // With a valid cache and a true syncQrBanks() result, collectors get two lists.
                if (cache.isValid(BankCacheKey.QR_BANKS)) {
                    emit(loadQrBanks(link))
                }
                // syncQrBanks runs on every collection, even after a cached list has been emitted.
                if (sync.syncQrBanks()) {
                    emit(loadQrBanks(link))
                }
                // Rechecked after syncQrBanks(). A cache still invalid here ends the flow with an
                // empty list, even after earlier emissions.
                if (!cache.isValid(BankCacheKey.QR_BANKS)) {
                    emit(emptyList<BankDictionary>())
                }
            }
            // Mirrors the QR branch, using the subscription keys, loadSubBanks and syncSubBanks.
            link.isSubLink() -> flow {
                if (!subUrlPattern.matcher(link).matches()) {
                    throw InvalidUrlStringException(link)
                }
                if (cache.isValid(BankCacheKey.SUB_BANKS)) {
                    emit(loadSubBanks(link))
                }
                if (sync.syncSubBanks()) {
                    emit(loadSubBanks(link))
                }
                if (!cache.isValid(BankCacheKey.SUB_BANKS)) {
                    emit(emptyList<BankDictionary>())
                }
            }
            else -> throw InvalidUrlStringException(link)
        }
    }
}

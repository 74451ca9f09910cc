package api.request

import app.bank.model.BankInfoResponse
import com.google.gson.Gson
import sbp.payments.sdk.entity.BankDictionary

/**
 * Looks after the last dot, ignoring case; with no dot, the whole string.
 */
internal fun String.isQrLink() = substringAfterLast(".").startsWith("qr", true)

internal fun String.isSubLink() = substringAfterLast(".").startsWith("sub", true)

internal fun String.parseBankList(gson: Gson): List<BankDictionary> =
    gson.fromJson<BankInfoResponse>(this, BankResponseTypeToken().type)
        .dictionary

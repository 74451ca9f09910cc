package api.request

import app.bank.model.BankInfoData
import app.bank.model.BankInfoResponse
import com.google.gson.Gson

/**
 * Looks at the host, after "//", ignoring case; with no "//", the whole string.
 */
internal fun String.isQrLink() = substringAfter("//").startsWith("qr", true)

internal fun String.isSubLink() = substringAfter("//").startsWith("sub", true)

internal fun String.parseBankList(gson: Gson): List<BankInfoData> =
    gson.fromJson<BankInfoResponse>(this, BankResponseTypeToken().type)
        .dictionary

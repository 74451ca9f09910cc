/*
 * Gson-mapped payload pairing a version string with its list of bank entries.
 */
package app.bank.model

import com.google.gson.annotations.SerializedName

data class BankInfoResponse(
    @SerializedName("version") val version: String,
    @SerializedName("dictionary") val dictionary: List<BankInfoData>
)

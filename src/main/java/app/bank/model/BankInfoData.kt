/*
 * Gson-mapped bank dictionary entry: scheme, package name, display name and logo address.
 */
package app.bank.model

import com.google.gson.annotations.SerializedName

data class BankInfoData(
    @SerializedName("schema") val schema: String,
    @SerializedName("package_name") val packageName: String,
    @SerializedName("bankName") val bankName: String,
    @SerializedName("logoURL") val logoURL: String
)

/*
 * Supplies the Gson generic type used to deserialize a bank info response.
 */
package api.request

import app.bank.model.BankInfoResponse
import com.google.gson.reflect.TypeToken

internal class BankResponseTypeToken : TypeToken<BankInfoResponse>()

package sbp.payments.sdk.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Базовая структура данных по банку.
 *
 * @property bankName         Наименование банка
 * @property logoURL          Ссылка на логотип банка
 * @property dboLink          Ссылка ДБО банка
 */
data class BankDictionary(
    val bankName: String,
    val logoURL: String,
    val dboLink: String
) : Parcelable {

    /**
     * Конструктор для десериализации из [Parcel].
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in the Parcel constructor: bankName, logoURL, dboLink.
     * A string that reads back as null becomes "".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeString(logoURL)
        parcel.writeString(dboLink)
    }

    /**
     * Android looks up the Parcelable creator by the field name CREATOR, so the companion must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<BankDictionary> {
        override fun createFromParcel(parcel: Parcel): BankDictionary {
            return BankDictionary(parcel)
        }

        override fun newArray(size: Int): Array<BankDictionary?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps an encrypted SharedPreferences file with typed reads and writes. initEncryptedPrefs must
 * run first: it builds a Keystore-backed master key, creates the encrypted file and, on failure,
 * clears the plain prefs file of the same name and calls itself again. Until a create succeeds,
 * prefs stays null and readValue and writeValue throw IllegalStateException.
 */
package app.payment

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import timber.log.Timber

internal class EncryptedPrefs(private val context: Context) {
    /**
     * Set only by a successful create in initEncryptedPrefs; reset to null on the tenth
     * initialization call.
     */
    private var prefs: SharedPreferences? = null
    private var retryCount = 0

    @Suppress("MagicNumber")
    fun createMasterKey(): MasterKey {
        // @formatter:off
        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                "_androidx_security_master_key_",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
        .setKeySize(256)
        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        .setUserAuthenticationRequired(false)
        .build()

        // The spec asks for a 256-bit AES key in GCM mode with no padding that needs no user
        // authentication to use.
        val masterKey = MasterKey.Builder(context).run {
                setKeyGenParameterSpec(keyGenParameterSpec)
                build()
            }
        return masterKey
    }

    fun readValue(key: String): Any {
        return prefs?.let {
            val defaultValue: Any = ""
            // defaultValue is declared as a String, so the lookup goes through getString.
            when (defaultValue) {
                is Boolean -> it.getBoolean(key, defaultValue)
                else -> it.getString(key, "")
            }
        } ?: throw IllegalStateException("EncryptedSharedPreferences is not initialized")
    }

    fun writeValue(key: String, value: Any?) {
        prefs?.let { prefs ->
            prefs.edit()
                    .apply {
                        // Boolean, String, Float, Int and Long are stored; null is skipped without
                        // error.
                        when (value) {
                            is Boolean -> putBoolean(key, value)
                            is String -> putString(key, value)
                            is Float -> putFloat(key, value)
                            is Int -> putInt(key, value)
                            is Long -> putLong(key, value)
                            else -> run {
                                when {
                                    value == null -> {
                                        // null values are not stored
                                    }

                                    else -> {
                                        // Thrown before the editor is applied, so nothing from
                                        // this call is saved.
                                        throw IllegalArgumentException("There is no such type to store it in EncryptedSharedPreferences")
                                    }
                                }
                            }
                        }
                        apply()
                    }
                    .apply()
        } ?: throw IllegalStateException("EncryptedSharedPreferences is not initialized")
    }

    @Suppress("TooGenericExceptionCaught")
    fun initEncryptedPrefs() {
        // retryCount is never reset, so the ten-attempt limit spans all calls on this instance,
        // including later re-initializations.
        retryCount++
        Timber.e("ENCRYPT_SP count of try - $retryCount")
        // On the tenth call the old instance is dropped before the last attempt; if that attempt
        // fails, prefs stays null.
        if (TEN_ATTEMPTS_COUNT == retryCount) prefs = null
        runCatching {
            val spayMasterKey = createMasterKey()
            val PREF_FILE_NAME = "SPAY_ENCRYPTED_DATA"
            EncryptedSharedPreferences.create(context,
                PREF_FILE_NAME,
                spayMasterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        }.onFailure {
            // Wipes the file of the same name through plain SharedPreferences, so the next attempt
            // starts from an empty file.
            context.getSharedPreferences("SPAY_ENCRYPTED_DATA", Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply()
        }.getOrNull()?.let {
            // Only a successful create is kept. A failure calls this method again, up to the tenth attempt.
            prefs = it
        } ?: if (retryCount < TEN_ATTEMPTS_COUNT) initEncryptedPrefs() else Unit
    }

    private companion object {
        const val TEN_ATTEMPTS_COUNT = 10
    }
}

/*
 * Turns SelectFileParams into a system open-document intent and turns the picker's result back
 * into the chosen document's Uri, or null when nothing was returned.
 */
package ru.callelia.mobile.presentation.support.supportsend

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class SelectFileResultContract : ActivityResultContract<SelectFileParams, Uri?>() {

    @SuppressLint("InlinedApi")
    override fun createIntent(context: Context, input: SelectFileParams): Intent {
        return Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setTypeAndNormalize(input.fileMimeType)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // A cancelled picker, or a result without an intent, yields null.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.data
        } else {
            null
        }
    }
}

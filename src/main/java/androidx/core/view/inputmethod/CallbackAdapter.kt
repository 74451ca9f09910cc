/*
 * Adapts one shared target object to three callback roles: a permission-result callback, an OkHttp
 * listener factory and an IME content-commit listener. Each override casts target to the type its
 * role needs, so a target of the wrong type throws ClassCastException when that callback runs.
 */
package androidx.core.view.inputmethod

import android.Manifest
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

import okhttp3.Call
import okhttp3.EventListener

import ru.callelia.mobile.presentation.map.PointsMapFragment

/** Общий адаптер для callback и listeners; поведение выбирается по caseId */
class CallbackAdapter(
    val caseId: Int,
    val target: Any
) : InputConnectionCompat.OnCommitContentListener,
    EventListener.Factory, ActivityResultCallback<Any?> {

    // Обработка результата запроса разрешений
    override fun onActivityResult(result: Any?) {
        val fragment = target as PointsMapFragment
        val resultMap = result as Map<String, Boolean>
        // A missing key yields null, which is not true; for example {FINE=false, COARSE=true}
        // still starts updates.
        if (resultMap[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
            resultMap[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        ) {
            fragment.startLocationUpdates()
        }
    }

    // Функция для создания слушателя событий
    override fun create(call: Call): EventListener {
        // The same target instance is returned for every call, so any listener state is shared
        // across all calls.
        val eventListener = target as EventListener
        // Every call gets the same listener
        return eventListener
    }

    // Вставка содержимого из IME во View
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat, flags: Int, bundle: Bundle?
    ): Boolean {
        val host = target as View
        var opts = bundle
        // Read permission is requested only on API 25+ and only when the IME set the grant flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // Returning false tells the IME that the content was not accepted.
                return false
            }
            // A fresh or copied Bundle receives the wrapped info, so the caller's bundle is left
            // unmodified.
            val parcelable = inputContentInfo.unwrap() as Parcelable?
            opts = if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                parcelable
            )
        }
        val cInfo = inputContentInfo
        // performReceiveContent returns any content left unconsumed, so null means the view took
        // everything and the result is true.
        return ViewCompat.performReceiveContent(
            host, ContentInfoCompat.Builder(
                ClipData(
                    cInfo.description,
                    ClipData.Item(cInfo.contentUri)
                ),
                ContentInfoCompat.SOURCE_INPUT_METHOD
            ).setLinkUri(cInfo.linkUri).setExtras(opts).build()
        ) == null
    }
}

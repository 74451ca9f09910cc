/*
 * Small view and fragment helpers: they hide the soft keyboard, wrap click handlers, toggle
 * visibility and open a URL or a web search.
 */
package ru.callelia.mobile.core.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import com.google.android.material.textfield.TextInputEditText
import ru.callelia.mobile.core.ui.SafeClickListener
import ru.callelia.mobile.domain.common.BaseFragment

/**
 * The keyboard is hidden through the window token of the given view, with no flags.
 */
fun hideKeyboard(view: ViewGroup) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .apply { hideSoftInputFromWindow(view.windowToken, 0) }
}

fun hideKeyboardFromInput(view: TextInputEditText) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .apply { hideSoftInputFromWindow(view.windowToken, 0) }
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .apply { hideSoftInputFromWindow(windowToken, 0) }
}

/**
 * A JVM name is needed because this extension and the top-level function of the same name would
 * otherwise compile to the same static signature.
 */
@JvmName("hideKeyboardFromInputExt")
fun TextInputEditText.hideKeyboardFromInput() {
    hideKeyboardFromInput(this)
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // The handler runs only when SafeClickListener invokes it.
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun View.setVisible(value: Boolean){
    // GONE, not INVISIBLE, so a hidden view takes no layout space.
    visibility = if (value) View.VISIBLE else View.GONE
}

/**
 * A null url does nothing. A text without a scheme, such as "example.com", fails
 * URLUtil.isValidUrl and opens as a search. If starting the first intent throws, the text is
 * retried as a search, and that second call is not caught.
 */
fun BaseFragment.openUrl(url: String?){
    url?.let {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    if (URLUtil.isValidUrl(it)) Uri.parse(it) else Uri.parse("https://google.com/search?q=${Uri.encode(it)}")
                )
            )
        } catch (e: Exception){
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://google.com/search?q=${Uri.encode(it)}")))
        }
    }
}

/*
 * Frameless, non-cancelable dialog fragment that shows the view_progress_horizontal layout in the
 * AppTheme_Dialog style. The user can't dismiss it with back or outside taps, so the code that
 * shows it has to close it.
 */
package ru.callelia.mobile.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.callelia.mobile.R

class ProgressDialogHorizontal : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Dialog)
        isCancelable = false
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.view_progress_horizontal, container)
    }
}

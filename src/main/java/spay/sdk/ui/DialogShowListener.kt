package spay.sdk.ui

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import ru.callelia.mobile.presentation.profile.SmsCodeDialog

// kind 4: SMS code dialog
class DialogShowListener(
    private val owner: DialogFragment,
    private val kind: Int,
) : DialogInterface.OnShowListener {
    /**
     * Replaces the positive button's default dismissal, so an empty code keeps the dialog open.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        if (kind == 4 && dialogInterface is AlertDialog) {
            dialogInterface.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener { (owner as SmsCodeDialog).validateAndSubmit() }
        }
    }
}

/*
 * Once the dialog is shown, finds the Material bottom sheet container in it, opens the sheet fully
 * expanded and sets two more flags on its behavior.
 */
package spay.sdk.ui

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.payment.BottomSheetFragment

class BottomSheetShowListener(
    dialog: BottomSheetDialog,
    val owner: BottomSheetFragment
) : DialogInterface.OnShowListener {
    val dialog: Dialog = dialog

    override fun onShow(p0: DialogInterface?) {
        // BottomSheetBehavior.from throws if the view found here has no BottomSheetBehavior
        // attached, so the dialog layout must keep the design_bottom_sheet container.
        val behavior: BottomSheetBehavior<View> =
            BottomSheetBehavior.from<View>(dialog.findViewById(R.id.design_bottom_sheet))
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.K(true)
        behavior.J = true
    }
}

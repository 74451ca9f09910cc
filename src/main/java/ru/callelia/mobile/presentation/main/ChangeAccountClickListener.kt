/*
 * Dialog click handler that reports its bound account to the fragment's listener as deleted, and
 * does nothing when no listener is set.
 */
package ru.callelia.mobile.presentation.main

import android.content.DialogInterface
import ru.callelia.mobile.domain.entity.AccountData

class ChangeAccountClickListener(
    private val fragment: ChangeAccountBottomSheetDlgFragment,
    private val account: AccountData,
    index: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, index: Int) {
        fragment.listener?.onAccountDeleted(account)
    }
}

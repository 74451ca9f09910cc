package ru.callelia.mobile.presentation.main

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ShowChangeAccountListClickListener(private val fragment: MainScreenFragment) :

    (View) -> Unit {

    override fun invoke(view: View) {

        // Skipped while changeAccountDialog is set, so repeated clicks don't request another
        // dialog.
        if (fragment.changeAccountDialog == null)
            fragment.viewModel.scope.launch(Dispatchers.Default) {
                fragment.viewModel.showChangeAccountListDialog()
            }

    }

}

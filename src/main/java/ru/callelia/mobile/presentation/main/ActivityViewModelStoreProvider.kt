/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are scoped to
 * the activity, not the fragment.
 */
package ru.callelia.mobile.presentation.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) :

    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}

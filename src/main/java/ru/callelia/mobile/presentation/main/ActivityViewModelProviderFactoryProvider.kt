/*
 * Supplies the host activity's default ViewModelProvider.Factory as a function; requireActivity
 * throws if the fragment is detached.
 */
package ru.callelia.mobile.presentation.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelProviderFactoryProvider(private val fragment: Fragment) :

    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

}

/*
 * Supplies view-model creation extras from the fragment's host activity, wherever a () ->
 * CreationExtras function is expected.
 */
package ru.callelia.mobile.presentation.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(private val fragment: Fragment) :

    () -> CreationExtras {

    override fun invoke(): CreationExtras {

        // requireActivity throws IllegalStateException when the fragment has no host activity.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

    }

    private val extrasProducer: (() -> CreationExtras)? = null

}

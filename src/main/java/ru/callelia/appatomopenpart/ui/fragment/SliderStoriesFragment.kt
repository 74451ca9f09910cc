/*
 * Slider stories screen with a companion defaultPosition of 0, which SliderStoriesLinkAction
 * reads. onCreateView inflates its binding but never returns a view.
 */
package ru.callelia.appatomopenpart.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.callelia.appatomopenpart.base.BaseFragment
import ru.callelia.appatomopenpart.databinding.FragmentSliderStoriesBinding

class SliderStoriesFragment : BaseFragment() {

    companion object {
        val defaultPosition = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Declared as null with no type, so Kotlin infers Nothing? and the binding's viewModel
        // receives null.
        val currentViewModel = null

        val binding = FragmentSliderStoriesBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = currentViewModel
        }

        // No view model is ever set, so building the screen fails here
        throw NullPointerException()
    }
}

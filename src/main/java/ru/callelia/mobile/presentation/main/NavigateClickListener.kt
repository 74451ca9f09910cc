package ru.callelia.mobile.presentation.main

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import ru.callelia.mobile.R

/**
 * обработчик клика для перехода с одного фрагмента в другой посредством [findNavController]
 * */
internal class NavigateClickListener(private val fragment: MainScreenFragment) : (View) -> Unit {

    /**
     * Navigates whether or not an account is selected, unlike the counter, receipt and support
     * listeners.
     */
    override fun invoke(view: View) =
        fragment
            .findNavController()
            .navigate(ActionOnlyNavDirections(R.id.action_mainScreenFragment_to_pointsScreenFragment))

}

/*
 * Fragment that injects its ViewModelFactory from the App component and inflates the account
 * summary layout as its view. It keeps no reference to the binding and adds nothing to the other
 * lifecycle callbacks beyond calling super.
 */
package ru.callelia.mobile.presentation.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.callelia.mobile.App
import ru.callelia.mobile.databinding.ItemAccountMainBinding
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.presentation.ViewModelFactory

class AccountInfoFragment : BaseFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * This is resolved lazily because requireActivity() works only once the fragment is attached
     * to an activity.
     */
    private val component: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is already set when the base
        // class handles attachment.
        component.injectAccountInfoFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ItemAccountMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object
}

/*
 * Base fragment that ties injection, a view model and a view binding to the fragment lifecycle.
 * Subclasses inject in injectDependencies, name viewModelClass and build the binding in
 * createViewBinding. They may hook bindViewModel, setupViews and observeState. onAttach injects
 * before onCreate builds the view model from the injected factory. After that, each lifecycle
 * callback forwards its own ViewEvent to the view model.
 */
package app.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import javax.inject.Inject

internal abstract class ViewModelBindingFragment<VM : BaseViewModel2, B : ViewBinding> : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VM>

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: BaseViewModel2

    private var _viewBinding: ViewBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; any other access throws
     * IllegalStateException.
     */
    protected val viewBinding: ViewBinding
        get() = _viewBinding ?: error("Trying to access viewBinding outside of lifecycle")

    protected abstract val viewModelClass: Class<VM>

    protected abstract fun injectDependencies()

    /**
     * Returning the default null makes onCreateView fail through viewBinding, so subclasses must
     * override this.
     */
    open fun createViewBinding(): ViewBinding? = null

    open fun bindViewModel() {
    }

    open fun setupViews() {
    }

    open fun observeState() {
    }

    final override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set when onCreate reads it.
        injectDependencies()
        super.onAttach(context)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the same instance for this fragment across configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelClass)
        viewModel.handleEvent(BaseViewModel2.ViewEvent.ViewEventFirst)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = createViewBinding()
        val view: View = viewBinding.root
        bindViewModel()
        return view
    }

    final override fun onDestroy() {
        super.onDestroy()
        viewModel.handleEvent(BaseViewModel2.ViewEvent.ViewEventSecond)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be freed while the fragment itself lives on.
        _viewBinding = null
    }

    final override fun onPause() {
        super.onPause()
        viewModel.handleEvent(BaseViewModel2.ViewEvent.ViewEventThird)
    }

    final override fun onResume() {
        super.onResume()
        viewModel.handleEvent(BaseViewModel2.ViewEvent.ViewEventFourth)
    }

    override fun onStart() {
        super.onStart()
        viewModel.handleEvent(BaseViewModel2.ViewEvent.ViewEventFifth)
    }

    override fun onStop() {
        super.onStop()
        viewModel.handleEvent(BaseViewModel2.ViewEvent.ViewEventSixth)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before observeState, so observers can rely on views already configured.
        setupViews()
        observeState()
    }
}

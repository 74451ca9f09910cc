/*
 * Bottom-sheet dialog base that injects dependencies, builds a shared view model, inflates a
 * binding supplied by the subclass and opens the sheet fully expanded. Order matters:
 * injectDependencies runs in onAttach so viewModelFactory is set before onCreate builds viewModel.
 * onCreateDialog then makes the view model's onFinish finish the host activity. Subclasses hook in
 * through createBinding, onViewInflated and onViewReady.
 */
package app.payment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import spay.sdk.R

@Suppress("TooManyFunctions")
internal abstract class BaseBottomSheetFragment<VM : SpayViewModel, B : ViewBinding> : BottomSheetDialogFragment() {

    internal lateinit var viewModel: SpayViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VM>

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private val defaultState: Int = BottomSheetBehavior.STATE_EXPANDED

    private var binding: B? = null

    final override fun onAttach(context: Context) {
        // Runs before super.onAttach so the injected factory already exists when onCreate asks the
        // ViewModelProvider for the view model.
        injectDependencies()
        super.onAttach(context)
    }

    @CallSuper
    @Suppress("InjectDispatcher")
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.SpayBaseBottomSheetDialog)

        // After onCreate, arguments is never null.
        if (arguments == null) {
            arguments = Bundle()
        }

        viewModel = ViewModelProvider(this, viewModelFactory).get(BottomSheetViewModel::class.java)
    }

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        viewModel.onFinish = { activity?.finish() }
        return dialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // createBinding returns null unless a subclass overrides it, and a null binding makes
        // onCreateView throw on the next line.
        binding = createBinding()
        val view = binding?.root ?: error("Trying to access viewBinding outside of lifecycle")
        onViewInflated()
        return view
    }

    @CallSuper
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bottomSheetBehavior = (dialog as? BottomSheetDialog)?.behavior
        // Sets the sheet to STATE_EXPANDED each time the dialog is shown.
        dialog?.setOnShowListener { bottomSheetBehavior?.state = defaultState }

        onViewReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to views after they are destroyed.
        binding = null
    }

    open fun createBinding(): B? = null

    open fun onViewInflated() {}

    @CallSuper
    open fun onViewReady() {}

    abstract fun injectDependencies()
}

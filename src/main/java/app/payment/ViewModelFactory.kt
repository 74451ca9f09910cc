/*
 * Builds ViewModels from an injected map of class keys to providers.
 */
package app.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

internal class ViewModelFactory<T> @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <V : ViewModel> create(modelClass: Class<V>): V {
        // Lookup needs the exact class as key; a subclass of a registered class won't match.
        val viewModel = viewModels[modelClass]?.get()
        return viewModel as V
    }
}

/*
 * Callback that launches the pay action for the stored view model and request.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LaunchInViewModelScope(val viewModel: PaymentToolViewModel,
    val request: PaymentParams
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // The job lives in viewModelScope, so it ends with the view model, and runs on
        // Dispatchers.IO.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            RunPayAction(viewModel, request)
        }
    }
}

/*
 * An injectable view model that has no state or behaviour of its own.
 */
package ru.callelia.mobile.presentation.payment

import javax.inject.Inject
import ru.callelia.mobile.domain.common.BaseViewModel

class PaymentRootViewModel @Inject constructor(): BaseViewModel() , PaymentRootView {

}

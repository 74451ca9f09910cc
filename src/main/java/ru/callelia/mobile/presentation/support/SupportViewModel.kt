/*
 * Injectable support view model that declares no members beyond BaseViewModel and ISupportView.
 */
package ru.callelia.mobile.presentation.support

import javax.inject.Inject
import ru.callelia.mobile.domain.common.BaseViewModel

class SupportViewModel @Inject constructor(
) : BaseViewModel(), ISupportView {
}

/*
 * Holds the title, subtitle and icon resource ids plus a CategoryType for one category item, and
 * ignores errors.
 */
package ru.callelia.appatomopenpart.ui.vm

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.callelia.appatomopenpart.base.BaseViewModel
import ru.callelia.appatomopenpart.enums.CategoryType

class ItemCategoryTheBestForYouViewModel(
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
    @DrawableRes val iconResId: Int,
    val categoryType: CategoryType
) : BaseViewModel() {

    override fun showError(message: String) {
    }
}

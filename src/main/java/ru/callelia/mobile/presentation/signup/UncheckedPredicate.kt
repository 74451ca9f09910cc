/*
 * Matches unselected items; bindSelectedLsListWork removes them before binding.
 */
package ru.callelia.mobile.presentation.signup

import ru.callelia.mobile.domain.entity.LsListItem

internal val uncheckedPredicate: (LsListItem) -> Boolean = {
    !it.selected
}

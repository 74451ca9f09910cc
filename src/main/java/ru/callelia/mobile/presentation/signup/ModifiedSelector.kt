/*
 * Selects items that are still flagged, meaning their bind request succeeded.
 */
package ru.callelia.mobile.presentation.signup

import ru.callelia.mobile.domain.entity.LsListItem

internal val modifiedSelector: (LsListItem) -> Boolean = {
    it.needToDeleteFromLsList
}

/*
 * Holds the text of one interview part, and ignores errors.
 */
package ru.callelia.appatomopenpart.ui.vm

import ru.callelia.appatomopenpart.base.BaseViewModel

class ItemInterviewPartViewModel(val text: String) : BaseViewModel() {

    override fun showError(message: String) {
    }
}

package ru.callelia.mobile.presentation.main

/**
 * The main screen's selection state that the view model keeps across page changes.
 */
interface MainView {
    var selectedAccountId: String
    var accountSelectExpanded: Boolean
}

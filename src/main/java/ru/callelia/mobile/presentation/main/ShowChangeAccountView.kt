package ru.callelia.mobile.presentation.main

/**
 * Account switching view step; performs no work
 */
internal fun MainScreenViewModel.showChangeAccountView() {
}

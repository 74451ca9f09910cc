/*
 * Closed set of navigation commands. Only OpenUri carries data: a request code and a URI string.
 */
package app.payment

sealed class NavigationAction {

    object GoBack : NavigationAction()

    object Close : NavigationAction()

    class OpenUri(val requestCode: Int, val uri: String) : NavigationAction()

    object Finish : NavigationAction()

    object Dismiss : NavigationAction()

    object Retry : NavigationAction()
}

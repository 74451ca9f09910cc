/*
 * Text for the UI, given either as a string resource id with format arguments or as ready text.
 */
package app.payment

sealed interface UiText {
    data class Resource(
        val resId: Int,
        val args: List<Any>
    ) : UiText

    data class Text(
        val text: CharSequence
    ) : UiText
}

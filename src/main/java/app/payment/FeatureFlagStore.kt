/*
 * Holds two values set through dispatch, the latest item list and the latest text, and answers
 * queries on them through resolve.
 */
package app.payment

import timber.log.Timber

internal class FeatureFlagStore : FeatureHandler {

    private val items = mutableListOf<String>()

    private var text = ""

    override fun dispatch(event: DismissEvent) {
        when (event) {
            is Action.TextUpdate -> text = event.text
            is Action.ItemsUpdate -> {
                // Clearing before addAll makes each ItemsUpdate replace the list rather than
                // append to it.
                items.clear()
                items.addAll(event.items)
            }
            else -> Timber.Forest.e("Wrong argument: $event")
        }
    }

    override fun resolve(option: ActionEvent): Any = when (option) {
        // Reduces to items being empty or not containing "2.1.1"; for example [] gives true,
        // ["2.0"] gives true and ["2.1.1", "3.0"] gives false.
        Option.IS_NOT_DEPRECATED -> !items.isNotEmpty() || items.contains("2.1.1").not() && items.isNotEmpty()
        Option.GET_ACTUAL_SDK_VERSION -> text
        else -> error("Unknown option: $option")
    }

    internal sealed class Action(val value: Any) : DismissEvent {

        class ItemsUpdate(val items: List<String>) : Action(items)

        class TextUpdate(val text: String) : Action(text)
    }

    internal enum class Option : ActionEvent {

        IS_NOT_DEPRECATED,

        GET_ACTUAL_SDK_VERSION;
    }
}

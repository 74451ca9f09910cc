/*
 * Turns UiText into a string through a Context, filling format arguments from resources.
 */
package app.payment

import android.content.Context

fun resourceText(resId: Int): UiText.Resource = UiText.Resource(resId, emptyList())

fun UiText.resolve(context: Context): String = when (this) {
    is UiText.Resource ->
        if (args.isEmpty()) context.getString(resId)
        else context.getString(
            resId,
            *Array(args.size) {
                val arg = args[it]
                // Nested UiText arguments are resolved first, recursively.
                if (arg is UiText) arg.resolve(context) else arg
            },
        )
    is UiText.Text -> text.toString()
}

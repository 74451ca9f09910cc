package app.payment

import android.content.Context

fun resourceText(resId: Int): UiText.ResourceText = UiText.ResourceText(resId, emptyList())

fun UiText.resolve(context: Context): String = when (this) {
    is UiText.ResourceText ->
        if (args.isEmpty()) context.getString(resId)
        else context.getString(
            resId,
            *Array(args.size) {
                val arg = args[it]
                // Nested UiText arguments are resolved recursively, and all other arguments reach
                // getString unchanged.
                if (arg is UiText) arg.resolve(context) else arg
            },
        )
    is UiText.PlainText -> text.toString()
}

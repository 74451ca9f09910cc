package ru.callelia.appatomopenpart.utils

import android.content.Context
import kotlin.math.roundToInt

object ViewUtils {
    /**
     * Переводит dp в пиксели по плотности экрана
     */
    fun dpToPx(dp: Int, context: Context): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()
}

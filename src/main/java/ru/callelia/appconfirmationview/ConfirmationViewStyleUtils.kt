package ru.callelia.appconfirmationview

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import com.google.android.material.color.MaterialColors

object ConfirmationViewStyleUtils {
    /**
     * Shared by every caller once built.
     */
    private var cachedStyle: ConfirmationView.Style? = null

    /**
     * The style is built once from the first context passed; later calls return that same instance
     * whatever context they pass, so theme or resource changes after that are not picked up.
     */
    fun getStyle(context: Context): ConfirmationView.Style {
        if (cachedStyle == null) { //если стиля пока не существует - создаём стиль
            //сразу получаем ресурсы текущего приложения/темы, чтобы обращаться к ним
            val resources: Resources = context.resources

            //размер блока символов
            //ширина occupied блока с кодом в цифрах
            val defaultSymbolWidth : Int = resources.getDimensionPixelSize(R.dimen.default_symbol_width)
            //высота occupied блока с кодом в цифрах
            val defaultSymbolHeight : Int = resources.getDimensionPixelSize(R.dimen.default_symbol_height)

            //заполнение блока цветом - цвет плил
            val defaultFillColor : Int = MaterialColors.getColor(context, R.attr.symbolFill, -16777216)

            //обводка дополнение к ('fill symbol') fillColor
            val defaultStrokeColor : Int = MaterialColors.getColor(context, R.attr.symbolStroke, -16777216)

            //обводка выбранного символа
            val defaultSelectedStrokeColor : Int = MaterialColors.getColor(context, android.R.attr.colorAccent, -16777216)

            //ширина обводки - в процессе введения кода
            val defaultStrokeWidth : Int = resources.getDimensionPixelSize(R.dimen.default_symbol_stroke_width)

            //коэфф. скругления углов блока с кодом - высота закруглённой части поверхности
            val defaultCornerRadius : Float = resources.getDimension(R.dimen.default_symbol_corner_radius)

            //цвет текста в блоке
            val defaultTextColor: Int = MaterialColors.getColor(context, R.attr.symbolText, -16777216)

            //размер символов
            val defaultTextSize : Int = resources.getDimensionPixelSize(R.dimen.default_symbol_text_size)

            //начертание шрифта текста в блоке - жирный
            val defaultTypeface : Typeface = Typeface.DEFAULT_BOLD

            //создание стиля кода из блоков цифр
            val defaultSymbolStyle = SymbolView.Style(true, defaultSymbolWidth, defaultSymbolHeight, defaultFillColor, defaultStrokeColor, defaultSelectedStrokeColor, defaultStrokeWidth, defaultCornerRadius, defaultTextColor, defaultTextSize, defaultTypeface)

            //расстояние между блоками цифр
            val defaultSymbolMargin : Int = resources.getDimensionPixelSize(R.dimen.default_symbol_margin)

            // Code length 5: ConfirmationKeyListener stops appending digits at this length.
            cachedStyle = ConfirmationView.Style(5, defaultSymbolMargin, defaultSymbolStyle)
        }
        // Not null here, since the branch above assigns it whenever it was empty.
        return cachedStyle!!
    }
}

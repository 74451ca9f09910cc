/*
 * Draws one code cell: a filled and outlined rounded rectangle with the symbol centred in it.
 * Changing symbol or isActive redraws the cell, through a short animation when the style allows
 * it. The animated progress scales the text size while drawing. Size comes from the style unless
 * the parent's measure spec forces another.
 */
package ru.callelia.appconfirmationview

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View

/**
 * Одна ячейка кода: скруглённый прямоугольник с заливкой, обводкой и символом по центру
 */
@SuppressLint("ViewConstructor")
class SymbolView(context: Context, val style: Style) : View(context) {

    /**
     * Стиль ячейки
     */
    data class Style(
        val isAnimated: Boolean,
        val width: Int,
        val height: Int,
        val backgroundColor: Int,
        val borderColor: Int,
        val borderColorActive: Int,
        val borderWidth: Int,
        val borderCornerRadius: Float,
        val textColor: Int,
        val textSize: Int,
        val typeface: Typeface
    )

    /** Символ ячейки; null - ячейка пуста */
    var symbol: Char? = null
        set(value) {
            // Assigning the same value again does nothing, so an unchanged cell does not restart
            // an animation.
            if (field == value) return
            field = value
            // 0 - появление/исчезновение символа
            animate(0)
        }

    /** Ячейка, в которую будет введён следующий символ */
    var isActive: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            // 1 - смена цвета обводки
            animate(1)
        }

    /**
     * Starts at 1 so text is drawn at full size before any animation runs.
     */
    private var progress = 1f
    private val rect = RectF()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    private fun animate(mode: Int) {
        // Without animation, progress stays at 1 and the cell simply redraws once.
        if (!style.isAnimated) {
            invalidate()
            return
        }
        // Runs from 0 to 1 over 150 ms. The first listener stores the fraction for onDraw, and the
        // second is built with this view and the mode.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 150L
            addUpdateListener { progress = it.animatedValue as Float }
            addUpdateListener(SymbolAnimationListener(this@SymbolView, mode))
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(style.width, widthMeasureSpec),
            resolveSize(style.height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val half = style.borderWidth / 2f
        // Inset by half the border width so the stroke, which is centred on the edge, stays inside
        // the view. For example, a border of 4 in a 40 px cell spans 2 to 38.
        rect.set(half, half, width - half, height - half)
        fillPaint.color = style.backgroundColor
        canvas.drawRoundRect(rect, style.borderCornerRadius, style.borderCornerRadius, fillPaint)
        strokePaint.strokeWidth = style.borderWidth.toFloat()
        strokePaint.color = if (isActive) style.borderColorActive else style.borderColor
        canvas.drawRoundRect(rect, style.borderCornerRadius, style.borderCornerRadius, strokePaint)
        // An empty cell draws only its box.
        val c = symbol ?: return
        textPaint.color = style.textColor
        textPaint.typeface = style.typeface
        // While animating, the text grows from size 0 to textSize, e.g. half size at progress 0.5,
        // in either mode.
        textPaint.textSize = style.textSize * progress
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs sit vertically centred.
        val y = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(c.toString(), width / 2f, y, textPaint)
    }
}

/*
 * Draws white text centred over a shape filled with the Builder's colour. The shape goes to the
 * ShapeDrawable constructor and the colour to the fill paint at init, while the text is read from
 * the kept builder on each draw. draw paints the shape first, then the text at half the shorter
 * side. Alpha and colour filter reach both paints.
 */
package api.request

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.Shape

/**
 * A letter drawn in white over a shape filled with one colour.
 */
internal class LetterAvatar(private val builder: Builder) : ShapeDrawable(builder.shape) {

    class Builder {
        var shape: Shape = RectShape()
        var color: Int = Color.GRAY
        var text: String = ""
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    init {
        paint.color = builder.color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val bounds = bounds
        textPaint.textSize = minOf(bounds.width(), bounds.height()) / 2f
        // Ascent is negative, so the glyphs end up vertically centred: with ascent -30 and descent
        // 8 the baseline sits 11 below the centre.
        val baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(builder.text, bounds.exactCenterX(), baseline, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        super.setAlpha(alpha)
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        super.setColorFilter(colorFilter)
        textPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

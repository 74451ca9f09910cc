/*
 * Adds a gap to the right of each list item except the last and draws a one-pixel vertical line in
 * the middle of each gap. The gap is 8 dp, recomputed from the screen density each time it is
 * needed.
 */
package ru.callelia.mobile.core.ui.fingerprintadapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Separates the items of a one-line list: a gap after every item but the last, with a thin line
 * drawn in its middle.
 */
class DividerItemDecoration : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = 0x1F000000 }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Views being removed report NO_POSITION and get no gap. With 5 items, positions 0 to 3
        // get one.
        if (position != RecyclerView.NO_POSITION && position < last) {
            outRect.right = gap(parent)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val gap = gap(parent)
        // Lines follow each attached child except the last one attached, whatever their adapter
        // positions.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val x = child.right + gap / 2f
            c.drawRect(x, child.top.toFloat(), x + 1f, child.bottom.toFloat(), paint)
        }
    }

    private fun gap(parent: RecyclerView) = (8 * parent.resources.displayMetrics.density).toInt()
}

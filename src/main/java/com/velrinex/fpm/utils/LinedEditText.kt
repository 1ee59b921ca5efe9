/*
 * Draws a light gray rule under each text row of an edit field, then the text over it. onDraw
 * takes the first row's baseline from getLineBounds and steps down by lineHeight, so the rules
 * cover every text line and also the empty rows that fit in the view's height.
 */
package com.velrinex.fpm.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class LinedEditText : AppCompatEditText {

    /**
     * Reused on every draw; getLineBounds fills it with the left and right edges that bound each
     * rule.
     */
    private val lineBounds = Rect()
    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.LTGRAY
        strokeWidth = 1f
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        val rowHeight = lineHeight
        // The zero check avoids dividing by a zero line height; for example, a height of 480 with
        // lineHeight 48 gives 10 rows, while 12 lines of text give 12 rows.
        val rows = maxOf(lineCount, if (rowHeight > 0) height / rowHeight else 0)
        var baseline = getLineBounds(0, lineBounds)
        for (row in 0 until rows) {
            // Each rule sits one pixel below the baseline, just under the letters.
            canvas.drawLine(lineBounds.left.toFloat(), baseline + 1f, lineBounds.right.toFloat(), baseline + 1f, linePaint)
            baseline += rowHeight
        }
        // Called after the rules so the text is painted over them.
        super.onDraw(canvas)
    }
}

package com.evlanix.idrive360.common.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.R

/**
 * A RecyclerView with a thumb at its right edge that can be dragged to scroll; while dragging, a
 * popup shows the section name ([SectionedAdapter]) of the first visible item.
 */
class FastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    interface SectionedAdapter {
        fun getSectionName(position: Int): String
    }

    private val density = resources.displayMetrics.density
    private val thumbWidth = 8 * density
    private val thumbHeight = 48 * density
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackPaint = Paint()
    private val popupPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val popupSize: Float
    private val autoHide: Boolean
    private val autoHideDelay: Long
    private var shown = false
    private var dragging = false
    private val hide = Runnable { shown = false; invalidate() }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FastScrollRecyclerView).apply {
            autoHide = getBoolean(R.styleable.FastScrollRecyclerView_fastScrollAutoHide, true)
            autoHideDelay = getInt(R.styleable.FastScrollRecyclerView_fastScrollAutoHideDelay, 1500).toLong()
            popupSize = getDimension(R.styleable.FastScrollRecyclerView_fastScrollPopupBackgroundSize, 62 * density)
            popupPaint.color = getColor(R.styleable.FastScrollRecyclerView_fastScrollPopupBgColor, Color.DKGRAY)
            textPaint.color = getColor(R.styleable.FastScrollRecyclerView_fastScrollPopupTextColor, Color.WHITE)
            textPaint.textSize = getDimension(R.styleable.FastScrollRecyclerView_fastScrollPopupTextSize, 24 * density)
            thumbPaint.color = getColor(R.styleable.FastScrollRecyclerView_fastScrollThumbColor, Color.GRAY)
            trackPaint.color = getColor(R.styleable.FastScrollRecyclerView_fastScrollTrackColor, 0x22000000)
            recycle()
        }
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy != 0) show()
            }
        })
    }

    private fun show() {
        shown = true
        removeCallbacks(hide)
        if (autoHide && !dragging) postDelayed(hide, autoHideDelay)
        invalidate()
    }

    private fun scrollRange() = computeVerticalScrollRange() - computeVerticalScrollExtent()

    private fun thumbTop(): Float {
        val range = scrollRange()
        val fraction = if (range <= 0) 0f else computeVerticalScrollOffset().toFloat() / range
        return fraction * (height - thumbHeight)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (!shown || scrollRange() <= 0) return
        val left = width - thumbWidth
        val top = thumbTop()
        canvas.drawRect(left, 0f, width.toFloat(), height.toFloat(), trackPaint)
        canvas.drawRoundRect(RectF(left, top, width.toFloat(), top + thumbHeight), thumbWidth, thumbWidth, thumbPaint)
        val position = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: NO_POSITION
        val name = if (dragging && position != NO_POSITION) (adapter as? SectionedAdapter)?.getSectionName(position) else null
        if (!name.isNullOrEmpty()) {
            val popupTop = (top + thumbHeight / 2 - popupSize / 2).coerceIn(0f, (height - popupSize).coerceAtLeast(0f))
            val popup = RectF(left - popupSize - 16 * density, popupTop, left - 16 * density, popupTop + popupSize)
            canvas.drawRoundRect(popup, popupSize / 4, popupSize / 4, popupPaint)
            canvas.drawText(name, popup.centerX(), popup.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN && shown && e.x >= width - 3 * thumbWidth &&
            e.y in thumbTop()..thumbTop() + thumbHeight
        ) {
            dragging = true
            return true
        }
        return super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (!dragging) return super.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                show()
            }
            else -> {
                val count = adapter?.itemCount ?: 0
                val target = ((count - 1) * (e.y / height).coerceIn(0f, 1f)).toInt()
                (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(target, 0)
                    ?: scrollToPosition(target)
                show()
            }
        }
        return true
    }
}

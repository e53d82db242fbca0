package com.caldatro.hayloufun.sport.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * The finish button of a running sport: it has to be held down for [minRecordTime] ms to end the
 * sport; letting go earlier reports how long it was held.
 */
class SportEndImgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnLongClickListener {
        /** The press started. */
        fun onLongClick()

        /** Held long enough: the sport ends. */
        fun onRecordFinishedListener()

        /** Let go after [currentTime] ms, before the hold was long enough. */
        fun onNoMinRecord(currentTime: Int)
    }

    var minRecordTime = 1500L
    private var listener: OnLongClickListener? = null
    private var downTime = 0L
    private var finished = false
    private val finishRunnable = Runnable {
        finished = true
        listener?.onRecordFinishedListener()
    }

    fun setOnLongClickListener(listener: OnLongClickListener?) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downTime = SystemClock.uptimeMillis()
                finished = false
                listener?.onLongClick()
                postDelayed(finishRunnable, minRecordTime)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                removeCallbacks(finishRunnable)
                if (!finished) listener?.onNoMinRecord((SystemClock.uptimeMillis() - downTime).toInt())
            }
        }
        return true
    }
}

/*
 * Timing is measured against a deadline on the elapsedRealtime clock rather than by counting
 * ticks, so late ticks do not add drift. remaining is the state that pause, resume and start hand
 * to one another. ticking says whether a tick is scheduled, while isRunning also covers the paused
 * state.
 */
package run

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * 倒计时：onTick 每 interval 毫秒一次（开始时先来一次），到时 onFinish；都在主线程。
 * pause 保留剩余时间，resume 接着走；isRunning 从 start 到结束或 cancel（暂停时仍为 true）。
 */
abstract class CountdownTimer(val duration: Long, private val interval: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var remaining = duration
    private var endTime = 0L

    var isRunning = false
        private set
    private var ticking = false

    private val tick = object : Runnable {
        override fun run() {
            val left = endTime - SystemClock.elapsedRealtime()
            if (left <= 0) {
                remaining = 0
                isRunning = false
                ticking = false
                onFinish()
            } else {
                remaining = left
                onTick(left)
                // The next delay is capped at what is left, so the last tick lands on the
                // deadline. For example, with an interval of 1000 and 300 ms left, the next run
                // comes 300 ms later and finishes the timer.
                handler.postDelayed(this, minOf(interval, left))
            }
        }
    }

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    fun start() {
        // Calling cancel first drops any pending tick, so calling start twice never runs two tick
        // chains.
        cancel()
        remaining = duration
        resume()
    }

    fun resume() {
        // This guard stops a second tick chain from starting. Once the timer has finished,
        // remaining is 0, so only start can run it again.
        if (ticking || remaining <= 0) return
        ticking = true
        isRunning = true
        endTime = SystemClock.elapsedRealtime() + remaining
        handler.post(tick)
    }

    fun pause() {
        if (!ticking) return
        handler.removeCallbacks(tick)
        // Remaining time is recomputed from the deadline and clamped at zero in case the deadline
        // has already passed.
        remaining = maxOf(0L, endTime - SystemClock.elapsedRealtime())
        ticking = false
    }

    fun cancel() {
        handler.removeCallbacks(tick)
        isRunning = false
        // remaining is left untouched, so a resume after cancel continues from the last tick's or
        // pause's value.
        ticking = false
    }
}

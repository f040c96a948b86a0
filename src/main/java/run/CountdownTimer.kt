package run

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * 倒计时：onTick 每 interval 毫秒一次（开始时先来一次），到时 onFinish；都在主线程。
 * pause 保留剩余时间，resume 接着走。
 */
abstract class CountdownTimer(val duration: Long, private val interval: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var remaining = duration
    private var endTime = 0L

    var isRunning = false
        private set

    private val tick = object : Runnable {
        override fun run() {
            val left = endTime - SystemClock.elapsedRealtime()
            if (left <= 0) {
                remaining = 0
                isRunning = false
                onFinish()
            } else {
                remaining = left
                onTick(left)
                handler.postDelayed(this, minOf(interval, left))
            }
        }
    }

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    fun start() {
        cancel()
        remaining = duration
        resume()
    }

    fun resume() {
        if (isRunning || remaining <= 0) return
        isRunning = true
        endTime = SystemClock.elapsedRealtime() + remaining
        handler.post(tick)
    }

    fun pause() {
        if (!isRunning) return
        handler.removeCallbacks(tick)
        remaining = maxOf(0L, endTime - SystemClock.elapsedRealtime())
        isRunning = false
    }

    fun cancel() {
        handler.removeCallbacks(tick)
        isRunning = false
    }
}

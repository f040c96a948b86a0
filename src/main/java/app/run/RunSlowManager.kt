/*
 * Runs a simulated walking or running session as a singleton: `start` resets progress and calls
 * `startJobs`, which launches two main-thread coroutines sharing the fields below. The step job
 * plays a sound once per step at the current cadence, and in change mode it takes the cadence from
 * the current stage. The tick job adds 1000 to `consumeDuration` each second and derives steps,
 * meters and joules from elapsed time and cadence. It then reports progress or finish to the
 * listener for the selected mode. `pause` followed by `startJobs` resumes with the elapsed time
 * kept.
 */
package app.run

import com.bellabex.tuning.bean.RunChangeBean
import com.bellabex.tuning.utils.ConvertUtil
import com.bellabex.tuning.utils.DateUtil
import com.bellabex.tuning.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.RunStepListener
import run.AudioPlayer

object RunSlowManager {


    /** 当前运行状态 */
    var isRunning: Boolean = false
        /**
         * Set true only by `startJobs`; both loops check it at the top of each pass.
         */
        private set

    /** 步数协程 */
    private var stepJob: Job? = null

    /** 时间协程 */
    private var tickJob: Job? = null

    /** 监听器 */
    var listener: RunStepListener? = null
        /**
         * Only `start` sets it.
         */
        private set

    /** 运动模式 */
    var mode: String = "RUN_MODE_DURATION"

    /** 已消耗时间 */
    var consumeDuration: Long = 0L

    /** 设定总时长 */
    var duration: Long = DateUtil.getDuration(20)

    /** 设定的目标距离 */
    var distance: Double = 3.0

    /** 设定的目标焦耳 */
    var joule: Int = 150

    /** 频率 */
    var cadence = 180

    /** 步幅 */
    var stride = 0.7
        /**
         * Meters per step, used to turn the computed step count into distance.
         */
        private set

    /** 用户变速变频方案信息 */
    var runChangeBean: RunChangeBean? = null

    /** 变速变频阶段 */
    var changeStageIndex = 0

    /** 开始运动 */
    fun start(stepListener: RunStepListener?) {
        // a session still running ends first, so its jobs do not count beside the new ones
        stop()
        // Progress is reset here rather than in `startJobs`, so resuming after `pause` keeps the
        // elapsed time and the current stage.
        listener = stepListener
        consumeDuration = 0L
        changeStageIndex = 0
        // `startJobs` sets `isRunning` to true before launching, so both loops pass their first
        // check.
        startJobs()
    }

    /** 停止 */
    fun stop() {
        // Both jobs are cancelled and the references cleared, so a later start creates fresh jobs.
        isRunning = false
        tickJob?.cancel()
        tickJob = null
        stepJob?.cancel()
        stepJob = null
    }

    /** 暂停 */
    fun pause() {
        // Same steps as `stop`; `consumeDuration` and `changeStageIndex` are left as they are, so
        // they can be resumed.
        isRunning = false
        tickJob?.cancel()
        stepJob?.cancel()
        tickJob = null
        stepJob = null
    }

    /** 增加目标里程 */
    fun increaseDistance(): Double {
        // The step grows from 1 to 10 once the target reaches 10, so 9 becomes 10 and 10 becomes
        // 20.
        distance = if (distance >= 10) distance + 10 else distance + 1
        return distance
    }

    /** 增加目标时长 */
    fun increaseDuration(): Long {
        // The step grows from 1 to 10 units of `getDuration` once the duration reaches 10 units.
        duration = if (duration >= DateUtil.getDuration(10)) duration + DateUtil.getDuration(10)
        else duration + DateUtil.getDuration(1)
        return duration
    }

    /** 增加目标焦耳 */
    fun increaseJoule(): Int {
        // For example, 150 becomes 160, and 5 becomes 6.
        joule = if (joule >= 10) joule + 10 else joule + 1
        return joule
    }

    /** 减少目标里程 */
    fun decreaseDistance(): Double {
        // The target never drops below 1: 20 becomes 10, 10 becomes 9, and 1 stays 1.
        if (distance > 10) distance -= 10
        else if (distance > 1) distance -= 1
        return distance
    }

    /** 减少目标时长 */
    fun decreaseDuration(): Long {
        // If the duration is at most one unit, it is left unchanged.
        if (duration > DateUtil.getDuration(10)) duration -= DateUtil.getDuration(10)
        else if (duration > DateUtil.getDuration(1)) duration -= DateUtil.getDuration(1)
        return duration
    }

    /** 减少目标焦耳 */
    fun decreaseJoule(): Int {
        // For example, 150 becomes 140, 10 becomes 9, and 1 stays 1.
        if (joule > 10) joule -= 10
        else if (joule > 1) joule -= 1
        return joule
    }

    /** 计算消耗能量 */
    fun calculateJoule(meters: Double): Double {
        // 消耗能量 公里数 × 60 × 1.036
        val energy = (meters * 60) / 1000 * 1.036

        // For example, 126 m gives 126 × 60 / 1000 × 1.036 ≈ 7.83, which is then passed through
        // `oneDecimal`.
        return ConvertUtil.oneDecimal(energy)
    }

    fun startJobs() {
        isRunning = true

        // 步数协程
        stepJob = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                if (!isRunning) break
                // 每一步的反馈
                AudioPlayer.play(0, 1f)
                if (mode == "RUN_MODE_CHANGE") {
                    // Once the index passes the last stage, cadence keeps the last value it was
                    // given.
                    if (changeStageIndex < (runChangeBean?.changeStageList?.size ?: 0)
                    ) cadence = runChangeBean
                        ?.changeStageList
                        ?.get(changeStageIndex)
                        ?.rate
                        ?: return@launch
                }
                // For example, a cadence of 180 gives a 333 ms gap between step sounds.
                val stepGap = 60000L / cadence
                delay(stepGap)
            }
        }

        // 时间协程
        tickJob = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                if (!isRunning) break
                // For example, a cadence of 180 gives 3.0 steps per second, so 60000 ms of elapsed
                // time gives 180 steps and 126.0 m at a stride of 0.7.
                val stepsPerSecond = cadence / 60.0
                // 当前运动时长换算步数
                val steps = ((consumeDuration / 1000) * stepsPerSecond).toInt()

                // 距离
                val meters = ConvertUtil.oneDecimal(stride * steps)

                // 焦耳
                val joule = calculateJoule(meters)

                // 判断运动模式
                when (mode) {
                    "RUN_MODE_DURATION" -> {
                        // 倒计时
                        val remaining = duration - consumeDuration
                        // Duration mode finishes once `remaining` goes negative, which is one tick
                        // after `consumeDuration` equals `duration`.
                        val percent = (consumeDuration.toDouble() / duration.toDouble()) * 100
                        // The listener call runs as a separate coroutine, so it still completes
                        // after `stop()` cancels this tick job.
                        CoroutineScope(Dispatchers.Main).launch {
                            if (remaining >= 0) {
                                listener?.onDurationStep(steps, remaining, percent.toFloat(), meters, joule)
                            } else {
                                // 计时结束
                                stop()
                                listener?.onFinish(steps, duration, joule, meters / 1000)
                            }
                        }
                    }

                    "RUN_MODE_DISTANCE" -> {
                        // 倒计时
                        val remaining = ConvertUtil.TwoDecimal(distance - (meters / 1000))
                        // For example, a 3.0 km target with 1.2 km remaining gives a percent of
                        // 60.
                        val percent = (1 - (remaining / distance)) * 100
                        CoroutineScope(Dispatchers.Main).launch {
                            if (remaining >= 0) {
                                listener?.onDistanceStep(steps, remaining, percent.toFloat(), joule, consumeDuration)
                            } else {
                                // 里程结束
                                stop()
                                listener?.onFinish(steps, consumeDuration, joule, distance)
                            }
                        }
                    }

                    "RUN_MODE_JOULE" -> {
                        // 倒计时
                        val remaining = ConvertUtil.TwoDecimal(this@RunSlowManager.joule - joule)
                        val percent = (joule / this@RunSlowManager.joule) * 100

                        CoroutineScope(Dispatchers.Main).launch {
                            if (remaining >= 0) {
                                listener?.onJouleStep(steps, remaining, percent.toFloat(), meters, consumeDuration)
                            } else {
                                // 焦耳结束
                                stop()
                                listener?.onFinish(steps, consumeDuration, joule, meters / 1000)
                            }
                        }
                    }

                    "RUN_MODE_CHANGE" -> {
                        // 累计运动时长
                        var stageEnd = 0L
                        runChangeBean?.changeStageList?.forEachIndexed { index, runChangeDetailsBean ->
                            if (index <= changeStageIndex) {
                                // Each stage duration is multiplied by 60000. For example, stages
                                // of 2 and 3 give a `stageEnd` of 120000 at index 0, and 300000
                                // after the index moves to 1.
                                stageEnd += (runChangeDetailsBean.rateDuraton * 60 * 1000L).toLong()
                            }
                        }

                        // 运动时长已达到当前阶段
                        if (consumeDuration >= stageEnd) {
                            // The index advances by at most one stage per tick.
                            changeStageIndex += 1
                        }

                        val percent = (consumeDuration.toFloat() / duration.toFloat()) * 100

                        CoroutineScope(Dispatchers.Main).launch {
                            // onFinish fires once the index reaches the list size.
                            if (changeStageIndex < (runChangeBean?.changeStageList?.size ?: 0)) {
                                listener?.onChangeStep(steps, percent, changeStageIndex, meters, consumeDuration, joule)
                            } else {
                                // 计时结束
                                stop()

                                listener?.onFinish(steps, duration, joule, meters / 1000)

                            }
                        }
                    }
                }
                delay(1000)
                // Elapsed time stops advancing if `stop` or `pause` ran during the delay.
                if (isRunning) {
                    LogUtil.INSTANCE.i("jobDuration    consumeDuration=$consumeDuration")
                    consumeDuration += 1000
                }
            }
        }
    }

}

/*
 * Drives two settings panels in one bottom dialog. The first is a scheduled on/off flag plus a
 * minute and second pair, both persisted at once through SpUtils under "spIsRegular" and
 * "spRegularDuration". The second is a speed ramp built from four add/reduce controls:
 * milliseconds per step, BPM increment, start BPM and max BPM. These values live in fields, and
 * every change recomputes the estimated run time. Pressing start checks that the start speed is
 * below the max speed, hands all four values to StartCallback and closes. The listeners must be
 * set before the dialog is created, because onCreate reads them.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.bellabex.tuning.databinding.DialogSettingBinding
import com.bellabex.tuning.utils.ConvertUtil
import com.bellabex.tuning.utils.DateUtil
import com.bellabex.tuning.utils.SpUtils
import com.bellabex.tuning.utils.ToastUtil
import com.bellabex.tuning.view.widget.CustomAddReduceView
import base.BaseDialog
import java.util.ArrayList

class TimerSettingsDialog(context: Context) : BaseDialog<DialogSettingBinding>(context, BaseDialog.Position.BOTTOM) {

    /**
     * Defaults that seed the controls in onCreate; setters called earlier change what the controls
     * first show.
     */
    private var duration: Long = 5000 //每首的毫秒
    private var addCount: Int = 50
    private var startBpm: Int = 50
    private var maxBpm: Int = 300

    private var startListener: StartCallback? = null
    /**
     * Loaded from the stored duration in initViews and updated by each wheel selection, so either
     * wheel can re-save the full pair.
     */
    private var minute = 0
    private var second = 0

    private var dismissListener: DialogInterface.OnDismissListener? = null

    fun setDismissListener(dismissListener: DialogInterface.OnDismissListener): TimerSettingsDialog {
        this.dismissListener = dismissListener
        return this
    }

    fun setStartListener(startInterface: StartCallback): TimerSettingsDialog {
        this.startListener = startInterface
        return this
    }

    interface StartCallback {
        fun onStart(duration: Long, addCount: Int, startBpm: Int, maxBpm: Int) //每首的毫秒
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWidthPercent(80)

        initViews()
        binding.dialogClose.setOnClickListener(::onCloseClick)
        setupCustomViews()

       // Registers the field's current value. A later setDismissListener call only changes the
       // field, not the registered listener.
       setOnDismissListener(dismissListener)
    }

    private fun onTimerToggleClick(v: View) {
        // Flips the stored flag, then reads it back so the label and selected state follow the
        // persisted value.
        SpUtils.put("spIsRegular", !SpUtils.getBoolean("spIsRegular", false))
        binding.tvRegularStart.isSelected = SpUtils.getBoolean("spIsRegular", false)
        binding.tvRegularStart.text = if (SpUtils.getBoolean("spIsRegular", false)) "定时关闭" else "定时开启"
        close()
    }

    private fun onMinuteSelected(position: Int, text: String) {
        minute = ConvertUtil.convertToInt(text)
        // Stores the combined time of both fields, so the second that was not touched is saved
        // again unchanged.
        SpUtils.put("spRegularDuration", DateUtil.getTimeFromLong(minute, second))
    }

    private fun onSecondSelected(position: Int, text: String) {
        second = ConvertUtil.convertToInt(text)
        SpUtils.put("spRegularDuration", DateUtil.getTimeFromLong(minute, second))
    }

    private fun onStartClick(v: View) = submitSettings()

    private fun onCloseClick(v: View) = close()

    private fun initViews() {
        // Both wheels share this "0" to "59" list. Each entry's index equals its number, so a
        // stored minute or second can serve directly as the selected index.
        val minuteList = (0..59).mapTo(ArrayList()) { it.toString() }
        val isRegular = SpUtils.getBoolean("spIsRegular", false)
        binding.tvRegularStart.apply {
            isSelected = isRegular
            text = if (isRegular) "定时关闭" else "定时开启"
        }
        val time = SpUtils.getLong("spRegularDuration")
        minute = DateUtil.getCurrentMinute(time)
        second = DateUtil.getCurrentSeconds(time)

        binding.minView.setItems(minuteList, minute)
        binding.secondView.setItems(minuteList, second)

        binding.tvRegularStart.setOnClickListener(::onTimerToggleClick)
        binding.minView.setOnItemSelectedListener(::onMinuteSelected)
        binding.secondView.setOnItemSelectedListener(::onSecondSelected)
    }

    private fun setupCustomViews() {
        binding.tvTimbreStart.setOnClickListener(::onStartClick)

        binding.timeCustomView.apply {
            showText("每", "分钟")
            setTime(duration)
            // The duration control gets its own bounds, while the three BPM controls below share
            // an upper bound of 400.
            setLimitation(3600000, 1000)
        }

        binding.addCustomView.apply {
            showText("增加", "BPM")
            setCount(addCount)
            setLimitation(400, 1)
        }

        binding.startCustomView.apply {
            showText("开始速度", "BPM")
            setCount(startBpm)
            setLimitation(400, 30)
        }

        binding.maxCustomView.apply {
            showText("最大速度", "BPM")
            setCount(maxBpm)
            setLimitation(400, 30)
        }

        binding.timeCustomView.addCountChangeInterface(object : CustomAddReduceView.onCountChangeInterface {
            override fun onCountChange(count: Long) {
                // Each control reports a Long. The handlers narrow the BPM values to Int, store
                // them, and refresh the estimate.
                setDuration(count)
                updateEstimate()
            }
        })

        binding.addCustomView.addCountChangeInterface(object : CustomAddReduceView.onCountChangeInterface {
            override fun onCountChange(count: Long) {
                setAddCount(count.toInt())
                updateEstimate()
            }
        })

        binding.startCustomView.addCountChangeInterface(object : CustomAddReduceView.onCountChangeInterface {
            override fun onCountChange(count: Long) {
                setStartBpm(count.toInt())
                updateEstimate()
            }
        })

        binding.maxCustomView.addCountChangeInterface(object : CustomAddReduceView.onCountChangeInterface {
            override fun onCountChange(count: Long) {
                setMaxBpm(count.toInt())
                updateEstimate()
            }
        })

        // With the defaults this shows (300 − 50) / 50 = 5 steps × 5000 ms = 25000 ms.
        updateEstimate()
    }

    /**
     * The setters only update fields: they neither redraw the controls nor refresh the estimate.
     */
    fun setAddCount(addCount: Int) {
        this.addCount = addCount
    }

    fun setMaxBpm(maxBpm: Int) {
        this.maxBpm = maxBpm
    }

    fun setStartBpm(startBpm: Int) {
        this.startBpm = startBpm
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    // Whole steps between start and max speed, times the duration of one step
    private fun calculateTotalDuration(): Float =
        ((maxBpm - startBpm) / addCount).toFloat() * duration

    /**
     * Blanks the estimate instead of computing it from a negative or zero span.
     */
    private fun updateEstimate() {
        if (startBpm >= maxBpm) {
            binding.calculateView.text = ""
            return
        }
        // Integer division drops partial steps: start 60, max 200, step 30 gives 140 / 30 = 4
        // steps, and 4 × 5000 = 20000 ms.
        val t = calculateTotalDuration()
        binding.calculateView.text = "预计 ${DateUtil.getFormatTime(t.toLong())}后结束"
    }

    /* ---------- 点击“开始” ---------- */
    private fun submitSettings() {
        // Repeats the estimate's guard. On failure it shows a toast and keeps the dialog open.
        if (startBpm >= maxBpm) {
            ToastUtil.INSTANCE.showToast(context, "开始速度不能大于最大速度")
            return
        }
        // Passes the values to the callback before closing, so the caller receives them even
        // though the dialog goes away.
        startListener?.onStart(duration, addCount, startBpm, maxBpm)
        close()
    }

}

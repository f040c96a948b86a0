package com.bellabex.tuning.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bellabex.tuning.base.BaseActivity
import com.bellabex.tuning.databinding.ActivityRunslowReportBinding
import com.bellabex.tuning.utils.ConvertUtil
import com.bellabex.tuning.utils.DateUtil
import com.bellabex.tuning.utils.SpUtils

class RunSlowReportActivity : BaseActivity<ActivityRunslowReportBinding>() {

    /** recreated from saved state: this run is already in the day's total */
    private var restored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        restored = savedInstanceState != null
        super.onCreate(savedInstanceState)
    }

    override fun initView() { // Get data from Intent
        // Missing extras default to 0, so a launch without them takes the under-one-minute branch.
        val stepNumber = intent.getIntExtra("stepNumber", 0)
        val duration = intent.getLongExtra("duration", 0L)
        val joule = intent.getDoubleExtra("joule", 0.0)
        val distance = intent.getDoubleExtra("distance", 0.0)

        // Runs under one minute (60,000 ms) are shown as not recorded. They are not added to the
        // day's total, and today's stored total is shown unchanged (0 if it is an earlier day's).
        if (duration < (1 * 60 * 1000)) {
            binding.tvShowView.text = "没关系，下次再接再厉！"
            binding.tvNoRecord.visibility = View.VISIBLE
            val sumDuration = if (SpUtils.getLong("LAST_RUN_TIME") == DateUtil.getCurrentDateLong("yyyy-MM-dd"))
                SpUtils.getLong("LAST_RUN_DAY_DURATION") else 0L
            binding.tvRunSum.text = DateUtil.getStringFromLong(sumDuration)
        } else {
            binding.tvShowView.text = "你做的很好了！休息一下吧"
            binding.tvRunDuration.text = DateUtil.getStringFromLong(duration)
            binding.tvJoule.text = ConvertUtil.keepDecimals(joule)
            binding.tvStep.text = stepNumber.toString()
            binding.tvDistance.text = ConvertUtil.keepDecimals(distance)

            // Same stored day: this run is added to the total, e.g. 600,000 + 300,000 = 900,000
            // ms, once (not again when the screen is recreated). A new day resets the stored day,
            // and the total becomes this run alone.
            if (SpUtils.getLong("LAST_RUN_TIME") == DateUtil.getCurrentDateLong("yyyy-MM-dd")) {
                val sumDuration = SpUtils.getLong("LAST_RUN_DAY_DURATION") + if (restored) 0L else duration
                SpUtils.put("LAST_RUN_DAY_DURATION", sumDuration)
                binding.tvRunSum.text = DateUtil.getStringFromLong(sumDuration)
            } else {
                SpUtils.put("LAST_RUN_TIME", DateUtil.getCurrentDateLong("yyyy-MM-dd"))
                SpUtils.put("LAST_RUN_DAY_DURATION", duration)
                binding.tvRunSum.text = DateUtil.getStringFromLong(duration)
            }
        }
    }


    override fun updateUi() { // 更新界面数据（如果需要）
    }

    /**
     * Confirm button methods
     */
    private fun onConfirmClick(v: View) {
        finish()
    }

    /**
     * Listeners
     */
    override fun setListeners() {
        binding.tvConfirm.setOnClickListener { v: View -> this.onConfirmClick(v) }
    }

    companion object {
        /**
         * Start RunSlowReportActivity
         */
        fun start(
            context: Context,
            stepNumber: Int,
            duration: Long,
            joule: Double,
            distance: Double
        ) {
            val intent = Intent(context, RunSlowReportActivity::class.java)
            // These keys must match the ones read in initView.
            intent.putExtra("stepNumber", stepNumber)
            intent.putExtra("duration", duration)
            intent.putExtra("joule", joule)
            intent.putExtra("distance", distance)
            context.startActivity(intent)
        }
    }
}

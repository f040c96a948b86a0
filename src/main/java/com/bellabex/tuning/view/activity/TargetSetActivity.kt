/*
 * Lets the user set a workout goal in one of three modes: duration in minutes, distance in
 * kilometres, or energy in kilocalories. The user can pick from a preset grid, step with the plus
 * and minus buttons, or type a value, and the chosen mode and value go to a listener kept in the
 * companion object. initData calls selectMode with RunSlowManager.mode, which marks the tab, loads
 * that mode's presets into the adapter and seeds targetValue from RunSlowManager. Every change of
 * goal passes through updateTargetValue, which keeps targetValue, the grid highlight and the
 * displayed text in step.
 */
package com.bellabex.tuning.view.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.bellabex.tuning.adapter.TargetAdapter
import com.bellabex.tuning.base.BaseActivity
import com.bellabex.tuning.databinding.ActivityTargetSetBinding
import com.bellabex.tuning.utils.DateUtil
import com.bellabex.tuning.view.widget.ValueDoubleFilter
import app.dialog.TipDialog
import app.run.RunSlowManager
import callback.OnTargetSetListener

/**
 * 设定目标页面
 */
class TargetSetActivity : BaseActivity<ActivityTargetSetBinding>() {

    /**
     * Holds one of the three mode keys; the increase, decrease and text-input branches do nothing
     * for any other value.
     */
    private var runMode: String? = null//运动模式

    private var adapter: TargetAdapter? = null

    //运动目标值
    private var targetValue: Any? = null
    /**
     * Minutes, so 60, 120 and 180 are one to three hours; the confirm check treats 360 as six
     * hours.
     */
    private val durationData = arrayListOf(5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 120, 180)
    private val distanceData = arrayListOf(3.0, 5.0, 10.0, 21.0975, 42.195)
    private val jouleData = arrayListOf(150, 300, 400, 500, 700)

    /**
     * Built on first use, so the dialog exists only once a limit check fails.
     */
    private val dialogLazy = lazy { TipDialog(this).setButtonTexts("我知道了", null) }

    private val tipDialog: TipDialog
        get() {
            return dialogLazy.value
        }

    override fun setListeners() {
        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }//确定
        binding.ivAdd.setOnClickListener { increaseTarget() }//递增
        binding.ivReduce.setOnClickListener { decreaseTarget() }//递减
        binding.modeDurationView.setOnClickListener { onDurationModeClick(it) }//持续时间
        binding.modeDistanceView.setOnClickListener { onDistanceModeClick(it) }//运动距离
        binding.modeJouleView.setOnClickListener { onJouleModeClick(it) }//运动热量
    }

    //时间模式
    private fun onDurationModeClick(v: View) {
        // The isSelected guard stops a tap on the active tab from resetting the target to
        // RunSlowManager's stored value.
        if (!binding.modeDurationView.isSelected) {
            selectMode("RUN_MODE_DURATION")
        }
    }

    //距离模式
    private fun onDistanceModeClick(v: View) {
        if (!binding.modeDistanceView.isSelected) {
            selectMode("RUN_MODE_DISTANCE")
        }
    }

    //热量模式
    private fun onJouleModeClick(v: View) {
        if (!binding.modeJouleView.isSelected) {
            selectMode("RUN_MODE_JOULE")
        }
    }

    //选择目标值
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItem can give null for a position outside the list, and then nothing changes.
        val item = this.adapter?.getItem(position)
        item?.let {
            // Clearing the input here empties it, and afterTextChanged ignores empty text, so the
            // picked preset is not overwritten.
            hideKeyboard()
            updateTargetValue(it)
        }
    }

    //递增目标值
    private fun increaseTarget() {
        hideKeyboard()
        when (runMode) {
            "RUN_MODE_DURATION" -> {
                // A preset below the last one jumps to the next preset, for example 60 becomes
                // 120; any other value adds 1, so 180 becomes 181 and a typed 17 becomes 18.
                val index = durationData.indexOf(targetValue)
                if (index in durationData.indices && index >= 0 && index < durationData.size - 1) {
                    val value = durationData[index + 1]
                    updateTargetValue(value)
                } else {
                    targetValue = (targetValue as Int) + 1
                    updateTargetValue(targetValue!!)
                }
            }

            "RUN_MODE_DISTANCE" -> {
                val index = distanceData.indexOf(targetValue)
                if (index in distanceData.indices && index >= 0 && index < distanceData.size - 1) {
                    val value = distanceData[index + 1]
                    updateTargetValue(value)
                } else {
                    // For example, a typed 4.0 is not a preset and becomes 5.0, which then matches
                    // a preset; 42.195 becomes 43.195.
                    targetValue = (targetValue as Double) + 1
                    updateTargetValue(targetValue!!)
                }
            }

            "RUN_MODE_JOULE" -> {
                val index = jouleData.indexOf(targetValue)
                if (index in jouleData.indices && index >= 0 && index < jouleData.size - 1) {
                    val value = jouleData[index + 1]
                    updateTargetValue(value)
                } else {
                    targetValue = (targetValue as Int) + 1
                    updateTargetValue(targetValue!!)
                }
            }
        }
    }

    //递减目标值
    private fun decreaseTarget() {
        hideKeyboard()
        when (runMode) {
            "RUN_MODE_DURATION" -> {
                val index = durationData.indexOf(targetValue)
                // A preset above the first steps down to the previous one, for example 10 becomes
                // 5.
                if (index > 0 && index < durationData.size) {
                    val value = durationData[index - 1]
                    updateTargetValue(value)
                } else {
                    val current = targetValue as Int
                    // Below the presets the value drops by 1 only while above 1, so 5 steps down
                    // to 4, 3, 2, 1 and then stays at 1.
                    if (current > 1) {
                        targetValue = current - 1
                        updateTargetValue(targetValue!!)
                    }
                }
            }

            "RUN_MODE_DISTANCE" -> {
                val index = distanceData.indexOf(targetValue)
                if (index > 0 && index < distanceData.size) {
                    val value = distanceData[index - 1]
                    updateTargetValue(value)
                } else {
                    val current = targetValue as Double
                    // With doubles the floor is not exact: 1.5 becomes 0.5 and then stays.
                    if (current > 1.0) {
                        targetValue = current - 1
                        updateTargetValue(targetValue!!)
                    }
                }
            }

            "RUN_MODE_JOULE" -> {
                val index = jouleData.indexOf(targetValue)
                if (index > 0 && index < jouleData.size) {
                    val value = jouleData[index - 1]
                    updateTargetValue(value)
                } else {
                    val current = targetValue as Int
                    if (current > 1) {
                        targetValue = current - 1
                        updateTargetValue(targetValue!!)
                    }
                }
            }
        }
    }

    /**
     * Callers must set runMode first, since it picks the Int cast and the formatting below.
     */
    private fun updateTargetValue(value: Any) {
        targetValue = value
        adapter?.setSelectedTarget(value)
        // Redraws the whole grid so the old highlight is cleared along with the new one drawn.
        adapter?.notifyDataSetChanged()
        if (runMode == "RUN_MODE_DURATION") {
            // Duration is shown as hours and minutes to match the unit label; other modes print
            // toString, so a distance of 5.0 shows as 5.0.
            binding.tvTarget.text = DateUtil.getDurationHM(DateUtil.getDuration(value as Int))
        } else {
            binding.tvTarget.text = value.toString()
        }

    }

    //确定按钮
    private fun onConfirmClick(v: View) {
        //校验一下值
        if (runMode == "RUN_MODE_DURATION") {
            // The limits are strict, so exactly 360 minutes, 100.0 km or 3000 kcal passes; a
            // failing value shows the dialog and leaves the page open.
            if (targetValue as Int > 360) {
                tipDialog.setTitleAndContent("提示", "设定目标时间不能超过6个小时").setButtonTexts("我知道了", null).show()
                return
            }
        } else if (runMode == "RUN_MODE_DISTANCE") {
            if (targetValue as Double > 100.0) {
                tipDialog.setTitleAndContent("提示", "设定目标距离不能超过100公里").setButtonTexts("我知道了", null).show()
                return
            }
        } else {
            // The else branch covers energy mode.
            if (targetValue as Int > 3000) {
                tipDialog.setTitleAndContent("提示", "设定目标热量不能超过3000千卡").setButtonTexts("我知道了", null).show()
                return
            }
        }
        // Requires a selected mode and value; with no listener registered the page still closes
        // without reporting.
        listener?.onTargetSet(runMode!!, targetValue!!)
        finish()
    }

    private fun hideKeyboard() {
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // currentFocus can be null, in which case a null window token is passed.
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        // Emptying and unfocusing the field keeps a stale typed number from lingering after a grid
        // pick or step.
        binding.inputTargetView.text = SpannableStringBuilder()
        binding.inputTargetView.clearFocus()
    }

    override fun initView() {
        initTitle(binding.titleView, "设定目标")

        // The filter shapes typed text before afterTextChanged parses it.
        binding.inputTargetView.filters = arrayOf(ValueDoubleFilter())//设置小数转化限制器
        initRecyclerView()
        //监听输入值
        binding.inputTargetView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                // Empty text, such as the clear done by hideKeyboard, is skipped so the current
                // target is kept.
                if (text != null && text.isNotEmpty()) {
                    when (runMode) {
                        "RUN_MODE_DURATION" -> {
                            // the filter lets a decimal point through; whole minutes are kept
                            updateTargetValue(text.toString().toDouble().toInt())
                        }
                        "RUN_MODE_DISTANCE" -> {
                            updateTargetValue(text.toString().toDouble())
                        }
                        "RUN_MODE_JOULE" -> {
                            // Energy also truncates, so typing 250.9 sets 250.
                            updateTargetValue(text.toString().toDouble().toInt())
                        }
                    }
                }
            }
        })


    }

    private fun initRecyclerView() {
        // Three columns, so the 14 duration presets fill five rows.
        binding.mRecyclerView.layoutManager = GridLayoutManager(this, 3)
        adapter = TargetAdapter()
        // Items route to onItemClick, which reads the item from this.adapter rather than the
        // callback argument.
        adapter?.setOnItemClickListener { baseAdapter, view, position ->
            onItemClick(baseAdapter, view, position)
        }
        binding.mRecyclerView.adapter = adapter
    }

    /**
     * 选择运动模式
     */
    private fun selectMode(mode: String?) {
        // Set before updateTargetValue runs below, since that method branches on runMode.
        this.runMode = mode

        when (mode) {
            "RUN_MODE_DURATION" -> {
                binding.modeDurationView.isSelected = true
                binding.modeDistanceView.isSelected = false
                binding.modeJouleView.isSelected = false
                adapter?.setRunMode("RUN_MODE_DURATION")
                // The list is submitted before the target is set, so setSelectedTarget can match
                // an item already present.
                adapter?.submitList(durationData)

                // DateUtil.getDurationInt converts the stored duration into the Int that the
                // duration branch casts to.
                updateTargetValue(DateUtil.getDurationInt(RunSlowManager.duration))

                binding.tvTargetUnit.text = "时 : 分"
            }

            "RUN_MODE_DISTANCE" -> {
                binding.modeDurationView.isSelected = false
                binding.modeDistanceView.isSelected = true
                binding.modeJouleView.isSelected = false
                adapter?.setRunMode("RUN_MODE_DISTANCE")
                adapter?.submitList(distanceData)

                updateTargetValue(RunSlowManager.distance)
                binding.tvTargetUnit.text = "公里"
            }

            "RUN_MODE_JOULE" -> {
                binding.modeDurationView.isSelected = false
                binding.modeDistanceView.isSelected = false
                binding.modeJouleView.isSelected = true
                adapter?.setRunMode("RUN_MODE_JOULE")
                adapter?.submitList(jouleData)


                updateTargetValue(RunSlowManager.joule)
                binding.tvTargetUnit.text = "千卡(大卡)"
            }
        }
    }

    override fun initData() {
        // A stored mode outside the three keys leaves no tab selected and no target set.
        selectMode(RunSlowManager.mode)
    }


    /**
     * The listener is static, so it survives this activity's instance; each start call replaces
     * it.
     */
    companion object {
        fun setListener(listener: OnTargetSetListener) {
            Companion.listener = listener
        }

        /**
         * Registers the listener before launching, so onConfirmClick can find it.
         */
        fun start(context: Context, listener: OnTargetSetListener) {
            setListener(listener)
            context.startActivity(Intent(context, TargetSetActivity::class.java))
        }

        private var listener: OnTargetSetListener? = null
    }
}

/*
 * A bottom dialog that lets the user pick a run duration from a three-column grid of presets or
 * type one in, then hands the number to the callback. Tapping a preset and calling
 * showWithDuration both write the value into the input field. Confirming reads only that field, so
 * the field's text is what gets reported.
 */
package app.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.bellabex.tuning.adapter.TargetAdapter
import com.bellabex.tuning.databinding.DialogRunDurationBinding
import com.bellabex.tuning.utils.ConvertUtil

import base.BaseDialog
import base.RunOptions

import listener.ValueCallback

/**
 * 运行时长选择弹窗
 * 
 * 功能：
 * 1. 预设时长选择
 * 2. 自定义时长输入
 */
class RunDurationDialog(context: Context, private val callback: ValueCallback?) : 
    BaseDialog<DialogRunDurationBinding>(context, BaseDialog.Position.BOTTOM) {
    
    private var adapter: TargetAdapter? = null
    
    private var duration = 0
    
    init {
        setGravity(android.view.Gravity.BOTTOM)
        
        binding.ivClose.setOnClickListener(this::onCloseClick)
        binding.tvConfirm.setOnClickListener(this::onConfirmClick)

        binding.mRecyclerView.layoutManager = GridLayoutManager(context, 3)
        adapter = TargetAdapter()
        adapter?.setOnItemClickListener(this::onItemClick)
        binding.mRecyclerView.adapter = adapter
        adapter?.submitList(RunOptions.durations())
    }
    
    private fun onConfirmClick(view: View) {
        // 获取输入框中的值作为最终时长
        val userInputDuration = binding.inputDurationView.text.toString()
        // The text is parsed here instead of using the stored duration, so a number typed after
        // tapping a preset wins; how blank or non-numeric text converts depends on ConvertUtil.
        val finalDuration = ConvertUtil.convertToInt(userInputDuration)
        callback?.onValue(finalDuration)
        close()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes the adapter holds Int items; the chosen value is marked selected and
        // copied into the input field that confirm later reads.
        duration = this.adapter?.getItem(position) as Int
        this.adapter?.setSelectedTarget(duration)
        binding.inputDurationView.text = SpannableStringBuilder(duration.toString())
        this.adapter?.notifyDataSetChanged()
    }
    
    /**
     * Preloads selection and input text before showing, so reopening with 30 shows 30 in the field
     * and highlights a matching preset if the list has one.
     */
    fun showWithDuration(duration: Int) {
        this.duration = duration
        adapter?.setSelectedTarget(duration)
        binding.inputDurationView.text = SpannableStringBuilder(duration.toString())
        adapter?.notifyDataSetChanged()
        show()
    }

    private fun onCloseClick(view: View) {
        // Closes without invoking the callback, so any entered value is dropped.
        close()
    }
}

/*
 * A bottom dialog for choosing a run rate, either from three fixed buttons (150, 180, 200) or from
 * a four-column grid of presets taken from RunOptions.rates(). Every selection path, including
 * showWithRate, runs the same steps: store the value in rate, mark it selected in the adapter,
 * refresh the grid, then sync the three buttons through updateRateSelection. This keeps the grid
 * and the buttons showing the same choice. Confirming passes the stored rate to the callback and
 * closes.
 */
package app.dialog

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.bellabex.tuning.adapter.TargetAdapter
import com.bellabex.tuning.databinding.DialogRunRateBinding

import base.BaseDialog
import base.RunOptions

import listener.ValueCallback

/**
 * 速率设置弹窗
 * 
 * 功能：
 * 1. 预设速率值选择（150、180、200）
 * 2. 确认按钮集成
 */
class RunRateDialog(context: Context, private val callback: ValueCallback?) : 
    BaseDialog<DialogRunRateBinding>(context, BaseDialog.Position.BOTTOM) {

    private var adapter: TargetAdapter? = null

    // 当前选中的速率值
    private var rate = 0

    init {
        setGravity(android.view.Gravity.BOTTOM)

        // 设置点击事件
        binding.ivClose.setOnClickListener(this::onCloseClick)
        binding.tvConfirm.setOnClickListener(this::onConfirmClick)
        
        // 速率预设按钮点击事件
        binding.tvRateOne.setOnClickListener(this::onRateOneClick)
        binding.tvRateTwo.setOnClickListener(this::onRateTwoClick)
        binding.tvRateThree.setOnClickListener(this::onRateThreeClick)

        // 初始化RecyclerView
        binding.mRecyclerView.layoutManager = GridLayoutManager(context, 4)
        adapter = TargetAdapter()
        adapter?.setOnItemClickListener(this::onItemClick)
        binding.mRecyclerView.adapter = adapter
        adapter?.submitList(RunOptions.rates())
    }

    private fun onConfirmClick(view: View) {
        // Sends rate as stored; if nothing was picked and showWithRate was not called first, this
        // is the initial 0.
        callback?.onValue(rate)
        close()
    }
    
    /**
     * 速率150按钮点击
     */
    private fun onRateOneClick(view: View) {
        // The fixed value is pushed to the adapter too, so a grid item equal to 150 is highlighted
        // alongside the button.
        rate = 150
        adapter?.setSelectedTarget(rate)
        adapter?.notifyDataSetChanged()
        updateRateSelection()
    }
    
    /**
     * 速率180按钮点击
     */
    private fun onRateTwoClick(view: View) {
        rate = 180
        adapter?.setSelectedTarget(rate)
        adapter?.notifyDataSetChanged()
        updateRateSelection()
    }
    
    /**
     * 速率200按钮点击
     */
    private fun onRateThreeClick(view: View) {
        rate = 200
        adapter?.setSelectedTarget(rate)
        adapter?.notifyDataSetChanged()
        updateRateSelection()
    }

    /**
     * RecyclerView项目点击事件
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items are cast to Int; a grid value such as 180 also lights the matching fixed button,
        // while one like 160 leaves all three buttons unselected.
        rate = this.adapter?.getItem(position) as Int
        this.adapter?.setSelectedTarget(rate)
        this.adapter?.notifyDataSetChanged()
        updateRateSelection()
    }
    
    /**
     * 更新速率选择按钮状态
     * 根据当前选中的速率值，高亮显示对应的预设按钮
     */
    private fun updateRateSelection() {
        // 根据速率值更新按钮选中状态
        when (rate) {
            // A matching rate selects exactly one button and clears the other two; any other
            // value, for example the initial 0, falls to else and clears all three.
            150 -> {
                binding.tvRateOne.isSelected = true
                binding.tvRateTwo.isSelected = false
                binding.tvRateThree.isSelected = false
            }
            180 -> {
                binding.tvRateOne.isSelected = false
                binding.tvRateTwo.isSelected = true
                binding.tvRateThree.isSelected = false
            }
            200 -> {
                binding.tvRateOne.isSelected = false
                binding.tvRateTwo.isSelected = false
                binding.tvRateThree.isSelected = true
            }
            else -> {
                binding.tvRateOne.isSelected = false
                binding.tvRateTwo.isSelected = false
                binding.tvRateThree.isSelected = false
            }
        }
    }

    /**
     * 显示对话框并设置初始速率值
     * 
     * @param rate 初始速率值
     */
    fun showWithRate(rate: Int) {
        // Applies the given rate through the same steps as a click before show(), so the dialog
        // opens with that value already highlighted.
        this.rate = rate
        adapter?.setSelectedTarget(rate)
        adapter?.notifyDataSetChanged()
        updateRateSelection()
        show()
    }

    private fun onCloseClick(view: View) {
        // Closing skips the callback; rate keeps its value for the next showing unless
        // showWithRate replaces it.
        close()
    }
}

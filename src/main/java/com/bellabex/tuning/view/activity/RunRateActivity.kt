/*
 * Lets the user pick a running cadence in steps per minute, either from a three-column grid filled
 * from RunOptions.rates() or from shortcut buttons for 150, 180 and 200, and hands the choice back
 * through a callback. The starting value comes from RunSlowManager.cadence. Every pick writes
 * selectedRate, marks it in TargetAdapter and calls updateUi to keep the shortcut buttons in step.
 * The callback sits in a companion field that start() fills before launching, so confirm only
 * delivers a value if start() or setCallback() ran first.
 */
package com.bellabex.tuning.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bellabex.tuning.adapter.TargetAdapter
import com.bellabex.tuning.base.BaseActivity
import com.bellabex.tuning.databinding.ActivityRunRateBinding
import base.RunOptions
import listener.OnRunRateCallback
import app.run.RunSlowManager

class RunRateActivity : BaseActivity<ActivityRunRateBinding>() {

    // 当前选中的步频
    private var selectedRate: Int = 0

    // 适配器
    private var adapter: TargetAdapter? = null

    override fun initView() {
        initTitle(binding.titleView, "步频（步/分）")
        binding.titleView.tvToolbarRight.text = "步频介绍"

        // 初始化选中的步频
        selectedRate = RunSlowManager.cadence

        setupRecyclerView()
    }

    /**
     * 配置RecyclerView
     */
    private fun setupRecyclerView() {
        // 设置为3列的网格布局
        val layoutManager = GridLayoutManager(this, 3)
        binding.mRecyclerView.layoutManager = layoutManager

        // 创建适配器并设置点击事件
        adapter = TargetAdapter().apply {
            // Grid taps and the shortcut buttons end in the same three steps: set selectedRate,
            // mark it in the adapter, refresh the buttons.
            setOnItemClickListener { _, _, position ->
                handleItemClick(position)
            }
        }
        binding.mRecyclerView.adapter = adapter

        // 提交数据
        adapter?.submitList(RunOptions.rates())
    }

    /**
     * 处理步频选择点击事件
     */
    private fun handleItemClick(position: Int) {
        // 更新选中的步频
        selectedRate = this.adapter?.getItem(position) as Int
        // The cast above requires every item from RunOptions.rates() to be an Int; the full
        // refresh then rebinds each cell against the new target.
        this.adapter?.setSelectedTarget(selectedRate)
        this.adapter?.notifyDataSetChanged()

        // 更新快速选择按钮状态
        updateUi()
    }

    /**
     * 设置监听器
     */
    override fun setListeners() {
        binding.tvConfirm.setOnClickListener { v -> onConfirmClick(v) }
        binding.titleView.tvToolbarRight.setOnClickListener { v -> onDetailsClick(v) }
        binding.tvRateOne.setOnClickListener { v -> onRateOneClick(v) }
        binding.tvRateTwo.setOnClickListener { v -> onRateTwoClick(v) }
        binding.tvRateThree.setOnClickListener { v -> onRateThreeClick(v) }
    }

    /**
     * 快速设置 - 步频150
     */
    private fun onRateOneClick(v: View) {
        // The fixed value goes straight into selectedRate and the adapter without looking it up in
        // the grid list.
        selectedRate = 150
        this.adapter?.setSelectedTarget(selectedRate)
        this.adapter?.notifyDataSetChanged()
        updateUi()
    }

    /**
     * 快速设置 - 步频180
     */
    private fun onRateTwoClick(v: View) {
        selectedRate = 180
        this.adapter?.setSelectedTarget(selectedRate)
        this.adapter?.notifyDataSetChanged()
        updateUi()
    }

    /**
     * 快速设置 - 步频200
     */
    private fun onRateThreeClick(v: View) {
        selectedRate = 200
        this.adapter?.setSelectedTarget(selectedRate)
        this.adapter?.notifyDataSetChanged()
        updateUi()
    }

    /**
     * 更新快速选择按钮状态
     */
    override fun updateUi() {
        // Only the three shortcut values light a button, so at most one is selected; a grid pick
        // such as 165 falls to else and clears all three.
        when (selectedRate) {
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
     * 确认选择按钮点击事件
     */
    private fun onConfirmClick(view: View) {
        // With no callback registered the choice is dropped, but the screen still closes.
        runRateCallback?.onRunRate(selectedRate)
        finish()
    }

    /**
     * 跳转到详情页
     */
    private fun onDetailsClick(view: View) {
        startActivity(Intent(this, RunRateDetailsActivity::class.java))
    }

    companion object {
        /**
         * Static, so it outlives any single screen and holds whatever start() or setCallback()
         * stored last.
         */
        private var runRateCallback: OnRunRateCallback? = null

        /**
         * 启动Activity并设置回调
         */
        fun start(context: Context, onRunRateCallback: OnRunRateCallback) {
            // Stored before the launch so it is in place by the time the new screen's confirm
            // handler runs.
            setCallback(onRunRateCallback)
            val intent = Intent(context, RunRateActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * 设置回调监听器
         */
        fun setCallback(callback: OnRunRateCallback?) {
            runRateCallback = callback
        }
    }
}

/*
 * Shows the saved run-change modes in a two-column grid, lets the user pick one, create or edit
 * one in RunChangeDetailsActivity, delete one after a confirmation dialog, and start a run with
 * the picked mode. The runChanges list is loaded from MMKV by loadRunChanges, and the default
 * modes are written there when nothing loads. Every create, edit or delete changes runChanges,
 * notifies the adapter and then saves the whole list again through SpUtils.setArray under
 * "spRunChangeList". initData needs the adapter that initRecyclerView creates, because without it
 * submitList is skipped. Starting a run writes the mode and its total duration into RunSlowManager
 * and then calls changeListener.
 */
package com.bellabex.tuning.view.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.bellabex.tuning.R
import com.bellabex.tuning.adapter.RunChangeAdapter
import com.bellabex.tuning.base.BaseFragment
import com.bellabex.tuning.bean.RunChangeBean
import com.bellabex.tuning.bean.RunChangeDetailsBean
import com.bellabex.tuning.databinding.FragmentRunChangeBinding
import com.bellabex.tuning.utils.SpUtils
import com.bellabex.tuning.utils.UMengTools
import com.bellabex.tuning.view.activity.RunChangeDetailsActivity
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import app.dialog.TipDialog
import callback.TimerCallback
import listener.ChangeListener
import listener.ConfirmListener
import app.run.RunSlowManager

class RunChangeFragment : BaseFragment<FragmentRunChangeBinding>() {
    /**
     * Called with onTimeout once RunSlowManager has been set up for the picked mode; if it is
     * null, pressing start only sets that state.
     */
    var changeListener: TimerCallback? = null

    var adapter: RunChangeAdapter? = null

    /**
     * Stays null until loadRunChanges runs, so the list callbacks add, set or remove nothing
     * before then.
     */
    var runChanges: ArrayList<RunChangeBean>? = null

    companion object {
        fun createFragment(): RunChangeFragment {
            return RunChangeFragment()
        }

    }

    /**
     * Created on first use by the delete action and reused after that; requireContext means it
     * must not be first touched before the fragment is attached.
     */
    val dialog: TipDialog by lazy {
        TipDialog(requireContext())
    }

    override fun initListener() {
        binding.createView.setOnClickListener {
            // A new mode starts from one stage and an empty title, not selected, and the user
            // edits it in the details screen.
            val runChange = RunChangeDetailsBean(150, 2)
            val changeBean = RunChangeBean(2, "", arrayListOf(runChange), false)
            RunChangeDetailsActivity.launcher.start(requireContext(), changeBean, object : ChangeListener {
                override fun onChange(runChangeBean: RunChangeBean) {
                    // The saved mode goes to the front of the list, so the grid shows it first,
                    // and the whole list is saved again.
                    runChanges?.add(0, runChangeBean)
                    adapter?.notifyDataSetChanged()
                    SpUtils.setArray(runChanges, "spRunChangeList")
                }
            })
        }

        // Starting needs a selected mode; with none selected the tap does nothing.
        binding.tvStartRun.setOnClickListener {
            //找到被选择了的
            val changeBean = adapter?.items?.firstOrNull {
                it.isSelected
            } ?: return@setOnClickListener

            RunSlowManager.mode = "RUN_MODE_CHANGE"

            // Adds up the stage durations as minutes in a Long, so the millisecond product below
            // is also computed in Long; stages of 5, 5, 20 and 10 give 40 and then 40 * 60 * 1000
            // = 2,400,000 ms.
            var minNumber = 0L
            changeBean.changeStageList.forEach {
                minNumber += it.rateDuraton
            }

            RunSlowManager.duration = minNumber * 60 * 1000
            RunSlowManager.runChangeBean = changeBean

            // The analytics event is sent before control goes to changeListener.
            UMengTools.INSTANCE.singleMobClick(requireContext(), "jiepai-run-change")
            changeListener?.onTimeout()
        }
    }

    override fun initData() {
        loadRunChanges()
        adapter?.submitList(runChanges)
    }

    override fun initView() {
        initRecyclerView()
    }

    fun initRecyclerView() {
        // Two columns, so the modes show in pairs of rows.
        binding.mRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        adapter = RunChangeAdapter()
        // Keeps exactly one mode selected: tapping an unselected item clears every flag and then
        // marks that item, while tapping the one already selected changes nothing. The lambda's
        // adapter parameter shadows the field, so the body uses this.adapter.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            //不是原来点击的就切换
            val item = this.adapter?.getItem(position)
            if (item != null && !item.isSelected) {
                this.adapter?.items?.forEach {
                    it.isSelected = false
                }
                item.isSelected = true
                this.adapter?.notifyDataSetChanged()
            }
        }


        // Looks the mode up in runChanges by the clicked adapter position and later writes the
        // edited copy back at that same captured position, so this depends on runChanges and the
        // adapter using the same order.
        this.adapter?.addOnItemChildClickListener(R.id.iv_edit) { adapter, view, position ->
            val bean = this.runChanges?.get(position) ?: return@addOnItemChildClickListener
            RunChangeDetailsActivity.launcher.start(requireContext(), bean, object : ChangeListener {
                override fun onChange(runChangeBean: RunChangeBean) {
                    runChanges?.set(position, runChangeBean)
                    this@RunChangeFragment.adapter?.notifyItemChanged(position)
                    SpUtils.setArray(runChanges, "spRunChangeList")

                }
            })


        }
        // Asks for confirmation with the mode's level shown in the message, then removes the mode
        // by object equality rather than by index and saves the shorter list.
        this.adapter?.addOnItemChildClickListener(R.id.iv_delet) { adapter, view, position ->
            val bean = this.runChanges?.get(position) ?: return@addOnItemChildClickListener
            dialog.setTitleAndContent(
                "温馨提示",
                "是否确定删除这个模式？\n" + bean.level
            ).setButtonTexts("删除", "取消")
                .setConfirmListener(object : ConfirmListener {
                    override fun onConfirm() {
                        runChanges?.remove(bean)
                        this@RunChangeFragment.adapter?.notifyDataSetChanged()
                        SpUtils.setArray(runChanges, "spRunChangeList")
                    }

                    override fun onCancel() {

                    }
                })
                .show()
        }


        // With no item animator, notifyDataSetChanged and notifyItemChanged redraw the rows
        // without change animations.
        binding.mRecyclerView.itemAnimator = null
        binding.mRecyclerView.adapter = adapter
    }


    /**
     * Rebuilds runChanges from storage and falls back to the built-in modes when nothing could be
     * read.
     */
    fun loadRunChanges() {
        // Saved modes are JSON strings under "spRunChangeList" + index, with the count under "spRunChangeListsize"
        val mmkv: MMKV = MMKV.defaultMMKV()
        val list = ArrayList<RunChangeBean>()
        val size = mmkv.getInt("spRunChangeList" + "size", 0)
        for (i in 0 until size) {
            // Indices with no string, or whose JSON fails to parse, are skipped, so the loaded
            // list can be shorter than the stored size.
            if (mmkv.getString("spRunChangeList$i", null) != null) {
                try {
                    list.add(
                        Gson().fromJson(
                            mmkv.getString("spRunChangeList$i", null),
                            RunChangeBean::class.java
                        ) as RunChangeBean
                    )
                } catch (e: Exception) {
                    // A bad entry is only logged, so one corrupt mode never stops the others from
                    // loading.
                    e.printStackTrace()
                }
            }
        }
        runChanges = list

        // The list is empty when nothing is stored or when every stored entry failed to parse; in
        // either case the nine defaults below replace it.
        if (runChanges!!.isEmpty()) {
            //创建默认的模式
            val changeBean1 = RunChangeDetailsBean(150, 1) //每分钟
            val changeBean2 = RunChangeDetailsBean(160, 1) //每分钟
            val changeBean3 = RunChangeDetailsBean(180, 1) //每分钟
            val changeBean4 = RunChangeDetailsBean(160, 1) //每分钟
            val changeBean5 = RunChangeDetailsBean(150, 1) //每分钟
            val stageList = arrayListOf(
                changeBean1,
                changeBean2,
                changeBean3,
                changeBean4,
                changeBean5
            )

            // Each of these stages has a second argument of 5, so this mode's stages add up to 20,
            // which matches the 20 given to change2.
            val runChange2 = RunChangeDetailsBean(160, 5) //每分钟
            val runChange3 = RunChangeDetailsBean(170, 5) //每分钟
            val runChange4 = RunChangeDetailsBean(180, 5) //每分钟
            val runChange5 = RunChangeDetailsBean(190, 5) //每分钟
            val stageList2 = arrayListOf(
                runChange2,
                runChange3,
                runChange4,
                runChange5
            )

            val runChange12 = RunChangeDetailsBean(170, 5) //每分钟
            val runChange13 = RunChangeDetailsBean(180, 5) //每分钟
            val runChange14 = RunChangeDetailsBean(190, 5) //每分钟
            val runChange15 = RunChangeDetailsBean(200, 5) //每分钟
            val stageList3 = arrayListOf(
                runChange12,
                runChange13,
                runChange14,
                runChange15
            )

            val runChange22 = RunChangeDetailsBean(180, 5) //每分钟
            val runChange23 = RunChangeDetailsBean(190, 5) //每分钟
            val runChange24 = RunChangeDetailsBean(200, 5) //每分钟
            val runChange25 = RunChangeDetailsBean(210, 5) //每分钟
            val stageList4 = arrayListOf(
                runChange22,
                runChange23,
                runChange24,
                runChange25
            )

            val runChange32 = RunChangeDetailsBean(180, 5) //每分钟
            val runChange33 = RunChangeDetailsBean(190, 5) //每分钟
            // The second arguments here add up to 5 + 5 + 20 + 10 = 40, which matches the 40 given
            // to change5.
            val runChange34 = RunChangeDetailsBean(200, 20) //每分钟
            val runChange35 = RunChangeDetailsBean(210, 10) //每分钟
            val stageList5 = arrayListOf(
                runChange32,
                runChange33,
                runChange34,
                runChange35
            )


            val runChange6 = RunChangeDetailsBean(180, 5) //每分钟
            val runChange7 = RunChangeDetailsBean(190, 5) //每分钟
            val runChange8 = RunChangeDetailsBean(200, 20) //每分钟
            val runChange9 = RunChangeDetailsBean(210, 10) //每分钟
            val runChange10 = RunChangeDetailsBean(220, 10) //每分钟

            val stageList6 = arrayListOf(
                runChange6,
                runChange7,
                runChange8,
                runChange9,
                runChange10
            )


            val runChange620 = RunChangeDetailsBean(180, 5)
            val runChange720 = RunChangeDetailsBean(190, 5)
            val runChange820 = RunChangeDetailsBean(200, 20)
            val runChange920 = RunChangeDetailsBean(210, 15)
            val runChange102 = RunChangeDetailsBean(220, 15) //每分钟
            val stageList620 = arrayListOf(
                runChange620,
                runChange720,
                runChange820,
                runChange920,
                runChange102
            )


            //第8：
            val runChangeA1 = RunChangeDetailsBean(160, 5) //每分钟
            // The first argument alternates between a lower and a higher value across the eight
            // 5-unit stages: 160/190, 170/200, 180/210, 190/220.
            val runChangeA2 = RunChangeDetailsBean(190, 5)
            val runChangeA3 = RunChangeDetailsBean(170, 5)
            val runChangeA4 = RunChangeDetailsBean(200, 5)
            val runChangeA5 = RunChangeDetailsBean(180, 5)
            val runChangeA6 = RunChangeDetailsBean(210, 5)
            val runChangeA7 = RunChangeDetailsBean(190, 5)
            val runChangeA8 = RunChangeDetailsBean(220, 5)

            val stageListA = arrayListOf(
                runChangeA1,
                runChangeA2,
                runChangeA3,
                runChangeA4,
                runChangeA5,
                runChangeA6,
                runChangeA7,
                runChangeA8
            )

            //第9：
            val runChangeB1 = RunChangeDetailsBean(170, 5) //每分钟
            val runChangeB2 = RunChangeDetailsBean(180, 5)
            val runChangeB3 = RunChangeDetailsBean(190, 5)
            val runChangeB4 = RunChangeDetailsBean(200, 10)
            val runChangeB5 = RunChangeDetailsBean(180, 5)
            val runChangeB6 = RunChangeDetailsBean(200, 10)
            val runChangeB7 = RunChangeDetailsBean(180, 5)
            val runChangeB8 = RunChangeDetailsBean(210, 10)
            val runChangeB9 = RunChangeDetailsBean(180, 5)
            val runChangeB10 = RunChangeDetailsBean(220, 10)


            val stageListB = arrayListOf(
                runChangeB1,
                runChangeB2,
                runChangeB3,
                runChangeB4,
                runChangeB5,
                runChangeB6,
                runChangeB7,
                runChangeB8,
                runChangeB9,
                runChangeB10
            )

            // In each default mode the first argument equals the sum of its stages' second
            // arguments, for example 5 × 1 = 5 here and ten stages adding up to 70 for change9.
            // Only change1 is created selected, so the start button works on first launch without
            // a tap.
            val change1 = RunChangeBean(5, "新手首次接触", stageList, true)
            val change2 = RunChangeBean(20, "等级一", stageList2, false)
            val change3 = RunChangeBean(20, "等级二", stageList3, false)
            val change4 = RunChangeBean(20, "等级三", stageList4, false)
            val change5 = RunChangeBean(40, "等级四", stageList5, false)
            val change6 = RunChangeBean(50, "等级五", stageList6, false)
            val change7 = RunChangeBean(60, "等级六", stageList620, false)
            val change8 = RunChangeBean(40, "间歇版", stageListA, false)
            val change9 = RunChangeBean(70, "大魔王版", stageListB, false)

            runChanges = arrayListOf(
                change1, change2, change3, change4, change5, change6, change7, change8, change9
            )

            // The defaults are saved right away, so the next load reads them from storage instead
            // of rebuilding them.
            SpUtils.setArray(runChanges, "spRunChangeList")
        }
    }
}

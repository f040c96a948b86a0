/*
 * Shows chord diagrams in a pager, one group of seven at a time, picked by three tabs. Arrow
 * buttons step the pager one page back or forward.
 */
package com.bellabex.tuning.view.activity

import com.bellabex.tuning.R
import com.bellabex.tuning.adapter.ChordViewPagerAdapter
import com.bellabex.tuning.base.BaseActivity
import com.bellabex.tuning.bean.ChordInfo
import com.bellabex.tuning.databinding.ActivityChordBinding

/**
 * 和弦图：大三、七、小三和弦三组，每组 C D E F G A B 七张
 */
class ChordActivity : BaseActivity<ActivityChordBinding>() {
    companion object {
        val CHORDS = listOf(
            listOf(R.mipmap.big3_c, R.mipmap.big3_d, R.mipmap.big3_e, R.mipmap.big3_f, R.mipmap.big3_g, R.mipmap.big3_a, R.mipmap.big3_b),
            listOf(R.mipmap.big7_c, R.mipmap.big7_d, R.mipmap.big7_e, R.mipmap.big7_f, R.mipmap.big7_g, R.mipmap.big7_a, R.mipmap.big7_b),
            listOf(R.mipmap.small3_cm, R.mipmap.small3_dm, R.mipmap.small3_em, R.mipmap.small3_fm, R.mipmap.small3_gm, R.mipmap.small3_am, R.mipmap.small3_bm)
        )
        /**
         * Holds one suffix per group, in the same order as CHORDS, appended to each note letter.
         */
        private val SUFFIX = listOf("", "7", "m")
    }

    private val adapter = ChordViewPagerAdapter()
    /**
     * The list is built anew from the binding on each access, so it is only read once the binding
     * exists.
     */
    private val tabs get() = listOf(binding.tv1, binding.tv2, binding.tv3)

    override fun initView() {
        initTitle(binding.titleView, "和弦图")
        binding.viewPager.adapter = adapter
    }

    override fun initData() {
        selectTab(0)
    }

    override fun setListeners() {
        tabs.forEachIndexed { index, tv -> tv.setOnClickListener { selectTab(index) } }
        binding.toLeft.setOnClickListener { binding.viewPager.currentItem = binding.viewPager.currentItem - 1 }
        binding.toRight.setOnClickListener { binding.viewPager.currentItem = binding.viewPager.currentItem + 1 }
    }

    private fun selectTab(index: Int) {
        tabs.forEachIndexed { i, tv -> tv.isSelected = i == index }
        // Each image is labeled with the letter at its index plus the group's suffix. For example,
        // group 2, index 0 gives "Cm".
        adapter.submitList(CHORDS[index].mapIndexed { i, res -> ChordInfo(res, "CDEFGAB"[i] + SUFFIX[index]) })
        // After switching groups, the pager jumps to the first page without animation.
        binding.viewPager.setCurrentItem(0, false)
    }
}

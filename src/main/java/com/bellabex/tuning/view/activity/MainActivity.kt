/*
 * Hosts four tab fragments in a ViewPager2 driven by bottom navigation, after calling
 * UMengTools.umInit in initData. setupViews builds the fragments in a fixed order (metronome,
 * tuner, run, mine). handleNavigationItem's page indices and onKeyDown's cast of fragments[0] both
 * depend on that order. MetronomeCallback links the run fragment to the metronome fragment so that
 * a run event pauses playback. Back exits only on a second press within two seconds.
 */
package com.bellabex.tuning.view.activity

import android.view.KeyEvent
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.bellabex.tuning.R
import com.bellabex.tuning.adapter.ViewPager2Adapter
import com.bellabex.tuning.base.BaseActivity
import com.bellabex.tuning.databinding.ActivityMainBinding
import com.bellabex.tuning.utils.ToastUtil
import com.bellabex.tuning.utils.UMengTools
import com.bellabex.tuning.view.fragment.MainMetronomeFragment
import com.bellabex.tuning.view.fragment.MainMineFragment
import com.bellabex.tuning.view.fragment.MainRunFragment
import com.bellabex.tuning.view.fragment.TunerFragment

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Starting at 0 means the first back press always shows the toast.
     */
    var lastBackPressTime = 0L
    /**
     * A fragment's index in this list is its page position.
     */
    var fragments: ArrayList<Fragment> = ArrayList()


    override fun initData() {
        UMengTools.INSTANCE.umInit(this)
        setupViews()
    }

    override fun initView() {

    }

    override fun setListeners() {
    }

    fun setupViews() {
        val metronomeFragment = MainMetronomeFragment.newInstance()
        val runCompanion: MainRunFragment.Companion = MainRunFragment.Companion
        val runFragment = runCompanion.newInstance()

        fragments.apply {
            add(metronomeFragment)
            add(TunerFragment.newInstance())
            add(runFragment)
            add(MainMineFragment.newInstance())
        }

        // 设置跑步监听
        runFragment.setRunListener(MetronomeCallback(metronomeFragment))

        // 配置ViewPager
        binding.viewPager.apply {
            adapter = ViewPager2Adapter(this@MainActivity, fragments)
            // Swiping is disabled, so pages change only through the navigation view. The limit
            // equals the page count, which keeps each created page alive.
            isUserInputEnabled = false
            offscreenPageLimit = fragments.size
        }

        // 配置底部导航
        binding.navigationView.apply {
            setOnItemSelectedListener { handleNavigationItem(it) }
            // Set after the listener is attached, so the initial selection goes through
            // handleNavigationItem.
            selectedItemId = R.id.navigation_main_metronome
        }
    }

    private fun handleNavigationItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_main_metronome -> binding.viewPager.setCurrentItem(0)
            R.id.navigation_main_tuner -> binding.viewPager.setCurrentItem(1)
            R.id.navigation_main_run -> binding.viewPager.setCurrentItem(2)
            R.id.navigation_main_mine -> binding.viewPager.setCurrentItem(3)
            else -> return false
        }
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: presses at 10,000 ms and 11,500 ms differ by 1,500, which is within 2,000,
            // so the second press saves and finishes. A gap of 2,500 shows the toast again and
            // resets the timer.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtil.INSTANCE.showToast(this, "再按一次退出APP")
                lastBackPressTime = System.currentTimeMillis()
                return true
            }
            (fragments[0] as MainMetronomeFragment).saveAudioState()
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }
}

package com.bellabex.tuning.view.activity

import com.bellabex.tuning.view.fragment.MainMetronomeFragment
import listener.RunListener

class MetronomeCallback(
    private val fragment: MainMetronomeFragment
) : RunListener {

    /**
     * Forwards run events from the run page to the metronome page.
     */
    override fun onRunEvent() {
        fragment.handleRunEvent()
    }
}

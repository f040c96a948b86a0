/*
 * Adapts RunCallback so that each onRun call pauses playback in the given metronome fragment.
 */
package com.bellabex.tuning.view.activity

import com.bellabex.tuning.view.fragment.MainMetronomeFragment
import callback.RunCallback

class MetronomeCallback(
    private val fragment: MainMetronomeFragment
) : RunCallback {

    override fun onRun() {
        fragment.pausePlay()
    }
}

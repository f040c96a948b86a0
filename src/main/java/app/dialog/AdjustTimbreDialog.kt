/*
 * Shows a bottom dialog with two volume controls and a play toggle. The first seek bar runs from 0
 * to 100 and is seeded from the volume fraction. Every change to it, whether dragged or nudged by
 * the minus and plus buttons, goes to the listener together with the play button's selected state.
 * The second seek bar mirrors the system music stream: it is seeded from AudioManager and writes
 * each change straight back to it. onCreate sets the initial values before it attaches the
 * listeners, so seeding the bars fires no callbacks.
 */
package app.dialog

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.bellabex.tuning.databinding.DialogAdjustTimbreBinding
import base.BaseDialog
import listener.VolumeChangeListener

class AdjustTimbreDialog(
    context: Context,
    var volume: Float,
    var playing: Boolean
)  //初始音量，是否在播放
    : BaseDialog<DialogAdjustTimbreBinding>(context, BaseDialog.Position.BOTTOM) {

    /**
     * Filled in onCreate; the system seek bar listener reads it through a null check.
     */
    var audioManager: AudioManager? = null
    /**
     * Optional; while unset, volume changes and play toggles reach no one.
     */
    private var volumeListener: VolumeChangeListener? = null

    /**
     * Returns the dialog so the call can be chained after the constructor.
     */
    fun setVolumeListener(volumeListener: VolumeChangeListener): AdjustTimbreDialog {
        this.volumeListener = volumeListener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWidthPercent(80)

        binding.sbVolume1.max = 100
        // The fraction is scaled and truncated, so 0.755 becomes progress 75.
        binding.sbVolume1.progress = (volume * 100).toInt()
        binding.dialogPlay.isSelected = playing
        binding.dialogPlay.text = if (playing) "暂停" else "播放"

        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager = manager

        val sysMaxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val sysInitVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // The system bar's range is the device's stream maximum rather than 100, so one nudge of
        // this bar is one system volume step.
        binding.sbVolumeSys.max = sysMaxVolume
        binding.sbVolumeSys.progress = sysInitVolume

        setupClickListeners()
        setupSeekBarListeners()
    }

    private fun setupSeekBarListeners() {
        binding.sbVolume1.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, so button nudges are reported the same way as drags.
                volumeListener?.onVolumeChange(progress, binding.dialogPlay.isSelected)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.sbVolumeSys.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // FLAG_PLAY_SOUND asks the system to play a feedback tone at the new level.
                audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_PLAY_SOUND)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}

        })
    }

    private fun onSaveClick(v: View) = close()

    private fun onVolumeReduceClick(v: View) {
        // SeekBar clamps the value to its range, so at 0 this stays 0; any real change fires the
        // progress listener.
        binding.sbVolume1.progress = binding.sbVolume1.progress - 1
    }

    private fun onVolumeAddClick(v: View) {
        binding.sbVolume1.progress = binding.sbVolume1.progress + 1
    }

    private fun onSysVolumeReduceClick(v: View) {
        binding.sbVolumeSys.progress = binding.sbVolumeSys.progress - 1
    }

    private fun onSysVolumeAddClick(v: View) {
        binding.sbVolumeSys.progress = binding.sbVolumeSys.progress + 1
    }

    private fun onPlayClick(v: View) {
        binding.dialogPlay.apply {
            isSelected = !isSelected
            text = if (isSelected) "暂停" else "播放"
        }

        // Reports the unchanged volume with the new play state, so the listener can start or stop
        // playback at the current level.
        volumeListener?.onVolumeChange(binding.sbVolume1.progress, binding.dialogPlay.isSelected)
    }

    private fun onCloseClick(v: View) = dismiss()

    private fun setupClickListeners() {
        binding.apply {
            saveView.setOnClickListener(::onSaveClick)
            volumeReduce.setOnClickListener(::onVolumeReduceClick)
            volumeAdd.setOnClickListener(::onVolumeAddClick)
            volumeSumReduce.setOnClickListener(::onSysVolumeReduceClick)
            volumeSumAdd.setOnClickListener(::onSysVolumeAddClick)
            dialogPlay.setOnClickListener(::onPlayClick)
            dialogClose.setOnClickListener(::onCloseClick)
        }
    }

}

/*
 * Runs a metronome screen. initData restores the last saved sound setting, or builds a default
 * named after the first entry of RunOptions.audioNames, then loads that sound into AudioPlayer and
 * sets up the pendulum view. The pendulum's impact callback plays each beat, and its regular-mode
 * callback drives a CountdownTimer whose duration comes from preferences. Menu buttons open
 * dialogs for timbre, beat, volume, timer, saving, lock and recording. Timbre and beat choices
 * return through onTimbreSelected or the beat listener, which reload the sound and re-init the
 * pendulum. saveAudioState writes the pendulum's live values under "spSoundAudioInfo", the key
 * initData reads.
 */
package com.bellabex.tuning.view.fragment

import android.Manifest
import android.view.View

import com.bellabex.tuning.R
import com.bellabex.tuning.base.BaseFragment
import com.bellabex.tuning.bean.SoundAudioInfo
import com.bellabex.tuning.databinding.FragmentMainMetronomeBinding
import com.bellabex.tuning.utils.DateUtil
import com.bellabex.tuning.utils.PermissionUtil
import com.bellabex.tuning.utils.SpUtils
import com.bellabex.tuning.utils.ToastUtil
import com.bellabex.tuning.utils.UMengTools
import com.bellabex.tuning.utils.ViewClickUtils
import com.bellabex.tuning.view.widget.TouchLockView

import app.ads.AdManager
import base.RunOptions
import app.dialog.AdjustTimbreDialog
import app.dialog.BeatSelectDialog
import app.dialog.CommentDialog
import app.dialog.FileSaveDialog
import app.dialog.SelectTimbreDialog
import app.dialog.TimbreSelectDialog
import app.dialog.TimerSettingsDialog
import app.dialog.TipDialog
import listener.BeatSelectListener
import listener.ConfirmListener
import listener.ImpactListener
import listener.RecordCallback
import listener.SelectTimbreInterface
import listener.VolumeChangeListener
import run.AudioPlayer
import run.CountdownTimer
import run.Recorder

class MainMetronomeFragment : BaseFragment<FragmentMainMetronomeBinding>(),
    SelectTimbreInterface {
    companion object {
        fun newInstance(): MainMetronomeFragment {
            return MainMetronomeFragment()
        }
    }

    /**
     * Current sound setting. It is null only until initData assigns it; later code dereferences it
     * with !! and reads its audioName when a beat is chosen.
     */
    private var audioInfo: SoundAudioInfo? = null

    /**
     * Playback volume on a 0..1 scale, passed to AudioPlayer.play on every impact. It is restored
     * from volume1 and changed by VolumeListener.
     */
    private var volume = 1f

    /**
     * True from a record start until its finish callback or a second toggle. onDestroy reads it to
     * decide whether Recorder must be stopped.
     */
    private var isRecording = false

    private var mTimer: CountdownTimer? = null

    /**
     * Whole seconds recorded so far, set from onRecording's milliseconds. A value below 1 at
     * finish rejects the recording.
     */
    private var recordTime = 0

    /**
     * Takes the saved childTone value, while childTone takes the saved maxTone. The two are shown
     * as "curTone/childTone", so the defaults give "4/4".
     */
    private var curTone = 4

    /**
     * Beats per minute handed to pendulumView.init at startup, 50 when nothing is saved. It is not
     * updated afterwards; later code reads bpm from the pendulum.
     */
    private var bpm = 50

    private var childTone = 4

    /**
     * Built on the first open and reused, so its listener is attached once.
     */
    private var beatSelectDialog: BeatSelectDialog? = null

    private var timbreSelectDialog: TimbreSelectDialog? = null

    /**
     * Kept so repeated blocked attempts do not stack a second dialog while one is showing.
     */
    private var limitDialog: CommentDialog? = null

    override fun initData() {
        // If mmkv is null or nothing is stored under the key, the result is null and the default
        // branch below runs.
        audioInfo = SpUtils.mmkv?.decodeParcelable("spSoundAudioInfo", SoundAudioInfo::class.java)
        if (audioInfo == null) {
            audioInfo = SoundAudioInfo()
            audioInfo!!.audioName = RunOptions.audioNames[0]
        } else {
            curTone = audioInfo!!.childTone
            childTone = audioInfo!!.maxTone
            bpm = audioInfo!!.bpm
            volume = audioInfo!!.volume1
        }
        binding.tvSelectBeat.text = "$curTone/$childTone"
        binding.tvTimbre.text = audioInfo!!.audioName
        AudioPlayer.reset()
        AudioPlayer.load(requireContext(), audioInfo!!.audioName)
        // Must follow the field restore above, because the pendulum is set up from the bpm and
        // tone values just read.
        binding.pendulumView.init(requireActivity(), bpm, curTone, childTone)
    }

    override fun initView() {
        binding.pendulumView.addClashView(binding.scrollView)
        binding.pendulumView.setImpactListener(object : ImpactListener {
            override fun onImpact(channel: Int) {
                // Reads the volume field at each impact, so a changed volume is heard from the
                // next beat on.
                AudioPlayer.play(channel, volume)
            }

            override fun onRegularChanged(isRegular: Boolean) {
                // true starts or resumes the regular countdown; false only pauses it.
                setRegularMode(isRegular)
            }
        })
        binding.touchLockView.setBackgroundColor(requireContext().getColor(R.color.black_transparent_80))
        binding.touchLockView.setOnOpenLockInterface(object :
            TouchLockView.onOpenLockInterface {
            override fun onTouchProgress(progress: Int) {
                // Unlock progress is mirrored on the pendulum view while the user long-presses.
                binding.pendulumView.setProgressPercent(progress)
            }

            override fun onOpenLock() {
                // The overlay hides after unlocking; only confirming the lock dialog shows it
                // again.
                binding.touchLockView.visibility = View.GONE
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer and recorder callbacks write to binding, so neither may outlive the fragment.
        mTimer?.cancel()
        if (isRecording) Recorder.stop()
    }

    override fun onResume() {
        binding.pendulumView.onResume()
        super.onResume()
    }

    override fun initListener() {
        // Tapping the countdown bar ends the regular mode: the bar hides and the timer is
        // cancelled, but the pendulum keeps going.
        binding.llRegular.setOnClickListener {
            binding.llRegular.visibility = View.INVISIBLE
            mTimer?.cancel()
        }
        binding.ivMenuFun.setOnClickListener {
            ViewClickUtils.onDelayClick(binding.ivMenuFun, 500)
            showSelectDialog()
        }
        binding.ivMenuVoice.setOnClickListener {
            ViewClickUtils.onDelayClick(binding.ivMenuVoice, 500)
            AdjustTimbreDialog(
                requireContext(),
                volume,
                binding.pendulumView.isAnimotion
            )
                .setVolumeListener(VolumeListener(this))
                .show()
        }
        binding.ivMenuTime.setOnClickListener {
            ViewClickUtils.onDelayClick(binding.ivMenuTime, 500)
            TimerSettingsDialog(requireActivity())
                .setStartListener(object : TimerSettingsDialog.StartCallback {
                    // The bpm parameter here shadows the field. An auto-speed run first ends any
                    // regular countdown, then hands total time, tone range and bpm to the
                    // pendulum.
                    override fun onStart(totalTime: Long, minTone: Int, maxTone: Int, bpm: Int) {
                        binding.llRegular.visibility = View.INVISIBLE
                        mTimer?.cancel()
                        binding.pendulumView.startAutoSpeed(totalTime, minTone, maxTone, bpm)
                    }
                }).setDismissListener {
                    // When the dialog closes with regular mode switched off, a visible countdown
                    // is hidden and cancelled at once instead of running on.
                    if (!SpUtils.getBoolean("spIsRegular", false)) {
                        binding.llRegular.visibility = View.INVISIBLE
                        mTimer?.cancel()
                    }
                }
                .show()
        }
        binding.ivMenuSave.setOnClickListener {
            ViewClickUtils.onDelayClick(binding.ivMenuSave, 500)
            showSaveDialog()
        }
        binding.selectBeatView.setOnClickListener {
            ViewClickUtils.onDelayClick(binding.selectBeatView, 500)
            showSelectBeatDialog()
        }
        binding.tvTimbre.setOnClickListener {
            ViewClickUtils.onDelayClick(binding.tvTimbre, 500)
            showSelectTimbreDialog()
        }
        binding.ivMenuLock.setOnClickListener {
            ViewClickUtils.onDelayClick(binding.ivMenuLock, 500)
            TipDialog(requireActivity())
                .setTitleAndContent("提示", "锁屏模式下无法停止，长按可解锁，是否开启锁屏模式？")
                .setButtonTexts("确认", "取消")
                .setConfirmListener(object : ConfirmListener {
                    override fun onConfirm() {
                        binding.touchLockView.visibility = View.VISIBLE
                    }

                    override fun onCancel() {
                    }

                })
                .show()
        }
        binding.ivMenuRecord.setOnClickListener {
            ViewClickUtils.onDelayClick(binding.ivMenuRecord, 500)
            // Both permissions are requested together; startRecord runs only if PermissionCallback
            // reports them granted.
            PermissionUtil.permissionApplyTip(
                requireActivity(), arrayListOf(
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                ), PermissionCallback(this)
            )
        }
    }

    private fun startRecord() {
        // Each call flips the state: the first starts Recorder, the next stops it, and the finish
        // callback then clears the UI and flag.
        isRecording = !isRecording
        binding.ivMenuRecord.isSelected = isRecording
        if (isRecording) {
            UMengTools.INSTANCE.singleMobClick(requireActivity(), "jiepai-luyin")
            Recorder.start(object : RecordCallback {
                override fun onStart() {
                    recordTime = 0
                }

                // The update is posted to the UI thread and is skipped when activity is null. For
                // example, mSecond 2500.0 gives recordTime 2.
                override fun onRecording(mSecond: Double, volume: Double) {
                    activity?.runOnUiThread {
                        recordTime = (mSecond / 1000).toInt()
                        binding.tvRecordTime.text = DateUtil.getRecordFromLong(mSecond.toLong())
                    }
                }

                override fun onRecordFinished(mp3Path: String) {
                    activity?.runOnUiThread {
                        binding.ivMenuRecord.isSelected = false
                        binding.tvRecordTime.text = ""
                        isRecording = false
                        // Less than one whole reported second, for example 900 ms giving 0, shows
                        // a toast instead of offering to save. Otherwise FileSaveDialog opens with
                        // mode 2 and the mp3 path.
                        if (recordTime < 1) {
                            ToastUtil.INSTANCE.showToast(requireActivity(), "录音时间太短")
                        } else {
                            FileSaveDialog(requireActivity(), 2, mp3Path).show()
                        }
                    }

                }

            })
        } else {
            Recorder.stop()
        }
    }

    private fun setRegularMode(isStart: Boolean) {
        if (isStart) {
            val isRegular = SpUtils.getBoolean("spIsRegular", false)
            val regularTime = SpUtils.getLong("spRegularDuration")
            // With the setting off or a zero duration, nothing is shown or started, and any
            // existing timer is left as it is.
            if (regularTime == 0L || !isRegular) {
                return
            }
            binding.llRegular.visibility = View.VISIBLE
            // A running timer with the same duration is resumed instead of restarted
            mTimer?.run {
                if (isRunning) {
                    if (duration == regularTime) {
                        resume()
                        return
                    }
                }
            }
            binding.tvRegularTime.text = DateUtil.getStringFromLong(regularTime)
            // A countdown of another duration ends here, so only the new one runs
            mTimer?.cancel()
            // Ticks every 1000 ms. Each tick rewrites the remaining time, so the bar counts down
            // in whole seconds.
            mTimer = object : CountdownTimer(regularTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvRegularTime.text =
                        DateUtil.getStringFromLong(millisUntilFinished)
                }

                override fun onFinish() {
                    binding.llRegular.visibility = View.INVISIBLE
                    // When the countdown ends, the bar hides and the pendulum is restarted with
                    // false.
                    binding.pendulumView.restartAnima(false)
                }
            }
            mTimer?.start()
        } else {
            // Pausing keeps the timer and its duration, so a later start with the same saved
            // duration resumes rather than restarts.
            mTimer?.pause()
        }
    }

    fun pausePlay() {
        // The countdown is paused before the pendulum, matching the order onTimbreSelected uses
        // for type 2.
        setRegularMode(false)
        binding.pendulumView.pausePlay()
    }

    override fun onTimbreSelected(soundAudioInfo: SoundAudioInfo) {
        // Type 0 swaps only the sound, 1 applies beat values, 2 stops play and pauses the
        // countdown, and 3 applies a full saved setting.
        when (soundAudioInfo.type) {
            0 -> {//音色
                // The trial counter is checked only when the selection asks to play. A blocked
                // selection returns before any state changes.
                if (soundAudioInfo.isPlaying && checkTrialLimit()) {
                    return
                }
                audioInfo = soundAudioInfo
                binding.tvTimbre.text = soundAudioInfo.audioName
                AudioPlayer.load(requireActivity(), soundAudioInfo.audioName)
                binding.pendulumView.restartAnima(soundAudioInfo.isPlaying)
            }
            1 -> {//节拍
                if (soundAudioInfo.isPlaying && checkTrialLimit()) {
                    return
                }
                // Copies the current sound name into the incoming object, so a beat change keeps
                // the sound already chosen.
                soundAudioInfo.audioName = audioInfo?.audioName
                audioInfo = soundAudioInfo
                binding.tvSelectBeat.text =
                    "${soundAudioInfo.childTone}/${soundAudioInfo.maxTone}"
                AudioPlayer.load(requireActivity(), soundAudioInfo.audioName)
                binding.pendulumView.init(
                    requireActivity(),
                    soundAudioInfo.bpm,
                    soundAudioInfo.childTone,
                    soundAudioInfo.maxTone
                )
                binding.pendulumView.restartAnima(soundAudioInfo.isPlaying)

            }
            2 -> {
                setRegularMode(false)
                binding.pendulumView.restartAnima(false)
            }
            3 -> {
                audioInfo = soundAudioInfo
                // Sound and pendulum take the saved setting whether or not it plays, as the labels
                // below do.
                audioInfo?.let {
                    AudioPlayer.load(requireActivity(), it.audioName)
                    binding.pendulumView.init(requireActivity(), it.bpm, it.childTone, it.maxTone)
                }
                binding.tvTimbre.text = soundAudioInfo.audioName
                binding.tvSelectBeat.text =
                    "${soundAudioInfo.childTone}/${soundAudioInfo.maxTone}"
                binding.pendulumView.restartAnima(soundAudioInfo.isPlaying)

            }
        }

    }

    // Uses up the free starts of non-VIP users; returns true when playback is blocked
    private fun checkTrialLimit(): Boolean {
        // Counts only starts made while the pendulum is idle and the user is not VIP. From the
        // default 5, the first five starts store 4, 3, 2, 1 and 0, and the sixth finds 0 and is
        // blocked.
        if (!binding.pendulumView.isAnimotion && !AdManager.isVip()) {
            val remaining = SpUtils.getInt("spKeyMakeCount", 5)
            if (remaining > 0) {
                SpUtils.put("spKeyMakeCount", remaining - 1)
            } else {
                // A new dialog is built only when none exists or the previous one has closed.
                if (limitDialog == null || !limitDialog!!.isShowing()) {
                    limitDialog = CommentDialog(requireActivity())
                    limitDialog!!.show()
                }
                return true
            }
        }
        return false
    }

    fun saveAudioState() {
        audioInfo?.run {
            // Reads tone, max tone and bpm from the pendulum, not from the fields, because the
            // fields keep their initData values after later changes.
            childTone = binding.pendulumView.getCurrentTone()
            maxTone = binding.pendulumView.getMaxTone()
            bpm = binding.pendulumView.getCurrentBpm()
            volume1 = this@MainMetronomeFragment.volume
            SpUtils.put("spSoundAudioInfo", this)
        }
    }

    private fun showSaveDialog() {
        // Builds a fresh object instead of passing audioInfo, so the save dialog gets a snapshot
        // of the current pendulum values and volume.
        val audioInfo = SoundAudioInfo()
        audioInfo.audioName = this@MainMetronomeFragment.audioInfo?.audioName
        audioInfo.childTone = binding.pendulumView.getCurrentTone()
        audioInfo.maxTone = binding.pendulumView.getMaxTone()
        audioInfo.bpm = binding.pendulumView.getCurrentBpm()
        audioInfo.volume1 = volume
        UMengTools.INSTANCE.singleMobClick(requireActivity(), "jiepai-baocun")
        // Mode 3 is used for a setting, against mode 2 used for a recording path.
        FileSaveDialog(requireContext(), 3, audioInfo).show()
    }


    private fun showSelectDialog() {
        // Unlike the timbre and beat dialogs, this one is created anew on every open. Its choices
        // come back through onTimbreSelected.
        SelectTimbreDialog(requireActivity())
            .setTimbreListener(this)
            .show()
    }

    private fun showSelectBeatDialog() {
        // The dialog is built once with the tones of that moment. showWithSelection below passes
        // the current tones on each open.
        if (beatSelectDialog == null) {
            beatSelectDialog =
                BeatSelectDialog(requireActivity(), binding.pendulumView.getCurrentTone(), binding.pendulumView.getMaxTone())
                    .setListener(object : BeatSelectListener {
                        override fun onBeatSelected(curTone: Int, allTone: Int) {
                            // Each beat choice restarts the pendulum with true, so it goes through
                            // the trial check like any other start.
                            if (checkTrialLimit()) {
                                return
                            }
                            binding.tvSelectBeat.text = "$curTone/$allTone"
                            // Re-initialised with the pendulum's own bpm, so only the tone pattern
                            // changes.
                            binding.pendulumView.init(
                                requireActivity(),
                                binding.pendulumView.getCurrentBpm(),
                                curTone,
                                allTone
                            )
                            binding.pendulumView.restartAnima(true)
                        }

                    })
        }
        beatSelectDialog?.showWithSelection(
            binding.pendulumView.getCurrentTone(),
            binding.pendulumView.getMaxTone()
        )
    }

    private fun showSelectTimbreDialog() {
        UMengTools.INSTANCE.singleMobClick(requireActivity(), "jiepai-xuanze")
        if (timbreSelectDialog == null) {
            // The fragment itself is the listener, so timbre picks arrive in onTimbreSelected.
            timbreSelectDialog = TimbreSelectDialog(requireActivity()).setListener(this)

        }
        timbreSelectDialog?.show()
    }

    private class VolumeListener(private val fragment: MainMetronomeFragment) : VolumeChangeListener {
        override fun onVolumeChange(volume: Int, isPlaying: Boolean) {
            // The dialog reports volume as 0..100 and the fragment keeps 0..1, e.g. 75 becomes
            // 0.75f; the new value is applied on the next impact through AudioPlayer.play.
            if (fragment.volume != volume.toFloat() / 100) {
                fragment.volume = volume.toFloat() / 100
            }
            // The restart runs on every report, even when the volume did not change, using the
            // play state the dialog passes back.
            fragment.binding.pendulumView.restartAnima(isPlaying)
        }
    }

    private class PermissionCallback(private val fragment: MainMetronomeFragment) : com.bellabex.tuning.utils.PermissionUtil.PermissionCallback {
        override fun callback(isGranted: Boolean) {
            // A denial does nothing, so the recording state is not toggled.
            if (isGranted) {
                fragment.startRecord()
            }
        }
    }

}

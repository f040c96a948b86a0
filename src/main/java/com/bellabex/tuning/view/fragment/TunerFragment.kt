/*
 * Plays reference tones when a string is tapped, and shows a live pitch meter from the microphone.
 * A background thread records 4096-sample blocks at 44.1 kHz, estimates their frequency with
 * PitchDetector and posts each result to the main thread. There, showPitch compares the result
 * with either the tapped string or the string nearest in pitch. The worker field is both the
 * running thread and its stop signal. Clearing it on pause or hide ends the loop, and
 * startListening creates a new thread only when the field is empty and the record permission is
 * granted.
 */
package com.bellabex.tuning.view.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import app.dialog.InstrumentPickerPopup
import com.bellabex.tuning.R
import com.bellabex.tuning.base.BaseFragment
import com.bellabex.tuning.databinding.FragmentMainTunerBinding
import com.bellabex.tuning.view.widget.tuner.Meter
import com.bellabex.tuning.view.widget.tuner.PitchDetector
import listener.OnToneSelectedListener
import kotlin.math.abs
import kotlin.math.ln

/**
 * 调音器: the instrument's strings play their reference tones; the microphone feeds the meter,
 * measured against the string last tapped, or with auto switching the string nearest the pitch.
 */
class TunerFragment : BaseFragment<FragmentMainTunerBinding>(), OnToneSelectedListener {

    companion object {
        /**
         * The sample rate, in Hz, is used both for recording and for the pitch estimate.
         */
        private const val RATE = 44100
        private const val REQUEST_RECORD = 1

        @JvmStatic
        fun newInstance() = TunerFragment()
    }

    /** The popup's code: 0 guitar, 1 ukulele, 2 violin, 3 bass. */
    var instrument = 0

    /** Frequency of the string last tapped, 0 until one is. */
    var target = 0.0
    /**
     * When this is on, the meter ignores the tapped string and follows whichever string is nearest
     * in pitch.
     */
    var autoSwitch = false

    @Volatile
    private var worker: Thread? = null
    /**
     * Pitch results are posted through this main-looper handler, because views may only be touched
     * on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun initView() {
        selectInstrument(0)
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.layoutGuitar.guitarView.setClickListener(this)
        binding.layoutUkulele.ukuleleView.setClickListener(this)
        binding.layoutViolin.violinView.setClickListener(this)
        binding.layoutBase.bassView.setClickListener(this)
        binding.tvInstrument.setOnClickListener {
            InstrumentPickerPopup(requireContext(), it).show { selectInstrument(it) }
        }
        binding.llAutoSwitch.setOnClickListener {
            autoSwitch = !autoSwitch
            binding.imgSwitch.isSelected = autoSwitch
        }
        binding.applyView.setOnClickListener {
            // The answer is handled in onRequestPermissionsResult, which calls startListening
            // again to re-check the grant.
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD)
        }
    }

    override fun onToneSelected(frequency: Double) {
        target = frequency
    }

    private fun selectInstrument(instrument: Int) {
        this.instrument = instrument
        // Switching instruments clears the tapped string, so the meter falls back to the nearest
        // string of the new instrument.
        target = 0.0
        binding.layoutGuitar.root.visibility = if (instrument == 0) View.VISIBLE else View.GONE
        binding.layoutUkulele.root.visibility = if (instrument == 1) View.VISIBLE else View.GONE
        binding.layoutViolin.root.visibility = if (instrument == 2) View.VISIBLE else View.GONE
        binding.layoutBase.root.visibility = if (instrument == 3) View.VISIBLE else View.GONE
        binding.tvInstrument.setText(intArrayOf(R.string.guitar, R.string.ukulele, R.string.violin, R.string.bass)[instrument])
        when (instrument) {
            0 -> binding.layoutGuitar.guitarView.initView()
            1 -> binding.layoutUkulele.ukuleleView.initView()
            2 -> binding.layoutViolin.violinView.initView()
            else -> binding.layoutBase.bassView.initView()
        }
    }

    /**
     * This gives the frequencies of the visible instrument's strings, used for the nearest-string
     * search.
     */
    private fun strings(): Collection<Double> = when (instrument) {
        0 -> binding.layoutGuitar.guitarView.frequencies
        1 -> binding.layoutUkulele.ukuleleView.frequencies
        2 -> binding.layoutViolin.violinView.frequencies
        else -> binding.layoutBase.bassView.frequencies
    }.values

    override fun onResume() {
        super.onResume()
        if (!isHidden) startListening()
    }

    override fun onPause() {
        // Clearing the field is enough to stop the worker; the recorder is stopped and released on
        // the worker thread as its loop exits.
        worker = null
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding stops listening just as a pause does; showing restarts it only if the fragment is
        // also resumed.
        if (hidden) worker = null else if (isResumed) startListening()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The grant results are not read here; startListening checks the permission itself and
        // hides or shows applyView to match.
        if (requestCode == REQUEST_RECORD && isResumed && !isHidden) startListening()
    }

    /** Listens only with the record permission; without it applyView offers to ask for it. */
    private fun startListening() {
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
        binding.applyView.visibility = if (granted) View.GONE else View.VISIBLE
        // The worker check stops a second recording thread from starting while one is still set.
        if (!granted || worker != null) return
        worker = Thread { listen() }.also { it.start() }
    }

    /** Runs on the worker thread until the worker is cleared or the microphone fails. */
    @SuppressLint("MissingPermission")
    private fun listen() {
        // The recorder's internal buffer is at least 8192 bytes, which holds one full 4096-sample
        // block of 16-bit audio.
        val size = maxOf(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 8192)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
        if (record.state == AudioRecord.STATE_INITIALIZED) {
            // 4096 samples at 44,100 Hz is about 93 ms of audio for each estimate.
            val buffer = ShortArray(4096)
            record.startRecording()
            while (worker === Thread.currentThread()) {
                var n = 0
                // Reads continue until the block is full; a read of zero or an error code leaves
                // the loop with a partial block.
                while (n < buffer.size) {
                    val read = record.read(buffer, n, buffer.size - n)
                    if (read <= 0) break
                    n += read
                }
                // A partial block ends listening altogether, and the recorder is then stopped and
                // released.
                if (n < buffer.size) break
                val hz = PitchDetector.estimate(buffer, RATE)
                handler.post { showPitch(hz) }
            }
            record.stop()
        }
        // Release runs whether or not the recorder initialised, so the microphone is always freed.
        record.release()
    }

    private fun showPitch(hz: Double) {
        // Results that arrive after listening stopped, or after the view was destroyed, are
        // dropped, as is a non-positive estimate.
        if (hz <= 0 || worker == null || view == null) return
        // The nearest string is chosen by the absolute log ratio, so distance is measured in
        // musical intervals rather than Hz. For 440 Hz between 329.63 and 493.88, the values are
        // 0.289 and 0.116, so 493.88 is chosen.
        val string = if (autoSwitch || target == 0.0) strings().minByOrNull { abs(ln(hz / it)) } ?: return else target
        // Cents are 1200 times the base-2 log of the ratio. For 440 against 493.88 this gives 1200
        // × (−0.1156 / 0.6931), which is about −200 cents.
        val cents = 1200 * ln(hz / string) / ln(2.0)
        binding.meterView.setCents(cents)
        // Readings within ±Meter.IN_TUNE cents show the tick; readings beyond it show the low or
        // high indicator.
        binding.rlLow.visibility = if (cents < -Meter.IN_TUNE) View.VISIBLE else View.INVISIBLE
        binding.rlHigh.visibility = if (cents > Meter.IN_TUNE) View.VISIBLE else View.INVISIBLE
        binding.rlTick.visibility = if (abs(cents) <= Meter.IN_TUNE) View.VISIBLE else View.INVISIBLE
    }
}

/*
 * The single object holds one recording at a time. start builds and starts a MediaRecorder, stores
 * it, and begins the ticker on the main looper. stop clears the recorder, which ends the ticker,
 * then releases the recorder and reports the file. onRecordFinished is called both after a start
 * that failed and after stop.
 */
package run

import android.media.MediaRecorder
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.bellabex.tuning.base.BaseApplication
import listener.RecordCallback
import java.io.File

/**
 * Records the microphone into an AAC file in the app's storage; every 100 ms reports the elapsed
 * ms and the loudest amplitude since the last report.
 */
object Recorder {
    private var recorder: MediaRecorder? = null
    private var callback: RecordCallback? = null
    private var path = ""
    private var startTime = 0L
    private val handler = Handler(Looper.getMainLooper())
    private val ticker = object : Runnable {
        override fun run() {
            // Once stop has cleared the recorder, the ticker returns without posting again, which
            // ends its chain.
            val r = recorder ?: return
            callback?.onRecording((SystemClock.elapsedRealtime() - startTime).toDouble(), r.maxAmplitude.toDouble())
            handler.postDelayed(this, 100)
        }
    }

    fun start(callback: RecordCallback) {
        val context = BaseApplication.getInstance()
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: context.filesDir
        // The name comes from the wall-clock time in ms, so each recording gets a new file.
        path = File(dir, "record" + System.currentTimeMillis() + ".m4a").path
        this.callback = callback
        // From Android 12 the constructor takes a context; earlier versions use the no-argument
        // one.
        val r = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
        try {
            // MediaRecorder requires this order: source, then format, encoder, output file,
            // prepare and start. A step out of order throws.
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            r.setOutputFile(path)
            r.prepare()
            r.start()
        } catch (e: Exception) {
            r.release()
            // onStart is not called in this case, but the path is still reported even though
            // nothing was recorded.
            callback.onRecordFinished(path)
            return
        }
        recorder = r
        // The clock starts only after start() succeeds, so the elapsed values count from the
        // actual start of recording.
        startTime = SystemClock.elapsedRealtime()
        callback.onStart()
        handler.post(ticker)
    }

    fun stop() {
        val r = recorder ?: return
        // The field is cleared before stopping, so a second stop call returns at once.
        recorder = null
        handler.removeCallbacks(ticker)
        try {
            r.stop()
        } catch (e: RuntimeException) {
            // stopped before any audio was written: no usable file
            File(path).delete()
        }
        r.release()
        callback?.onRecordFinished(path)
    }
}

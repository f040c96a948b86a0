/*
 * Runs the metronome as a foreground service so the clicks keep going while the app is in the
 * background. Callers use the companion's start and stop. Those send intents that onStartCommand
 * reads into the tempo fields. startMetronome then schedules a java.util.Timer task that steps the
 * beat index and asks MetronomePlayer to play it. stopMetronome, onDestroy and a permanent
 * audio-focus loss all tear down the same shared state: the timer, the wake lock and the focus
 * request. The volatile running and stopRequested flags let other code read the playback state
 * without binding.
 */
package com.bellabex.tuning.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import com.bellabex.tuning.R
import com.bellabex.tuning.view.activity.MainActivity
import java.util.Timer
import java.util.TimerTask
import sound.ClickSounds
import player.MetronomePlayer

/**
 * 前台服务：在后台播放节拍器
 *
 *   - WakeLock 保持 CPU 运行，息屏后定时器继续工作
 *   - 请求音频焦点，永久丢失焦点时停止播放
 *   - Timer 生命周期跟随服务
 *   - 通过 Intent 启动/停止
 */
class MetronomeService : Service() {

    private var timer: Timer? = null
    private var wakeLock: PowerManager.WakeLock? = null
    private var audioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequest? = null

    /**
     * These defaults apply until a START intent supplies values; any extra missing from a later
     * START keeps the current value.
     */
    private var bpm = 50
    private var beatsPerBar = 4
    private var beatUnit = 4
    private var volume = 1.0f
    /**
     * Assumes ClickSounds.names() has at least one entry; index 0 is also the fallback used in
     * start.
     */
    private var audioName: String = ClickSounds.names()[0]
    /**
     * Starts at -1 so that the first tick advances to beat 0.
     */
    private var currentBeat = -1

    companion object {
        const val ACTION_START = "com.bellabex.tuning.action.METRONOME_START"
        const val ACTION_STOP = "com.bellabex.tuning.action.METRONOME_STOP"

        const val EXTRA_BPM = "extra_bpm"
        const val EXTRA_BEATS_PER_BAR = "extra_child_tone"
        const val EXTRA_BEAT_UNIT = "extra_max_tone"
        const val EXTRA_VOLUME = "extra_volume"
        const val EXTRA_AUDIO_NAME = "extra_audio_name"

        private const val NOTIFICATION_ID = 1001
        private const val CHANNEL_ID = "metronome_playback"

        /**
         * Volatile because the main thread, the timer thread and other components read it; only
         * this class can write it.
         */
        @Volatile var running = false
            private set

        @Volatile var stopRequested = false
            private set

        /**
         * Packs the settings into a START intent; on API 26+ startForegroundService is used, which
         * obliges onStartCommand to call startForeground promptly.
         */
        fun start(context: Context, bpm: Int, beatsPerBar: Int, beatUnit: Int, volume: Float, audioName: String?) {
            val intent = Intent(context, MetronomeService::class.java).apply {
                action = ACTION_START
                putExtra(EXTRA_BPM, bpm)
                putExtra(EXTRA_BEATS_PER_BAR, beatsPerBar)
                putExtra(EXTRA_BEAT_UNIT, beatUnit)
                putExtra(EXTRA_VOLUME, volume)
                putExtra(EXTRA_AUDIO_NAME, audioName ?: ClickSounds.names()[0])
            }
            // Cleared here so that a fresh start is not reported as a requested stop.
            stopRequested = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        /**
         * Stops through stopService instead of an ACTION_STOP intent, so the cleanup runs in
         * onDestroy and stopRequested ends up false.
         */
        fun stop(context: Context) {
            stopRequested = false
            context.stopService(Intent(context, MetronomeService::class.java))
        }

        fun isStopRequested(): Boolean = stopRequested

        fun isRunning(): Boolean = running
    }

    override fun onCreate() {
        super.onCreate()
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        createNotificationChannel()
    }

    /**
     * A null intent or an unknown action does nothing; START_NOT_STICKY means the system does not
     * recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> {
                intent?.let {
                    // coerceAtLeast(1) keeps bpm and beatUnit nonzero, since getIntervalMillis
                    // divides by both; volume is clamped to 0..1, so 1.5 becomes 1.0.
                    bpm = it.getIntExtra(EXTRA_BPM, bpm).coerceAtLeast(1)
                    beatsPerBar = it.getIntExtra(EXTRA_BEATS_PER_BAR, beatsPerBar).coerceAtLeast(1)
                    beatUnit = it.getIntExtra(EXTRA_BEAT_UNIT, beatUnit).coerceAtLeast(1)
                    volume = it.getFloatExtra(EXTRA_VOLUME, volume).coerceIn(0f, 1f)
                    audioName = it.getStringExtra(EXTRA_AUDIO_NAME) ?: audioName
                }
                // Promotes the service to the foreground before playback starts, with a
                // notification built from the values just read.
                startForeground(NOTIFICATION_ID, buildNotification())
                startMetronome()
            }
            ACTION_STOP -> {
                // Sent by the notification's stop button; the flag stays true until the next start
                // or stop call clears it.
                stopRequested = true
                stopMetronome()
            }
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Repeats the stopMetronome teardown for the case where the system or stopService destroys the
     * service directly.
     */
    override fun onDestroy() {
        timer?.cancel()
        running = false
        releaseWakeLock()
        abandonAudioFocus()
        super.onDestroy()
    }

    // ── 节拍器控制 ──────────────────────────────────

    private fun startMetronome() {
        // Cancels any timer and focus request from an earlier START, so repeated starts never
        // leave two timers ticking or an old focus listener that stops the new playback.
        timer?.cancel()
        abandonAudioFocus()
        requestAudioFocus()
        // acquireWakeLock returns early if the lock is already held, so a restart keeps the same
        // lock.
        acquireWakeLock()
        MetronomePlayer.load(applicationContext, audioName)
        currentBeat = -1
        running = true
        // The first tick fires at once (delay 0). Timer.schedule uses fixed-delay timing, so a
        // late tick pushes back all later ticks instead of being caught up.
        timer = Timer("metronome-service-timer").also {
            it.schedule(
                object : TimerTask() {
                    override fun run() {
                        // Runs on the timer thread and cycles through 0..beatsPerBar-1; with 4
                        // beats the sequence is 0,1,2,3,0.
                        currentBeat = if (currentBeat < beatsPerBar - 1) currentBeat + 1 else 0
                        MetronomePlayer.playBeat(currentBeat, volume)
                    }
                },
                0,
                getIntervalMillis()
            )
        }
    }

    private fun stopMetronome() {
        timer?.cancel()
        timer = null
        running = false
        releaseWakeLock()
        abandonAudioFocus()
        // stopSelf leads to onDestroy, which runs the teardown again; by then the timer and wake
        // lock are already null.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /** 计算节拍间隔（毫秒），最小 20 毫秒 */
    private fun getIntervalMillis(): Long {
        // Uses integer maths: 60000/bpm truncates, then the result is divided by beatUnit and
        // scaled by 4, with a quarter note as the reference. bpm 50 with unit 4 gives 1200/4*4 =
        // 1200 ms, and unit 8 gives 150*4 = 600 ms. bpm 7 gives 8571/4 = 2142, so 8568 ms. bpm
        // 7000 gives 8/4*4 = 8, which is raised to the 20 ms floor.
        val beatMillis = 60000 / bpm
        return (beatMillis / beatUnit * 4L).coerceAtLeast(20L)
    }

    // ── 音频焦点 ───────────────────────────────────

    private fun requestAudioFocus() {
        val am = audioManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val attrs = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            // The listener routes focus changes to onAudioFocusChange; the request object is kept
            // so abandonAudioFocus releases exactly this request.
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(attrs)
                .setOnAudioFocusChangeListener { focusChange ->
                    onAudioFocusChange(this, focusChange)
                }
                .build()
                .also { am.requestAudioFocus(it) }
        } else {
            // Below API 26 no listener is registered, so on those versions focus loss does not
            // stop playback.
            @Suppress("DEPRECATION")
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
    }

    private fun abandonAudioFocus() {
        val am = audioManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Clearing the field turns a second call into a no-op on API 26+.
            audioFocusRequest?.let { am.abandonAudioFocusRequest(it) }
            audioFocusRequest = null
        } else {
            @Suppress("DEPRECATION")
            am.abandonAudioFocus(null)
        }
    }

    private fun onAudioFocusChange(service: MetronomeService, focusChange: Int) {
        // Only a permanent loss stops playback; transient losses leave the clicks playing.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            service.stopMetronome()
        }
    }

    // ── WakeLock（保证息屏后不休眠）────────────────

    private fun acquireWakeLock() {
        // Skips creation when a lock is already held, so repeated starts do not make a second lock
        // object.
        if (wakeLock?.isHeld == true) return
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock = pm.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "BellabexTuning:MetronomePlayback"
        ).apply {
            // With reference counting off, one release frees the lock however many acquires ran;
            // acquire has no timeout, so the lock lasts until releaseWakeLock.
            setReferenceCounted(false)
            acquire()
        }
    }

    private fun releaseWakeLock() {
        wakeLock?.let {
            if (it.isHeld) it.release()
        }
        wakeLock = null
    }

    // ── 通知 ────────────────────────────────────────

    private fun createNotificationChannel() {
        // Channels exist only from API 26; low importance keeps the ongoing notification silent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(
            CHANNEL_ID,
            "节拍器播放",
            NotificationManager.IMPORTANCE_LOW
        )
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }

    private fun buildNotification(): Notification {
        // Request codes 0 and 1 keep the two PendingIntents distinct; FLAG_UPDATE_CURRENT
        // refreshes an existing one in place.
        val contentPi = PendingIntent.getActivity(
            this, 0,
            Intent(this, MainActivity::class.java),
            getPendingIntentFlags()
        )
        // The stop button sends ACTION_STOP back into onStartCommand.
        val stopPi = PendingIntent.getService(
            this, 1,
            Intent(this, MetronomeService::class.java).apply { action = ACTION_STOP },
            getPendingIntentFlags()
        )
        // The content text reads, for example, "50 BPM · 4/4" from the current fields.
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            Notification.Builder(this, CHANNEL_ID)
        else
            @Suppress("DEPRECATION") Notification.Builder(this)
        )
            .setSmallIcon(R.drawable.ic_metronome)
            .setContentTitle("节拍器正在播放")
            .setContentText("$bpm BPM · $beatsPerBar/$beatUnit")
            .setContentIntent(contentPi)
            .setOngoing(true)
            .addAction(R.drawable.ic_metronome, "停止", stopPi)
            .build()
    }

    /**
     * FLAG_IMMUTABLE stops the receiver from filling in the intents; it is required when targeting
     * API 31 or later.
     */
    private fun getPendingIntentFlags(): Int =
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
}

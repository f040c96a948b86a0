package run

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

/**
 * 节拍器的点击声：R.raw.strong_NAME（每小节第一拍）与 weak_NAME（其余拍），SoundPool 播放
 */
object AudioPlayer {
    var soundPool: SoundPool? = null
        private set
    private var strongId = 0
    private var weakId = 0

    fun reset() {
        soundPool?.release()
        soundPool = null
        strongId = 0
        weakId = 0
    }

    /** loads the click pair of soundName; an unknown or null name keeps the pair loaded */
    fun load(context: Context, soundName: String?) {
        val res = context.resources
        val strong = res.getIdentifier("strong_$soundName", "raw", context.packageName)
        val weak = res.getIdentifier("weak_$soundName", "raw", context.packageName)
        if (soundName == null || strong == 0 || weak == 0) return
        val pool = soundPool ?: SoundPool.Builder().setMaxStreams(4).setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
        ).build().also { soundPool = it }
        if (strongId != 0) pool.unload(strongId)
        if (weakId != 0) pool.unload(weakId)
        strongId = pool.load(context, strong, 1)
        weakId = pool.load(context, weak, 1)
    }

    /** plays the click of beat (0 = the accented first beat) at volume 0..1 */
    fun play(beat: Int, volume: Float) {
        soundPool?.play(if (beat == 0) strongId else weakId, volume, volume, 1, 0, 1f)
    }
}

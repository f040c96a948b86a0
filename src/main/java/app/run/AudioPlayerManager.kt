package app.run

import android.content.Context
import android.media.MediaPlayer
import app.dialog.TipDialog
import listener.ConfirmListener
import java.io.File

/**
 * Plays one recording at a time. A failure reports onCancel; a missing file also asks whether
 * to delete its record, and yes reports onConfirm.
 */
object AudioPlayerManager {
    private var player: MediaPlayer? = null

    fun play(context: Context, path: String?, onComplete: MediaPlayer.OnCompletionListener, listener: ConfirmListener) {
        stop()
        if (path == null || !File(path).exists()) {
            listener.onCancel()
            TipDialog(context).setTitleAndContent("提示", "录音文件不存在，是否删除该记录？")
                .setButtonTexts("删除", "取消").setConfirmListener(listener).show()
            return
        }
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.setOnCompletionListener {
                stop()
                onComplete.onCompletion(it)
            }
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            stop()
            listener.onCancel()
        }
    }

    fun stop() {
        player?.release()
        player = null
    }
}

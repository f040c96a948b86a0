package app.run

import com.bellabex.tuning.bean.SoundAudioInfo
import com.bellabex.tuning.utils.SpUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * 我的录音 (type 2) and 我的节拍 (type 3), each kept as a JSON list in MMKV.
 */
object AudioStorage {
    private const val KEY_RECORDS = "spAudioRecords"
    private const val KEY_RHYTHMS = "spAudioRhythms"

    private fun key(info: SoundAudioInfo) = if (info.type == 2) KEY_RECORDS else KEY_RHYTHMS

    private fun load(key: String): ArrayList<SoundAudioInfo> {
        val json = SpUtils.getString(key) ?: return ArrayList()
        return Gson().fromJson(json, object : TypeToken<ArrayList<SoundAudioInfo>>() {}.type)
    }

    private fun store(key: String, list: List<SoundAudioInfo>) = SpUtils.put(key, Gson().toJson(list))

    fun loadRecords(): ArrayList<SoundAudioInfo> = load(KEY_RECORDS)

    fun loadRhythms(): ArrayList<SoundAudioInfo> = load(KEY_RHYTHMS)

    fun saveAudioInfo(info: SoundAudioInfo) {
        val list = load(key(info))
        list.add(info)
        store(key(info), list)
    }

    /** replaces the record with the same id, or adds it when it was never stored */
    fun updateAudioInfo(info: SoundAudioInfo) {
        val list = load(key(info))
        val index = list.indexOfFirst { it.id == info.id }
        if (index < 0) list.add(info) else list[index] = info
        store(key(info), list)
    }

    /** removes the recording and its file */
    fun deleteRecord(id: Long) {
        val list = load(KEY_RECORDS)
        list.filter { it.id == id }.forEach { it.filePath?.let { path -> File(path).delete() } }
        list.removeAll { it.id == id }
        store(KEY_RECORDS, list)
    }

    fun deleteRhythm(id: Long) {
        val list = load(KEY_RHYTHMS)
        list.removeAll { it.id == id }
        store(KEY_RHYTHMS, list)
    }

    /** renames the file to name, keeping its folder and extension; the old file when that fails */
    fun renameFile(file: File, name: String): File {
        val target = File(file.parentFile, name + "." + file.extension)
        return if (file.renameTo(target)) target else file
    }
}

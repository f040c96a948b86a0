package base

/**
 * 选项列表：节拍器音色、拍号，跑步步频与时长
 */
object RunOptions {
    /** click sounds: R.raw strong_NAME / weak_NAME */
    val audioNames = arrayOf(
        "classic", "woodblock", "drum", "drum_kit", "hihat", "marimba", "xylophone", "bass", "collider",
        "gentle", "pulse", "pulse2", "saw", "sinus", "square", "synthesizer", "triangle"
    )

    /** beats per bar */
    val syllableData: ArrayList<String> = ArrayList((1..16).map { it.toString() })

    /** note value of one beat */
    val noteData: ArrayList<String> = arrayListOf("1", "2", "4", "8", "16")

    /** cadences, steps per minute */
    fun rates(): List<Any> = (130..210 step 10).toList()

    /** stage durations, minutes */
    fun durations(): List<Any> = listOf(1, 2, 3, 4, 5, 6, 8, 10, 12, 15, 20, 30)
}

package com.bellabex.tuning.bean

/** 和弦图：图片与名称 */
class ChordInfo(val chordImageResourceId: Int, val chordName: String)

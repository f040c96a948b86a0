/*
 * Describes one audio entry, including its file path, name, tone values, beat items, bpm, flags,
 * record time and volume, and carries it between Android components as a Parcelable. A Parcel is
 * read back by position, so writeToParcel and the Parcel constructor must handle fields in the
 * same order. CREATOR is the hook the framework calls to rebuild instances and arrays. The
 * no-argument constructor seeds id with the current time in milliseconds.
 */
package com.bellabex.tuning.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class SoundAudioInfo implements Parcelable {
    /**
     * Boxed so it can be null; the parcel records that case with a leading flag byte.
     */
    private Long id;
    private String filePath;
    private String audioName;
    private int childTone;
    private int maxTone;
    private int[] beatItems; // 拍子项List

    private int bpm;
    private int type;
    private int vip;
    private boolean playing = false;
    private int recordTime = 0; // 录音时间
    private float volume1;
    private int saveType = 0;
    private int soundType = 0;
    public SoundAudioInfo(){
        // Two instances created within the same millisecond get equal ids.
        id = System.currentTimeMillis();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering only one side shifts
     * every later field.
     */
    public SoundAudioInfo(Parcel parcel) {
        // A 0 byte marks a null id; otherwise the long value follows.
        if (parcel.readByte() == 0) {
            id = null;
        } else {
            id = parcel.readLong();
        }
        filePath = parcel.readString();
        audioName = parcel.readString();
        childTone = parcel.readInt();
        maxTone = parcel.readInt();
        bpm = parcel.readInt();
        type = parcel.readInt();
        vip = parcel.readInt();
        // Any non-zero byte reads back as true.
        playing = parcel.readByte() != 0;
        recordTime = parcel.readInt();
        saveType = parcel.readInt();
        soundType = parcel.readInt();
        volume1 = parcel.readFloat();
        // Reads the length-prefixed array that writeIntArray wrote, and yields null when null was
        // written.
        beatItems = parcel.createIntArray();
    }

    public static final Creator<SoundAudioInfo> CREATOR = new Creator<SoundAudioInfo>() {
        @Override
        public SoundAudioInfo createFromParcel(Parcel in) {
            return new SoundAudioInfo(in);
        }

        @Override
        public SoundAudioInfo[] newArray(int size) {
            return new SoundAudioInfo[size];
        }
    };

    public String getAudioName() {
        return audioName;
    }

    public int getChildTone() {
        return childTone;
    }

    public int getMaxTone() {
        return maxTone;
    }

    public Long getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getBpm() {
        return bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public int getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public int getSaveType() {
        return saveType;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    public int getSoundType() {
        return soundType;
    }

    public void setSoundType(int soundType) {
        this.soundType = soundType;
    }

    public void setMaxTone(int maxTone) {
        this.maxTone = maxTone;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public void setChildTone(int childTone) {
        this.childTone = childTone;
    }

    public int[] getBeatItems() {
        // Returns the stored array itself, so changes a caller makes show up in this object.
        return beatItems;
    }

    public void setBeatItems(int[] beatItems) {
        this.beatItems = beatItems;
    }

    public float getVolume1() {
        return volume1;
    }

    public void setVolume1(float volume1) {
        this.volume1 = volume1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Leaves out beatItems, vip, playing, recordTime, saveType and soundType.
        return "SoundAudioInfo{" +
                "id=" + id +
                ", filePath='" + filePath + '\'' +
                ", audioName='" + audioName + '\'' +
                ", childTone=" + childTone +
                ", maxTone=" + maxTone +
                ", bpm=" + bpm +
                ", type=" + type +
                ", volume1=" + volume1 +
                '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Writes the flag byte the constructor checks before it reads a long.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(id);
        }
        parcel.writeString(filePath);
        parcel.writeString(audioName);
        parcel.writeInt(childTone);
        parcel.writeInt(maxTone);
        parcel.writeInt(bpm);
        parcel.writeInt(type);
        parcel.writeInt(vip);
        // Booleans travel as a byte: 1 for true, 0 for false.
        parcel.writeByte((byte) (playing ? 1 : 0));
        parcel.writeInt(recordTime);
        parcel.writeInt(saveType);
        parcel.writeInt(soundType);
        // volume1 goes after soundType here, matching the constructor, even though it is declared
        // earlier among the fields.
        parcel.writeFloat(volume1);
        parcel.writeIntArray(beatItems);
    }
}

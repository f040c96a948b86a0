/*
 * Recorder calls onStart once recording has begun, onRecording every 100 ms, and onRecordFinished
 * with the file path.
 */
package listener;

public interface RecordCallback {
    void onStart();

    void onRecording(double mSecond, double volume);

    void onRecordFinished(String mp3Path);
}

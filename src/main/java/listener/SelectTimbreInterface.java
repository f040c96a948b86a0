/*
 * Hands the SoundAudioInfo picked in a timbre chooser to its listener.
 */
package listener;

import com.bellabex.tuning.bean.SoundAudioInfo;

public interface SelectTimbreInterface {
    void onTimbreSelected(SoundAudioInfo soundAudioInfo);
}

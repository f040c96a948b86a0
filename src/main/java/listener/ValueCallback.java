package listener;

/** A picked number (duration or rate dialogs). */
public interface ValueCallback {
    void onValue(int value);
}

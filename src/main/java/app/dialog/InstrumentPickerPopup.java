/*
 * A drop-down anchored to a view that offers four instruments and reports the chosen one as an
 * index. The constructor inflates the layout, builds the PopupWindow and wires the four click
 * handlers. show() stores the listener and then displays the popup, so a pick goes to the listener
 * passed to the latest show. Each handler sends its fixed index (0 guitar, 1 ukulele, 2 violin, 3
 * bass) and then dismisses; with no listener set, a click only dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bellabex.tuning.databinding.PopupChooseInstrumentBinding;

public final class InstrumentPickerPopup {
    public InstrumentSelectListener listener;
    public Context context;
    public View anchorView;
    public PopupChooseInstrumentBinding binding;
    public PopupWindow popupWindow;

    public InstrumentPickerPopup(Context context, View anchor) {
        this.context = context;
        anchorView = anchor;
        binding = PopupChooseInstrumentBinding.inflate(LayoutInflater.from(context));
        // WRAP_CONTENT for both width and height, so the popup takes the size of its inflated
        // layout.
        popupWindow = new PopupWindow(binding != null ? binding.getRoot() : null, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup close it, and the popup
        // receives key events such as back.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        binding.tvGuitar.setOnClickListener(view -> onGuitarClicked(InstrumentPickerPopup.this, view));
        binding.tvUkulele.setOnClickListener(view -> onUkuleleClicked(InstrumentPickerPopup.this, view));
        binding.tvViolin.setOnClickListener(view -> onViolinClicked(InstrumentPickerPopup.this, view));
        binding.tvBass.setOnClickListener(view -> onBassClicked(InstrumentPickerPopup.this, view));
    }

    /**
     * The listener is called before dismiss, so it runs while the popup is still showing. The
     * other three handlers follow the same order with indices 1, 2 and 3.
     */
    public static final void onGuitarClicked(InstrumentPickerPopup instrumentPickerPopup, View view) {
        InstrumentSelectListener instrumentSelectListener = instrumentPickerPopup.listener;
        if (instrumentSelectListener != null) {
            instrumentSelectListener.onSelected(0);
        }
        PopupWindow popupWindow = instrumentPickerPopup.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public static final void onUkuleleClicked(InstrumentPickerPopup instrumentPickerPopup, View view) {
        InstrumentSelectListener instrumentSelectListener = instrumentPickerPopup.listener;
        if (instrumentSelectListener != null) {
            instrumentSelectListener.onSelected(1);
        }
        PopupWindow popupWindow = instrumentPickerPopup.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public static final void onViolinClicked(InstrumentPickerPopup instrumentPickerPopup, View view) {
        InstrumentSelectListener instrumentSelectListener = instrumentPickerPopup.listener;
        if (instrumentSelectListener != null) {
            instrumentSelectListener.onSelected(2);
        }
        PopupWindow popupWindow = instrumentPickerPopup.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public static final void onBassClicked(InstrumentPickerPopup instrumentPickerPopup, View view) {
        InstrumentSelectListener instrumentSelectListener = instrumentPickerPopup.listener;
        if (instrumentSelectListener != null) {
            instrumentSelectListener.onSelected(3);
        }
        PopupWindow popupWindow = instrumentPickerPopup.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Any earlier listener is replaced, so only the caller of the most recent show receives the
     * selection.
     */
    public final void show(InstrumentSelectListener instrumentSelectListener) {
        listener = instrumentSelectListener;
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            // Offset is in pixels: 0 horizontally and 80 upward from the anchor's bottom edge.
            popupWindow.showAsDropDown(anchorView, 0, -80, Gravity.RIGHT);
        }
    }

    /**
     * Receives 0 to 3 in the order guitar, ukulele, violin, bass, as sent by the click handlers
     * above.
     */
    public interface InstrumentSelectListener {
        void onSelected(int instrument);
    }
}

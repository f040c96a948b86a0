/*
 * Bottom picker with two wheels, one for the syllable list and one for the note list, both read
 * from RunOptions. onCreate finds the preset selectedSyllable and selectedNote by comparing their
 * decimal text with the list entries and falls back to the first entry when a value is absent. The
 * current wheel positions are kept in two IntRef holders that the wheel callbacks update. Confirm
 * converts the chosen entries back to ints for the listener and then closes; cancel only closes.
 * showWithSelection repeats the lookup for new values and shows the dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import base.BaseDialog;
import base.RunOptions;

import com.bellabex.tuning.databinding.DialogSelectedBeatBinding;
import com.bellabex.tuning.utils.ConvertUtil;
import com.bellabex.tuning.view.widget.WheelView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

import listener.BeatSelectListener;

public final class BeatSelectDialog extends BaseDialog<DialogSelectedBeatBinding> {
    /**
     * Optional. When it is null, confirm skips the conversion and only closes.
     */
    public BeatSelectListener listener;
    /**
     * Preset syllable value, matched against list entries by its decimal text: 4 matches the entry
     * "4".
     */
    public int selectedSyllable;

    public int selectedNote;
    public BeatSelectDialog(Context context, int selectedSyllable, int selectedNote) {
        super(context, Position.BOTTOM);
        this.selectedSyllable = selectedSyllable;
        this.selectedNote = selectedNote;
    }

    public static final void onCancelClick(BeatSelectDialog beatSelectDialog, View view) {
        beatSelectDialog.close();
    }

    /**
     * The IntRefs are the same holders the wheel callbacks write to, so the indexes read here are
     * the last positions the user scrolled to. requireNonNull throws NullPointerException if
     * either list from RunOptions is null.
     */
    public static final void onConfirmClick(BeatSelectDialog beatSelectDialog, Ref.IntRef selectLeftIndex, Ref.IntRef selectRightIndex, View view) {
        BeatSelectListener beatSelectListener = beatSelectDialog.listener;
        if (beatSelectListener != null) {
            ConvertUtil convertUtil = ConvertUtil.INSTANCE;
            RunOptions runOptions = RunOptions.INSTANCE;
            ArrayList<String> syllableData = runOptions.getSyllableData();
            Objects.requireNonNull(syllableData);
            String syllable = syllableData.get(selectLeftIndex.element);
            int beats = convertUtil.convertToInt(syllable);
            ArrayList<String> noteData = runOptions.getNoteData();
            Objects.requireNonNull(noteData);
            String note = noteData.get(selectRightIndex.element);
            beatSelectListener.onBeatSelected(beats, convertUtil.convertToInt(note));
        }
        beatSelectDialog.close();
    }

    public static final void onLeftItemSelected(Ref.IntRef selectLeftIndex, int position, String item) {
        selectLeftIndex.element = position;
    }

    public static final void onRightItemSelected(Ref.IntRef selectRightIndex, int position, String item) {
        selectRightIndex.element = position;
    }
    public final BeatSelectDialog setListener(BeatSelectListener beatSelectListener) {
        this.listener = beatSelectListener;
        return this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setGravity(Gravity.BOTTOM);
        // A mutable holder is needed because the wheel listener and the confirm listener must
        // share an index that changes after onCreate returns.
        final Ref.IntRef selectLeftIndex = new Ref.IntRef();
        ArrayList<String> syllableData = RunOptions.INSTANCE.getSyllableData();
        Objects.requireNonNull(syllableData);
        Iterator<String> syllableIterator = syllableData.iterator();
        // index of the current value, or -1 when it is not listed
        int leftIndex = 0;
        // Linear search. With entries "2", "3", "4" and selectedSyllable 4, the loop stops with
        // leftIndex 2. With 5, the iterator runs out and leftIndex becomes -1.
        while (true) {
            if (!syllableIterator.hasNext()) {
                leftIndex = -1;
                break;
            } else if (String.valueOf(this.selectedSyllable).equals(syllableIterator.next())) {
                break;
            } else {
                leftIndex++;
            }
        }
        // An unlisted value selects the first entry instead of -1.
        selectLeftIndex.element = Math.max(leftIndex, 0);
        final Ref.IntRef selectRightIndex = new Ref.IntRef();
        ArrayList<String> noteData = RunOptions.INSTANCE.getNoteData();
        Objects.requireNonNull(noteData);
        Iterator<String> noteIterator = noteData.iterator();
        // Same search over the note list, producing -1 when selectedNote is not listed.
        int rightIndex = 0;
        while (true) {
            if (!noteIterator.hasNext()) {
                rightIndex = -1;
                break;
            } else if (String.valueOf(this.selectedNote).equals(noteIterator.next())) {
                break;
            } else {
                rightIndex++;
            }
        }
        selectRightIndex.element = Math.max(rightIndex, 0);
        getBinding().dialogCheckedun.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BeatSelectDialog.onCancelClick(BeatSelectDialog.this, view);
            }
        });
        getBinding().dialogChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BeatSelectDialog.onConfirmClick(BeatSelectDialog.this, selectLeftIndex, selectRightIndex, view);
            }
        });
        WheelView wheelView = getBinding().leftSelectView;
        RunOptions runOptions = RunOptions.INSTANCE;
        ArrayList<String> syllableItems = runOptions.getSyllableData();
        Objects.requireNonNull(syllableItems);
        // The wheels receive the found positions as their initial index, so the holders and the
        // displayed items agree before any scroll.
        wheelView.setItems(syllableItems, selectLeftIndex.element);
        getBinding().rigthSelectView.setItems(runOptions.getNoteData(), selectRightIndex.element);
        getBinding().leftSelectView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(int position, String item) {
                BeatSelectDialog.onLeftItemSelected(selectLeftIndex, position, item);
            }
        });
        getBinding().rigthSelectView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(int position, String item) {
                BeatSelectDialog.onRightItemSelected(selectRightIndex, position, item);
            }
        });
    }

    /**
     * Unlike onCreate, this passes -1 straight to a wheel when a value is not listed. It also
     * leaves the IntRef holders created in onCreate unchanged, so they keep their earlier
     * positions until the user scrolls.
     */
    public final void showWithSelection(int syllable, int note) {
        this.selectedSyllable = syllable;
        this.selectedNote = note;
        ArrayList<String> syllableData = RunOptions.INSTANCE.getSyllableData();
        Objects.requireNonNull(syllableData);
        int rightIndex = 0;
        Iterator<String> syllableIterator = syllableData.iterator();
        int leftIndex = 0;
        while (true) {
            if (!syllableIterator.hasNext()) {
                leftIndex = -1;
                break;
            } else if (String.valueOf(syllable).equals(syllableIterator.next())) {
                break;
            } else {
                leftIndex++;
            }
        }
        ArrayList<String> noteData = RunOptions.INSTANCE.getNoteData();
        Objects.requireNonNull(noteData);
        Iterator<String> noteIterator = noteData.iterator();
        while (true) {
            if (!noteIterator.hasNext()) {
                rightIndex = -1;
                break;
            } else if (String.valueOf(note).equals(noteIterator.next())) {
                break;
            } else {
                rightIndex++;
            }
        }
        ArrayList<String> syllableItems = RunOptions.INSTANCE.getSyllableData();
        Objects.requireNonNull(syllableItems);
        getBinding().leftSelectView.setItems(syllableItems, leftIndex);
        getBinding().rigthSelectView.setItems(RunOptions.INSTANCE.getNoteData(), rightIndex);
        super.show();
    }
}

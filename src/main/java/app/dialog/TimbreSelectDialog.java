/*
 * Bottom sheet where the user picks one sound from either of two lists shown in a single
 * RecyclerView. One list holds timbres built from the RunOptions audio names as type 0; the other
 * holds five fixed rhythm presets as type 1. onCreate must fill both lists and create the adapter
 * before showTab(1) submits the timbre list, and the tab listener later swaps lists by setting
 * tabIndex to 1 or 2. A row tap marks the position selected in the adapter. refreshPlayingState
 * then clears the playing flag on the other entries, flips the tapped one and passes it to the
 * listener.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseDialog;
import base.RunOptions;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.bellabex.tuning.adapter.SelectItemAdapter;
import com.bellabex.tuning.bean.SoundAudioInfo;
import com.bellabex.tuning.databinding.DialogSelectedTimbreBinding;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import listener.SelectTimbreInterface;

public final class TimbreSelectDialog extends BaseDialog<DialogSelectedTimbreBinding> {
    /**
     * Null until initRecyclerView runs. showTab skips submitting a list while it is null.
     */
    public SelectItemAdapter adapter;
    public SelectTimbreInterface listener;
    public ArrayList<SoundAudioInfo> timbres = new ArrayList<>();
    public ArrayList<SoundAudioInfo> rhythms = new ArrayList<>();
    /**
     * 1 while the timbre list is shown and 2 for the rhythm list. It stays 0 until showTab runs.
     */
    public int tabIndex;

    public TimbreSelectDialog(Context context) {
        super(context, BaseDialog.Position.BOTTOM);
    }

    /**
     * Must run before showTab; otherwise the first list is never submitted.
     */
    public final void initRecyclerView() {
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new SelectItemAdapter();
        this.adapter.setAnimationEnable(true);
        this.adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom);
        getBinding().mRecyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((quickAdapter, view, position) -> TimbreSelectDialog.onItemClick(this, quickAdapter, view, position));
    }

    /**
     * The position is stored and the list redrawn before refreshPlayingState reads it back. With a
     * null adapter, refreshPlayingState throws NullPointerException at requireNonNull.
     */
    public static final void onItemClick(TimbreSelectDialog timbreSelectDialog, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SelectItemAdapter selectItemAdapter = timbreSelectDialog.adapter;
        if (selectItemAdapter != null) {
            selectItemAdapter.setSelectedPosition(position);
            selectItemAdapter.notifyDataSetChanged();
        }
        timbreSelectDialog.refreshPlayingState();
    }

    /**
     * Appends one type-0 entry per name in order, so timbres index i matches getAudioNames()[i]. A
     * second call would append duplicates.
     */
    public final void loadTimbres() {
        int length = RunOptions.INSTANCE.getAudioNames().length;
        for (int index = 0; index < length; index++) {
            SoundAudioInfo soundAudioInfo = new SoundAudioInfo();
            soundAudioInfo.setType(0);
            soundAudioInfo.setAudioName(RunOptions.INSTANCE.getAudioNames()[index]);
            this.timbres.add(soundAudioInfo);
        }
    }

    /**
     * Each preset stores its name as the file path, with child tone 4, a max tone and a BPM value.
     * The add order is the row order on the rhythm tab.
     */
    public final void loadRhythms() {
        SoundAudioInfo twoTigers = new SoundAudioInfo();
        twoTigers.setFilePath("两只老虎");
        twoTigers.setType(1);
        twoTigers.setChildTone(4);
        twoTigers.setMaxTone(4);
        twoTigers.setBpm(80);
        this.rhythms.add(twoTigers);
        SoundAudioInfo primrose = new SoundAudioInfo();
        primrose.setFilePath("樱花草");
        primrose.setType(1);
        primrose.setChildTone(4);
        primrose.setMaxTone(4);
        primrose.setBpm(83);
        this.rhythms.add(primrose);
        SoundAudioInfo money = new SoundAudioInfo();
        money.setFilePath("Money-Pink Floyd");
        money.setType(1);
        money.setChildTone(4);
        // This is the only preset with a max tone of 7; the others use 4.
        money.setMaxTone(7);
        money.setBpm(126);
        this.rhythms.add(money);
        SoundAudioInfo heyJude = new SoundAudioInfo();
        heyJude.setFilePath("Hey Jude-Beatles");
        heyJude.setType(1);
        heyJude.setChildTone(4);
        heyJude.setMaxTone(4);
        heyJude.setBpm(74);
        this.rhythms.add(heyJude);
        SoundAudioInfo subDivision = new SoundAudioInfo();
        subDivision.setFilePath("Sub Division Example");
        subDivision.setType(1);
        subDivision.setChildTone(4);
        subDivision.setMaxTone(4);
        subDivision.setBpm(120);
        this.rhythms.add(subDivision);
    }

    /**
     * The timbre tab is added first and passed to the listener, which uses it to tell the two tabs
     * apart.
     */
    public final void setupTabs() {
        TabLayout.Tab timbreTab = getBinding().tablayout.newTab().setText("音色选择");
        TabLayout.Tab rhythmTab = getBinding().tablayout.newTab().setText("节拍组合");
        getBinding().tablayout.addTab(timbreTab);
        getBinding().tablayout.addTab(rhythmTab);
        getBinding().tablayout.addOnTabSelectedListener(new TabSelectedListener(timbreTab, this));
    }

    public static final void onCloseClick(TimbreSelectDialog timbreSelectDialog, View view) {
        timbreSelectDialog.dismiss();
    }

    // Stops every other item, toggles the selected one and reports it
    public final void refreshPlayingState() {
        SelectItemAdapter selectItemAdapter = this.adapter;
        // Reads the position onItemClick has just stored.
        Integer selectedPosition = selectItemAdapter != null ? selectItemAdapter.getSelectedPosition() : null;
        Objects.requireNonNull(selectedPosition);
        int selectedIndex = selectedPosition.intValue();
        int timbreIndex = 0;
        for (SoundAudioInfo timbre : this.timbres) {
            int nextTimbreIndex = timbreIndex + 1;
            // This check can fail only after int overflow, which throwIndexOverflow reports.
            if (timbreIndex >= 0) {
                // With tabIndex 1 and selectedIndex 2, every timbre except index 2 is stopped.
                // With tabIndex 2, all timbres are stopped.
                if ((timbreIndex != selectedIndex) || this.tabIndex != 1) {
                    timbre.setPlaying(false);
                }
                timbreIndex = nextTimbreIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
            }
        }
        int rhythmIndex = 0;
        for (SoundAudioInfo rhythm : this.rhythms) {
            int nextRhythmIndex = rhythmIndex + 1;
            if (rhythmIndex >= 0) {
                // With tabIndex 2 and selectedIndex 1, rhythms 0, 2, 3 and 4 are stopped and only
                // rhythm 1 is left for the toggle below.
                if ((rhythmIndex != selectedIndex) || this.tabIndex != 2) {
                    rhythm.setPlaying(false);
                }
                rhythmIndex = nextRhythmIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
            }
        }
        // selectedIndex must be a valid index into the active list, or get throws. Any tabIndex other
        // than 1 is treated as the rhythms tab.
        SoundAudioInfo soundAudioInfo = this.tabIndex == 1 ? this.timbres.get(selectedIndex) : this.rhythms.get(selectedIndex);
        // The state is toggled rather than set, so a second tap on the same row stops it, yet the
        // listener is still called.
        if (this.tabIndex == 1) {
            this.timbres.get(selectedIndex).setPlaying(!this.timbres.get(selectedIndex).isPlaying());
        } else {
            this.rhythms.get(selectedIndex).setPlaying(!this.rhythms.get(selectedIndex).isPlaying());
        }
        // The listener receives the list element itself, with the flag just toggled.
        SelectTimbreInterface selectTimbreInterface = this.listener;
        if (selectTimbreInterface != null) {
            selectTimbreInterface.onTimbreSelected(soundAudioInfo);
        }
    }

    /**
     * tabIndex is stored before the list swap, so later taps resolve against the matching list.
     * With no adapter, only tabIndex changes.
     */
    public final void showTab(int tab) {
        ArrayList<SoundAudioInfo> list;
        this.tabIndex = tab;
        SelectItemAdapter selectItemAdapter = this.adapter;
        if (selectItemAdapter != null) {
            if (tab == 1) {
                list = this.timbres;
            } else {
                list = this.rhythms;
            }
            selectItemAdapter.submitList(list);
        }
    }

    public final TimbreSelectDialog setListener(SelectTimbreInterface selectTimbreInterface) {
        this.listener = selectTimbreInterface;
        return this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setGravity(Gravity.BOTTOM);
        loadTimbres();
        loadRhythms();
        setupTabs();
        initRecyclerView();
        // Starts on the timbre list, which matches the first tab.
        showTab(1);
        getBinding().dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TimbreSelectDialog.onCloseClick(TimbreSelectDialog.this, view);
            }
        });
    }

    /**
     * Static nested listener that holds the timbre tab and the dialog itself, so it needs no
     * enclosing instance.
     */
    public static final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
        public final TabLayout.Tab tab;
        public final TimbreSelectDialog dialog;

        public TabSelectedListener(TabLayout.Tab tab, TimbreSelectDialog timbreSelectDialog) {
            this.tab = tab;
            this.dialog = timbreSelectDialog;
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tab identity decides the index, not the tab's position: the stored timbre tab gives
            // 1 and any other tab gives 2.
            if (Objects.equals(tab, this.tab)) {
                TimbreSelectDialog.onTabChanged(this.dialog, 1);
            } else {
                TimbreSelectDialog.onTabChanged(this.dialog, 2);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }
    }

    public static final void onTabChanged(TimbreSelectDialog timbreSelectDialog, int tab) {
        timbreSelectDialog.showTab(tab);
    }
}

/*
 * A bottom sheet listing saved audio in two tabs: rhythms in tab 1 and recordings in tab 2.
 * onCreate loads both from AudioStorage, and one SelectItemAdapter shows them, with showTab
 * swapping which list it shows. Tapping an item toggles its playing flag through playRecord or
 * playRhythm, which clear the flags in both lists and stop AudioPlayerManager, and then passes the
 * item to the SelectTimbreInterface. Tapping an item's imageType child asks through a TipDialog
 * before deleting the item from storage and from its list. Item type 2 is a recording, any other
 * type is handled as a rhythm, and any dismissal stops playback.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.bellabex.tuning.R;
import com.bellabex.tuning.adapter.SelectItemAdapter;
import com.bellabex.tuning.bean.SoundAudioInfo;
import com.bellabex.tuning.databinding.DialogSelectedTimbreBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.run.AudioPlayerManager;
import app.run.AudioStorage;

import base.BaseDialog;

import listener.ConfirmListener;
import listener.SelectTimbreInterface;

public final class SelectTimbreDialog extends BaseDialog<DialogSelectedTimbreBinding> {
   /**
    * onCreate replaces both lists with what storage loads. These empty lists only cover the time
    * before that.
    */
   public ArrayList<SoundAudioInfo> rhythmList = new ArrayList<>();
   public ArrayList<SoundAudioInfo> recordList = new ArrayList<>();
   /**
    * Null until initRecyclerView runs, which is why every use checks it first.
    */
   public SelectItemAdapter adapter;
   /**
    * 1 selects rhythmList and 2 selects recordList. onPlayCompleted reads this to decide whether
    * to redraw.
    */
   public int currentTab = 1;
   public SelectTimbreInterface timbreListener;

   public SelectTimbreDialog(Context context) {
      super(context, BaseDialog.Position.BOTTOM);
   }


   /**
    * Any value other than 1 shows the recording list. Before the adapter exists, only currentTab
    * changes.
    */
   public final void showTab(int tab) {
      this.currentTab = tab;
      if (this.adapter != null) {
         ArrayList<SoundAudioInfo> list;
         if (tab == 1) {
            list = this.rhythmList;
         } else {
            list = this.recordList;
         }

         this.adapter.submitList(list);
      }

      if (this.adapter != null) {
         this.adapter.notifyDataSetChanged();
      }
   }

   /**
    * Deletes the item from storage by id first, then removes it from recordList and redraws.
    */
   public final void deleteRecord(SoundAudioInfo info) {
      AudioStorage storage = AudioStorage.INSTANCE;
      Number id = info.getId();
      storage.deleteRecord(id.longValue());
      this.recordList.remove(info);
      if (this.adapter != null) {
         this.adapter.notifyDataSetChanged();
      }
   }

   /**
    * Builds the confirmation text from the tapped item: a recording by its audio name, a rhythm by
    * its file path. Nothing is deleted until the user confirms, and cancelling does nothing.
    */
   public static final void handleItemChildClick(SelectTimbreDialog dialog, BaseQuickAdapter adapter, View view, int position) {
      SoundAudioInfo audioInfo = (SoundAudioInfo) adapter.getItem(position);
      Context context = dialog.getContext();
      TipDialog tipDialog = new TipDialog(context);
      String message = "是否删除";
      if (audioInfo.getType() == 2) {
         message = message + "录音文件\"" + audioInfo.getAudioName() + '"';
      } else {
         message = message + "节拍文件\"" + audioInfo.getFilePath() + '"';
      }

      tipDialog.setTitleAndContent("提示", message + " ？").setButtonTexts("删除", "取消").setConfirmListener(new ConfirmListener() {
         @Override
         public void onCancel() {
         }

         @Override
         public void onConfirm() {
            // Stops playback before any entry is removed.
            AudioPlayerManager.INSTANCE.stop();
            if (audioInfo.getType() == 2) {
               dialog.deleteRecord(audioInfo);
            } else {
               // Rhythms have no helper like deleteRecord, so storage, the list and the adapter
               // are updated inline.
               AudioStorage storage = AudioStorage.INSTANCE;
               Number id = audioInfo.getId();
               storage.deleteRhythm(id.longValue());
               dialog.getRhythmList().remove(audioInfo);
               SelectItemAdapter itemAdapter = dialog.getAdapter();
               if (itemAdapter != null) {
                  itemAdapter.notifyDataSetChanged();
               }
            }

         }
      }).show();
   }

   /**
    * Tells the listener about every tap, whether the tap started or stopped playback.
    */
   public static final void handleItemClick(SelectTimbreDialog dialog, BaseQuickAdapter adapter, View view, int position) {
      SoundAudioInfo audio = (SoundAudioInfo) adapter.getItem(position);
      if (audio.getType() == 2) {
         dialog.playRecord(audio);
      } else {
         dialog.playRhythm(audio);
      }

      SelectTimbreInterface listener = dialog.timbreListener;
      if (listener != null) {
         listener.onTimbreSelected(audio);
      }

   }

   /**
    * Runs when playback finishes. Only playRecord starts the player here, so a redraw is needed
    * only while the recording tab is shown.
    */
   public static final void onPlayCompleted(SoundAudioInfo audioInfo, SelectTimbreDialog dialog, MediaPlayer player) {
      audioInfo.setPlaying(false);
      if (dialog.currentTab == 2) {
         SelectItemAdapter itemAdapter = dialog.adapter;
         if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
         }
      }
   }

   /**
    * Toggles the tapped recording. The loop keeps its current flag and clears all others, and then
    * the flag is flipped. A stopped item goes from false to true and starts playing. Tapping the
    * item that is playing keeps true in the loop, stop() halts it, the flag flips to false, and no
    * new playback starts.
    */
   public final void playRecord(SoundAudioInfo info) {
      Iterator<SoundAudioInfo> iterator = this.recordList.iterator();

      while(iterator.hasNext()) {
         SoundAudioInfo element = iterator.next();
         element.setPlaying(Objects.equals(element, info) ? info.isPlaying() : false);
      }

      iterator = this.rhythmList.iterator();

      while(iterator.hasNext()) {
         iterator.next().setPlaying(false);
      }

      AudioPlayerManager playerManager = AudioPlayerManager.INSTANCE;
      // Stops whatever was playing before the flag is flipped.
      playerManager.stop();
      info.setPlaying(!info.isPlaying());
      if (this.adapter != null) {
         this.adapter.notifyDataSetChanged();
      }

      if (info.isPlaying()) {
         Context context = this.getContext();
         SelectTimbreDialog dialog = this;
         // The completion callback clears the flag. The listener's onCancel also clears it and
         // redraws, while its onConfirm deletes this recording from storage and the list.
         playerManager.play(context, info.getFilePath(), (player) -> onPlayCompleted(info, dialog, player), new ConfirmListener() {
            @Override
            public void onCancel() {
               info.setPlaying(false);
               SelectItemAdapter itemAdapter = dialog.getAdapter();
               if (itemAdapter != null) {
                  itemAdapter.notifyDataSetChanged();
               }

            }

            @Override
            public void onConfirm() {
               dialog.deleteRecord(info);
            }
         });
      }

   }

   /**
    * Handles the flags the same way as playRecord with the lists swapped, but it calls stop and
    * never play, so only the flags and the view change.
    */
   public final void playRhythm(SoundAudioInfo info) {
      Iterator<SoundAudioInfo> iterator = this.rhythmList.iterator();

      while(iterator.hasNext()) {
         SoundAudioInfo element = iterator.next();
         element.setPlaying(Objects.equals(element, info) ? info.isPlaying() : false);
      }

      iterator = this.recordList.iterator();

      while(iterator.hasNext()) {
         iterator.next().setPlaying(false);
      }

      AudioPlayerManager playerManager = AudioPlayerManager.INSTANCE;
      playerManager.stop();
      info.setPlaying(!info.isPlaying());
      if (this.adapter != null) {
         this.adapter.notifyDataSetChanged();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      this.setGravity(Gravity.BOTTOM);

      // Stops playback on any dismissal of the dialog.
      this.setOnDismissListener((dialogInterface) -> onDialogDismiss(dialogInterface));
      this.getBinding().dialogClose.setOnClickListener((view) -> onCloseClicked(this, view));
      AudioStorage storage = AudioStorage.INSTANCE;
      this.recordList = storage.loadRecords();
      this.rhythmList = storage.loadRhythms();
      // The order is needed. The lists must be loaded and initRecyclerView must create the adapter
      // before showTab(1), or showTab would only record the tab number.
      this.initTabs();
      this.initRecyclerView();
      this.showTab(1);
      // This listener replaces the one set above, so the close button calls dismiss() rather than
      // close().
      this.getBinding().dialogClose.setOnClickListener((view) -> onDismissClicked(this, view));
   }

   public final void initRecyclerView() {
      this.getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
      this.adapter = new SelectItemAdapter();
      this.adapter.setAnimationEnable(true);
      this.adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom);
      this.getBinding().mRecyclerView.setAdapter(this.adapter);
      // child view of an item that opens the delete prompt
      this.adapter.addOnItemChildClickListener(R.id.imageType, (baseAdapter, view, position) -> handleItemChildClick(this, baseAdapter, view, position));
      this.adapter.setOnItemClickListener((baseAdapter, view, position) -> handleItemClick(this, baseAdapter, view, position));
   }

   public final void initTabs() {
      TabLayout.Tab tab1 = this.getBinding().tablayout.newTab().setText("我的节拍");
      TabLayout.Tab tab2 = this.getBinding().tablayout.newTab().setText("我的录音");
      this.getBinding().tablayout.addTab(tab1);
      this.getBinding().tablayout.addTab(tab2);
      // The listener is added after both tabs exist, so adding the tabs does not call showTab.
      // onCreate calls showTab(1) itself.
      this.getBinding().tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
         @Override
         public void onTabReselected(TabLayout.Tab tab) {
         }

         @Override
         public void onTabUnselected(TabLayout.Tab tab) {
         }

         @Override
         public void onTabSelected(TabLayout.Tab tab) {
            // Any tab other than tab1 counts as the recording tab.
            if (Objects.equals(tab, tab1)) {
               SelectTimbreDialog.this.showTab(1);
            } else {
               SelectTimbreDialog.this.showTab(2);
            }

         }
      });
   }

   public static final void onDialogDismiss(DialogInterface dialogInterface) {
      AudioPlayerManager.INSTANCE.stop();
   }

   public static final void onDismissClicked(SelectTimbreDialog dialog, View view) {
      dialog.dismiss();
   }

   public static final void onCloseClicked(SelectTimbreDialog dialog, View view) {
      dialog.close();
   }

   /**
    * Returns this for chaining. The listener may stay null, because handleItemClick checks it.
    */
   public final SelectTimbreDialog setTimbreListener(SelectTimbreInterface selectTimbreInterface) {
      this.timbreListener = selectTimbreInterface;
      return this;
   }

   public final ArrayList<SoundAudioInfo> getRhythmList() {
      return this.rhythmList;
   }

   public final SelectItemAdapter getAdapter() {
      return this.adapter;
   }
}

/*
 * A name prompt shown at the top of the screen that either keeps a fresh recording or renames an
 * existing audio record. In mode 2 it owns a temporary mp3 at mp3Path. Confirming renames that
 * file, stores a new record and then dismisses. In any other mode it updates the SoundAudioInfo
 * given to the second constructor. onCreate fills in a suggested name and wires the confirm and
 * dismiss handlers. The saved flag links the two handlers, so the temporary file is deleted only
 * when the dialog closes without a confirmed save.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bellabex.tuning.bean.SoundAudioInfo;
import com.bellabex.tuning.databinding.DialogFileSaveBinding;
import com.bellabex.tuning.utils.DateUtil;
import com.bellabex.tuning.utils.ToastUtil;

import java.io.File;

import base.BaseDialog;

import app.run.AudioStorage;

public final class FileSaveDialog extends BaseDialog<DialogFileSaveBinding> {
    public SoundAudioInfo audioInfo;
    public int mode;
    public String mp3Path;
    public boolean saved;

    public FileSaveDialog(Context context, int mode, String mp3Path) {
        super(context, Position.TOP);
        this.mode = mode;
        this.mp3Path = mp3Path;
    }

    /**
     * An empty name shows a toast and leaves the dialog open. saved is set before dismiss()
     * because dismissing runs onDismissed, which would otherwise treat the close as a cancel.
     */
    public static final void onConfirmClicked(FileSaveDialog fileSaveDialog, View view) {
        Editable text = fileSaveDialog.getBinding().dialogName.getText();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.INSTANCE.showToast(fileSaveDialog.getContext(), "请输入文件名称");
            return;
        }
        fileSaveDialog.saved = true;
        fileSaveDialog.saveRecording(text.toString());
        fileSaveDialog.dismiss();
    }

    public static final void onDismissed(FileSaveDialog fileSaveDialog, DialogInterface dialogInterface) {
        if (!fileSaveDialog.saved) {
            fileSaveDialog.deleteTempFile();
        }
    }

    /**
     * Only mode 2 has a temporary file to discard; a null path or an already missing file is a
     * no-op.
     */
    public final void deleteTempFile() {
        if (mode == 2) {
            File file = null;
            if (mp3Path != null) {
                file = new File(mp3Path);
            }
            if (file == null || !file.exists()) {
                return;
            }
            file.delete();
        }
    }

    /**
     * In mode 2 the temp file is renamed to the typed name, and a new record of type 2 pointing at
     * the renamed path is stored. Otherwise the existing record is switched to type 3 with the
     * name as its file path; a null audioInfo saves nothing.
     */
    public final void saveRecording(String name) {
        if (mode == 2) {
            AudioStorage audioStorage = AudioStorage.INSTANCE;
            File renamedFile = audioStorage.renameFile(new File(mp3Path), name);
            SoundAudioInfo soundAudioInfo = new SoundAudioInfo();
            soundAudioInfo.setFilePath(renamedFile.getPath());
            soundAudioInfo.setAudioName(name);
            soundAudioInfo.setType(2);
            audioStorage.saveAudioInfo(soundAudioInfo);
            return;
        }
        SoundAudioInfo info = audioInfo;
        if (info != null) {
            info.setType(3);
            info.setFilePath(name);
            AudioStorage.INSTANCE.updateAudioInfo(info);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String currentDateString = DateUtil.INSTANCE.getCurrentDateString("yyyyMMddHHmmss");
        TextView textView = getBinding().dialogName;
        StringBuilder sb = new StringBuilder();
        // Outside mode 2 audioInfo must already be set, normally by the second constructor, or
        // this call throws. For example, a record named "Take" at 14:05:09 on 3 March 2024 yields
        // "Take20240303140509".
        sb.append(mode == 2 ? "我的录音" : audioInfo.getAudioName());
        sb.append(currentDateString);
        textView.setText(new SpannableStringBuilder(sb.toString()));
        getBinding().dialogConfirm.setOnClickListener(view -> onConfirmClicked(FileSaveDialog.this, view));
        setOnDismissListener(dialogInterface -> onDismissed(FileSaveDialog.this, dialogInterface));
    }

    /**
     * Used for an existing record; mp3Path stays null, which deleteTempFile and saveRecording only
     * read in mode 2.
     */
    public FileSaveDialog(Context context, int mode, SoundAudioInfo soundAudioInfo) {
        super(context, Position.TOP);
        this.mode = mode;
        audioInfo = soundAudioInfo;
    }
}

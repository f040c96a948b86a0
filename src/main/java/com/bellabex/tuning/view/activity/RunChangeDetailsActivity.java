/*
 * Screen for editing one change bean: a name plus an ordered list of stages, each with a rate and
 * a rateDuraton, shown in a five-column grid. The stage carrying the selected flag is the target
 * of the preset buttons and of the two picker dialogs, whose listeners write into it and then
 * redraw the grid, the total label and the button highlights through updateSumDuration and
 * updateDurationRateButtons. A stage with rate -1 serves as a trailing add placeholder, appended
 * while the list has fewer than ten entries and removed once it passes ten. Confirm strips it,
 * stores the summed duration and hands the bean to the static changeListener before finishing.
 */
package com.bellabex.tuning.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.RunDurationDialog;
import app.dialog.RunRateDialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.bellabex.tuning.adapter.RunChangeDetailsAdapter;
import com.bellabex.tuning.base.BaseActivity;
import com.bellabex.tuning.bean.RunChangeBean;
import com.bellabex.tuning.bean.RunChangeDetailsBean;
import com.bellabex.tuning.databinding.ActivityRunChangeDetailsBinding;
import com.bellabex.tuning.databinding.TitleLayoutBinding;
import com.bellabex.tuning.manager.ItemTouchTool;
import com.bellabex.tuning.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import listener.ChangeListener;

public final class RunChangeDetailsActivity
    extends BaseActivity<ActivityRunChangeDetailsBinding> {

    /**
     * Read from the launching intent in initData; stage edits mutate its stage list in place, and
     * onConfirmClick passes this same object to changeListener.
     */
    public RunChangeBean changeBean;
    /**
     * Static, so it is shared by every instance; Launcher.start sets it before the screen opens
     * and onConfirmClick reads it, so whichever listener was set last receives the result.
     */
    public static ChangeListener changeListener;

    /**
     * Both dialogs are built lazily, so neither exists until getDurationPicker or getRatePicker is
     * first called; each receives a listener that writes the picked value into the selected stage
     * of this activity.
     */
    public RunChangeDetailsActivity() {
        durationPicker = LazyKt.lazy(new Function0<RunDurationDialog>() {
            @Override
            public final RunDurationDialog invoke() {
                return new RunDurationDialog(RunChangeDetailsActivity.this,
                    new DurationPickListener(RunChangeDetailsActivity.this));
            }
        });
        ratePicker = LazyKt.lazy(new Function0<RunRateDialog>() {
            @Override
            public final RunRateDialog invoke() {
                return new RunRateDialog(RunChangeDetailsActivity.this, new RatePickListener(RunChangeDetailsActivity.this));
            }
        });
    }
    /**
     * Null until initRecyclerView runs; each use elsewhere checks it for null first.
     */
    public RunChangeDetailsAdapter adapter;

    /**
     * Shared entry point for opening this screen; see Launcher.start.
     */
    public static final RunChangeDetailsActivity.Launcher launcher = new RunChangeDetailsActivity.Launcher();
    public final Lazy durationPicker;
    public final Lazy ratePicker;

    /**
     * Sets the title bar from a fixed string.
     */
    @Override
    public void initView() {
        TitleLayoutBinding titleView = this.getBinding().titleView;
        this.initTitle(titleView, "编辑模式");
    }

    /**
     * Order matters: the first stage is flagged before initRecyclerView appends a placeholder and
     * submits the list, so the first draw already shows the selection, and the buttons are then
     * set from that same stage.
     */
    @Override
    public void initData() {
        // The class-typed getParcelableExtra exists from API 33; older devices use the untyped
        // form with a cast. Both read the key that Launcher.start writes.
        this.changeBean = Build.VERSION.SDK_INT >= 33
                ? this.getIntent().getParcelableExtra("AGREEMENT_INTENT_DATA", RunChangeBean.class)
                : (RunChangeBean)this.getIntent().getParcelableExtra("AGREEMENT_INTENT_DATA");
        TextView inputNameView = this.getBinding().inputNameView;
        RunChangeBean bean = this.changeBean;
        String level = bean.getLevel();
        // The name field starts from the bean's level; onConfirmClick writes the edited text back
        // into level.
        inputNameView.setText(new SpannableStringBuilder(level));
        RunChangeBean currentBean = this.changeBean;
        ArrayList<RunChangeDetailsBean> stages;
        RunChangeDetailsBean firstStage;
        // Requires at least one stage, since get(0) is called without a size check; an empty list
        // throws here.
        if (currentBean != null && (stages = currentBean.getChangeStageList()) != null) {
            firstStage = stages.get(0);
        } else {
            firstStage = null;
        }

        if (firstStage != null) {
            // Happens before initRecyclerView may append a placeholder, so the flag lands on the
            // list's original first entry.
            firstStage.setSelected(Boolean.TRUE);
        }

        this.initRecyclerView();
        RunChangeBean loadedBean = this.changeBean;
        if (loadedBean != null) {
            ArrayList<RunChangeDetailsBean> loadedStages = loadedBean.getChangeStageList();
            if (loadedStages != null) {
                RunChangeDetailsBean stage = loadedStages.get(0);
                if (stage != null) {
                    TextView sumDurationView = this.getBinding().sumDurationView;
                    StringBuilder builder = new StringBuilder().append("总时长：");
                    RunChangeBean durationBean = this.changeBean;
                    // The label first shows the bean's stored duration, not a sum of its stages;
                    // any later edit replaces it with the sum computed by updateSumDuration.
                    Long duration = durationBean != null ? Long.valueOf(durationBean.getDuration()) : null;
                    sumDurationView.setText(builder.append(duration).append("分钟").toString());
                    this.updateDurationRateButtons(stage);
                }
            }
        }
    }

    /**
     * Each click is routed to a static handler that receives this activity: the delete and confirm
     * views edit or return the bean, the more views open the pickers, and the six preset views
     * write fixed values into the selected stage.
     */
    @Override
    public void setListeners() {
        this.getBinding().deleteView.setOnClickListener(view -> onDeleteClick(this, view));
        this.getBinding().tvConfirm.setOnClickListener(view -> onConfirmClick(this, view));
        this.getBinding().durationMoreView.setOnClickListener(view -> onDurationMoreClick(this, view));
        this.getBinding().rateMoreView.setOnClickListener(view -> onRateMoreClick(this, view));
        this.getBinding().tvDurationOne.setOnClickListener(view -> onDurationOneClick(this, view));
        this.getBinding().tvDurationTwo.setOnClickListener(view -> onDurationTwoClick(this, view));
        this.getBinding().tvDurationThree.setOnClickListener(view -> onDurationThreeClick(this, view));
        this.getBinding().tvRateOne.setOnClickListener(view -> onRateOneClick(this, view));
        this.getBinding().tvRateTwo.setOnClickListener(view -> onRateTwoClick(this, view));
        this.getBinding().tvRateThree.setOnClickListener(view -> onRateThreeClick(this, view));
    }

    public static final void onDeleteClick(RunChangeDetailsActivity activity, View view) {
        activity.deleteSelectedStage();
    }

    /**
     * Removes the selected stage, moves the selection to its left neighbour or to the new first
     * stage, restores the placeholder if the list fell below ten entries, then redraws the grid
     * and recomputes the total.
     */
    public final void deleteSelectedStage() {
        RunChangeBean bean = this.changeBean;
        ArrayList<RunChangeDetailsBean> stages;
        int size;
        if (bean != null && (stages = bean.getChangeStageList()) != null) {
            size = stages.size();
        } else {
            size = 0;
        }

        // The size counts the placeholder, so one real stage plus the placeholder (size 2) is
        // refused with a toast, while size 3 allows a deletion that leaves size 2.
        if (size > 2) {
            RunChangeBean currentBean = this.changeBean;
            List<RunChangeDetailsBean> currentStages;
            int selectedIndex;
            if (currentBean != null && (currentStages = currentBean.getChangeStageList()) != null) {
                // Stays -1 when no stage is flagged, and then nothing is removed.
                selectedIndex = -1;
                int index = 0;
                for (RunChangeDetailsBean stage : currentStages) {
                    if (Boolean.TRUE.equals(stage.isSelected())) {
                        selectedIndex = index;
                        break;
                    }
                    index++;
                }
            } else {
                selectedIndex = 0;
            }

            if (selectedIndex >= 0) {
                RunChangeDetailsAdapter stageAdapter = this.adapter;
                if (stageAdapter != null) {
                    // The index is found in changeBean's list but removed through the adapter, and
                    // the lookups below read changeBean's list again, so both must hold the same
                    // stages in the same order.
                    stageAdapter.removeAt(selectedIndex);
                }

                // Example: with [A, B, C, +] and C selected at index 2, C is removed and B at
                // index 1 becomes selected; with A selected at index 0, A is removed and B, now at
                // index 0, becomes selected.
                if (selectedIndex > 0) {
                    RunChangeBean selectBean = this.changeBean;
                    ArrayList<RunChangeDetailsBean> selectStages;
                    RunChangeDetailsBean previous;
                    if (selectBean != null && (selectStages = selectBean.getChangeStageList()) != null) {
                        previous = selectStages.get(selectedIndex - 1);
                    } else {
                        previous = null;
                    }

                    if (previous != null) {
                        previous.setSelected(Boolean.TRUE);
                        this.updateDurationRateButtons(previous);
                    }
                } else {
                    RunChangeBean selectBean = this.changeBean;
                    ArrayList<RunChangeDetailsBean> selectStages;
                    RunChangeDetailsBean first;
                    if (selectBean != null && (selectStages = selectBean.getChangeStageList()) != null) {
                        first = selectStages.get(0);
                    } else {
                        first = null;
                    }

                    if (first != null) {
                        first.setSelected(Boolean.TRUE);
                        this.updateDurationRateButtons(first);
                    }
                }

                RunChangeBean countBean = this.changeBean;
                ArrayList<RunChangeDetailsBean> countStages;
                int remaining;
                if (countBean != null && (countStages = countBean.getChangeStageList()) != null) {
                    remaining = countStages.size();
                } else {
                    remaining = 0;
                }

                // Example: deleting from a list of ten real stages and no placeholder leaves 9
                // entries, so the placeholder is appended again; if one already exists nothing is
                // added.
                if (remaining < 10) {
                    // A stage with rate -1 is the trailing "add" placeholder
                    RunChangeDetailsBean placeholder = null;
                    RunChangeBean searchBean = this.changeBean;
                    if (searchBean != null) {
                        ArrayList<RunChangeDetailsBean> searchStages = searchBean.getChangeStageList();
                        if (searchStages != null) {
                            for (RunChangeDetailsBean stage : searchStages) {
                                if (stage.getRate() == -1) {
                                    placeholder = stage;
                                    break;
                                }
                            }
                        }
                    }

                    if (placeholder == null) {
                        RunChangeBean addBean = this.changeBean;
                        if (addBean != null) {
                            ArrayList<RunChangeDetailsBean> addStages = addBean.getChangeStageList();
                            if (addStages != null) {
                                addStages.add(new RunChangeDetailsBean(-1, 0L));
                            }
                        }
                    }
                }

                // The grid is redrawn after all list changes, covering both the new selection and
                // a placeholder added straight to the bean's list.
                RunChangeDetailsAdapter notifyAdapter = this.adapter;
                if (notifyAdapter != null) {
                    notifyAdapter.notifyDataSetChanged();
                }

                // Recomputed because the removed stage's rateDuraton no longer counts toward the
                // total.
                this.updateSumDuration();
            }
        } else {
            // Reached when the list holds two entries or fewer, so the last real stage cannot be
            // deleted.
            ToastUtil.INSTANCE.showToast(this, "请至少保留一个分段");
        }
    }

    /**
     * Stores the typed name, rejects an empty one with a toast, strips the placeholder, clears
     * every selection flag while summing rateDuraton into the bean's duration, then notifies
     * changeListener and closes. Example: stages with 2, 5 and 10 give a duration of 17.
     */
    public static final void onConfirmClick(RunChangeDetailsActivity activity, View view) {
        RunChangeBean bean = activity.changeBean;
        if (bean != null) {
            bean.setLevel(String.valueOf(activity.getBinding().inputNameView.getText()));
            // The check runs after setLevel, so an empty name is already written to the bean when
            // the toast shows and the screen stays open.
            if (TextUtils.isEmpty(bean.getLevel())) {
                ToastUtil.INSTANCE.showToast(activity, "模式名称不能为空");
                return;
            }

            ArrayList<RunChangeDetailsBean> stages = bean.getChangeStageList();
            // The placeholder is removed first so the bean handed back holds only real stages and
            // the sum covers only them.
            Function1<RunChangeDetailsBean, Boolean> remover = PlaceholderStageRemover.INSTANCE;
            stages.removeIf(stage -> testPlaceholderRemover(remover, stage));
            long total = 0L;
            for (RunChangeDetailsBean stage : bean.getChangeStageList()) {
                total += stage.getRateDuraton();
                // Clearing the flags returns stages with no selection; initData selects the first
                // stage again on the next open.
                stage.setSelected(Boolean.FALSE);
            }

            bean.setDuration(total);
            // With no listener set, the edits remain on this bean object and the screen still
            // finishes.
            ChangeListener listener = RunChangeDetailsActivity.changeListener;
            if (listener != null) {
                listener.onChange(bean);
            }

            activity.finish();
        }
    }

    /**
     * Unboxes the Boolean from the Function1 so it can serve as the removeIf predicate in
     * onItemClick.
     */
    public static final boolean testPlaceholderFilter(Function1 filter, Object stage) {
        return (Boolean)filter.invoke(stage);
    }

    /**
     * Same unboxing bridge, used with PlaceholderStageRemover in onConfirmClick.
     */
    public static final boolean testPlaceholderRemover(Function1 remover, Object stage) {
        return (Boolean)remover.invoke(stage);
    }

    /**
     * Opens the duration dialog preset to the selected stage's rateDuraton, narrowed from long to
     * int; the picked value comes back through DurationPickListener.
     */
    public static final void onDurationMoreClick(RunChangeDetailsActivity activity, View view) {
        RunChangeBean bean = activity.changeBean;
        if (bean != null) {
            ArrayList<RunChangeDetailsBean> stages = bean.getChangeStageList();
            if (stages != null) {
                RunChangeDetailsBean selected = null;
                for (RunChangeDetailsBean stage : stages) {
                    if (Boolean.TRUE.equals(stage.isSelected())) {
                        selected = stage;
                        break;
                    }
                }

                if (selected == null) {
                    return;
                }

                activity.getDurationPicker().showWithDuration((int)selected.getRateDuraton());
            }
        }
    }

    /**
     * Opens the rate dialog preset to the selected stage's rate; the picked value comes back
     * through RatePickListener.
     */
    public static final void onRateMoreClick(RunChangeDetailsActivity activity, View view) {
        RunChangeBean bean = activity.changeBean;
        if (bean != null) {
            ArrayList<RunChangeDetailsBean> stages = bean.getChangeStageList();
            if (stages != null) {
                RunChangeDetailsBean selected = null;
                for (RunChangeDetailsBean stage : stages) {
                    if (Boolean.TRUE.equals(stage.isSelected())) {
                        selected = stage;
                        break;
                    }
                }

                if (selected == null) {
                    return;
                }

                activity.getRatePicker().showWithRate(selected.getRate());
            }
        }
    }

    /**
     * Preset 2 for the selected stage's rateDuraton: lights only the first duration button, hides
     * the custom chip, then refreshes the total and the grid; nothing happens without a selected
     * stage.
     */
    public static final void onDurationOneClick(RunChangeDetailsActivity activity, View view) {
        RunChangeBean bean = activity.changeBean;
        if (bean != null) {
            ArrayList<RunChangeDetailsBean> stages = bean.getChangeStageList();
            if (stages != null) {
                RunChangeDetailsBean selected = null;
                for (RunChangeDetailsBean stage : stages) {
                    if (Boolean.TRUE.equals(stage.isSelected())) {
                        selected = stage;
                        break;
                    }
                }

                if (selected == null) {
                    return;
                }

                selected.setRateDuraton(2L);
                activity.getBinding().tvDurationOne.setSelected(true);
                activity.getBinding().tvDurationTwo.setSelected(false);
                activity.getBinding().tvDurationThree.setSelected(false);
                activity.getBinding().tvDurationCustom.setSelected(false);
                activity.getBinding().tvDurationCustom.setVisibility(View.GONE);
                activity.updateSumDuration();
                RunChangeDetailsAdapter stageAdapter = activity.adapter;
                if (stageAdapter != null) {
                    stageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Same flow with preset 5; the three presets must match the values updateDurationRateButtons
     * tests, or a reopened stage would show as custom.
     */
    public static final void onDurationTwoClick(RunChangeDetailsActivity activity, View view) {
        RunChangeBean bean = activity.changeBean;
        if (bean != null) {
            ArrayList<RunChangeDetailsBean> stages = bean.getChangeStageList();
            if (stages != null) {
                RunChangeDetailsBean selected = null;
                for (RunChangeDetailsBean stage : stages) {
                    if (Boolean.TRUE.equals(stage.isSelected())) {
                        selected = stage;
                        break;
                    }
                }

                if (selected == null) {
                    return;
                }

                selected.setRateDuraton(5L);
                activity.getBinding().tvDurationOne.setSelected(false);
                activity.getBinding().tvDurationTwo.setSelected(true);
                activity.getBinding().tvDurationThree.setSelected(false);
                activity.getBinding().tvDurationCustom.setSelected(false);
                activity.getBinding().tvDurationCustom.setVisibility(View.GONE);
                activity.updateSumDuration();
                RunChangeDetailsAdapter stageAdapter = activity.adapter;
                if (stageAdapter != null) {
                    stageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Same flow with preset 10, the third value updateDurationRateButtons recognizes.
     */
    public static final void onDurationThreeClick(RunChangeDetailsActivity activity, View view) {
        RunChangeBean bean = activity.changeBean;
        if (bean != null) {
            ArrayList<RunChangeDetailsBean> stages = bean.getChangeStageList();
            if (stages != null) {
                RunChangeDetailsBean selected = null;
                for (RunChangeDetailsBean stage : stages) {
                    if (Boolean.TRUE.equals(stage.isSelected())) {
                        selected = stage;
                        break;
                    }
                }

                if (selected == null) {
                    return;
                }

                selected.setRateDuraton(10L);
                activity.getBinding().tvDurationOne.setSelected(false);
                activity.getBinding().tvDurationTwo.setSelected(false);
                activity.getBinding().tvDurationThree.setSelected(true);
                activity.getBinding().tvDurationCustom.setSelected(false);
                activity.getBinding().tvDurationCustom.setVisibility(View.GONE);
                activity.updateSumDuration();
                RunChangeDetailsAdapter stageAdapter = activity.adapter;
                if (stageAdapter != null) {
                    stageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Rate preset 120; unlike the duration presets it skips the total refresh, since the sum reads
     * rateDuraton only.
     */
    public static final void onRateOneClick(RunChangeDetailsActivity activity, View view) {
        RunChangeBean bean = activity.changeBean;
        if (bean != null) {
            ArrayList<RunChangeDetailsBean> stages = bean.getChangeStageList();
            if (stages != null) {
                RunChangeDetailsBean selected = null;
                for (RunChangeDetailsBean stage : stages) {
                    if (Boolean.TRUE.equals(stage.isSelected())) {
                        selected = stage;
                        break;
                    }
                }

                if (selected == null) {
                    return;
                }

                selected.setRate(120);
                activity.getBinding().tvRateOne.setSelected(true);
                activity.getBinding().tvRateTwo.setSelected(false);
                activity.getBinding().tvRateThree.setSelected(false);
                activity.getBinding().tvRateCustom.setSelected(false);
                activity.getBinding().tvRateCustom.setVisibility(View.GONE);
                RunChangeDetailsAdapter stageAdapter = activity.adapter;
                if (stageAdapter != null) {
                    stageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Rate preset 180, the same number onItemClick passes first when it creates a new stage.
     */
    public static final void onRateTwoClick(RunChangeDetailsActivity activity, View view) {
        RunChangeBean bean = activity.changeBean;
        if (bean != null) {
            ArrayList<RunChangeDetailsBean> stages = bean.getChangeStageList();
            if (stages != null) {
                RunChangeDetailsBean selected = null;
                for (RunChangeDetailsBean stage : stages) {
                    if (Boolean.TRUE.equals(stage.isSelected())) {
                        selected = stage;
                        break;
                    }
                }

                if (selected == null) {
                    return;
                }

                selected.setRate(180);
                activity.getBinding().tvRateOne.setSelected(false);
                activity.getBinding().tvRateTwo.setSelected(true);
                activity.getBinding().tvRateThree.setSelected(false);
                activity.getBinding().tvRateCustom.setSelected(false);
                activity.getBinding().tvRateCustom.setVisibility(View.GONE);
                RunChangeDetailsAdapter stageAdapter = activity.adapter;
                if (stageAdapter != null) {
                    stageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Rate preset 200, the third rate value updateDurationRateButtons matches.
     */
    public static final void onRateThreeClick(RunChangeDetailsActivity activity, View view) {
        RunChangeBean bean = activity.changeBean;
        if (bean != null) {
            ArrayList<RunChangeDetailsBean> stages = bean.getChangeStageList();
            if (stages != null) {
                RunChangeDetailsBean selected = null;
                for (RunChangeDetailsBean stage : stages) {
                    if (Boolean.TRUE.equals(stage.isSelected())) {
                        selected = stage;
                        break;
                    }
                }

                if (selected == null) {
                    return;
                }

                selected.setRate(200);
                activity.getBinding().tvRateOne.setSelected(false);
                activity.getBinding().tvRateTwo.setSelected(false);
                activity.getBinding().tvRateThree.setSelected(true);
                activity.getBinding().tvRateCustom.setSelected(false);
                activity.getBinding().tvRateCustom.setVisibility(View.GONE);
                RunChangeDetailsAdapter stageAdapter = activity.adapter;
                if (stageAdapter != null) {
                    stageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Sets up a five-column grid, wires item taps to onItemClick, ensures a placeholder exists
     * when the list has fewer than ten entries, submits changeBean's list and attaches drag
     * support whose reorders replace the bean's list.
     */
    public final void initRecyclerView() {
        this.getBinding().mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        this.adapter = new RunChangeDetailsAdapter();
        this.adapter.setOnItemClickListener((itemAdapter, view, position) -> onItemClick(this, itemAdapter, view, position));

        this.getBinding().mRecyclerView.setAdapter(this.adapter);
        RunChangeBean bean = this.changeBean;
        ArrayList<RunChangeDetailsBean> stages;
        int size;
        if (bean != null && (stages = bean.getChangeStageList()) != null) {
            size = stages.size();
        } else {
            size = 0;
        }

        // Example: three stages with no placeholder give size 3, so a placeholder is appended as
        // the fourth entry; a list that already holds one is left as it is.
        if (size < 10) {
            // A stage with rate -1 is the trailing "add" placeholder
            RunChangeBean searchBean = this.changeBean;
            ArrayList<RunChangeDetailsBean> searchStages;
            RunChangeDetailsBean placeholder = null;
            if (searchBean != null && (searchStages = searchBean.getChangeStageList()) != null) {
                for (RunChangeDetailsBean stage : searchStages) {
                    if (stage.getRate() == -1) {
                        placeholder = stage;
                        break;
                    }
                }
            }

            if (placeholder == null) {
                RunChangeBean addBean = this.changeBean;
                if (addBean != null) {
                    ArrayList<RunChangeDetailsBean> addStages = addBean.getChangeStageList();
                    if (addStages != null) {
                        addStages.add(new RunChangeDetailsBean(-1, 0L));
                    }
                }
            }
        }

        RunChangeDetailsAdapter stageAdapter = this.adapter;
        if (stageAdapter != null) {
            RunChangeBean listBean = this.changeBean;
            // Submitted after the placeholder step so the first draw includes it.
            stageAdapter.submitList(listBean != null ? listBean.getChangeStageList() : null);
        }

        ItemTouchTool itemTouchTool = ItemTouchTool.INSTANCE;
        RecyclerView recyclerView = this.getBinding().mRecyclerView;
        // After a drag reorder the list reported by ItemTouchTool becomes the bean's stage list,
        // so later index lookups and the confirm sum follow the new order.
        itemTouchTool.attach(recyclerView, this.adapter, new ItemTouchTool.OnDataChangeListener() {
            @Override
            public void onDataChange(ArrayList<?> dataList) {
                RunChangeBean changedBean = RunChangeDetailsActivity.this.getChangeBean();
                if (changedBean != null) {
                    changedBean.setChangeStageList((ArrayList)dataList);
                }
            }
        });
    }

    /**
     * Tapping the placeholder inserts a new stage before it; tapping an unselected stage moves the
     * selection there and updates the buttons; tapping the selected stage only refreshes the
     * total.
     */
    public static final void onItemClick(RunChangeDetailsActivity activity, BaseQuickAdapter adapter, View view, int position) {
        RunChangeDetailsAdapter stageAdapter = activity.adapter;
        if (stageAdapter != null) {
            RunChangeDetailsBean item = stageAdapter.getItem(position);
            if (item != null) {
                if (item.getRate() == -1) {
                    RunChangeBean bean = activity.changeBean;
                    int count = 0;
                    if (bean != null) {
                        ArrayList<RunChangeDetailsBean> stages = bean.getChangeStageList();
                        if (stages != null) {
                            RunChangeBean sizeBean = activity.changeBean;
                            ArrayList<RunChangeDetailsBean> sizeStages;
                            int insertIndex;
                            if (sizeBean != null && (sizeStages = sizeBean.getChangeStageList()) != null) {
                                insertIndex = sizeStages.size();
                            } else {
                                insertIndex = 0;
                            }

                            // Example: [A, B, +] has size 3, so the new stage goes in at index 2,
                            // giving [A, B, N, +] with the placeholder still last.
                            insertIndex--;
                            // New stages go right before the placeholder
                            stages.add(insertIndex, new RunChangeDetailsBean(180, 2L));
                        }
                    }

                    RunChangeBean countBean = activity.changeBean;
                    if (countBean != null) {
                        ArrayList<RunChangeDetailsBean> countStages = countBean.getChangeStageList();
                        if (countStages != null) {
                            count = countStages.size();
                        }
                    }

                    // With more than ten entries, for instance ten stages plus the placeholder,
                    // the placeholder is dropped so no further stage can be added until one is
                    // deleted, which restores it.
                    if (count > 10) {
                        RunChangeBean removeBean = activity.changeBean;
                        if (removeBean != null) {
                            ArrayList<RunChangeDetailsBean> removeStages = removeBean.getChangeStageList();
                            if (removeStages != null) {
                                Function1<RunChangeDetailsBean, Boolean> filter = PlaceholderStageFilter.INSTANCE;
                                removeStages.removeIf(stage -> testPlaceholderFilter(filter, stage));
                            }
                        }
                    }

                    RunChangeDetailsAdapter notifyAdapter = activity.adapter;
                    if (notifyAdapter != null) {
                        notifyAdapter.notifyDataSetChanged();
                    }
                } else if (Boolean.FALSE.equals(item.isSelected())) {
                    RunChangeDetailsAdapter itemsAdapter = activity.adapter;
                    if (itemsAdapter != null) {
                        // Every flag is cleared through the adapter's items before the tapped
                        // stage is set, leaving exactly one selected stage.
                        List<RunChangeDetailsBean> items = itemsAdapter.getItems();
                        if (items != null) {
                            for (RunChangeDetailsBean stage : items) {
                                stage.setSelected(Boolean.FALSE);
                            }
                        }
                    }

                    item.setSelected(Boolean.TRUE);
                    RunChangeDetailsAdapter notifyAdapter = activity.adapter;
                    if (notifyAdapter != null) {
                        notifyAdapter.notifyDataSetChanged();
                    }

                    activity.updateDurationRateButtons(item);
                }

                // Runs after either branch, so an insertion's new rateDuraton shows in the total
                // right away.
                activity.updateSumDuration();
            }
        }
    }

    /**
     * Sums rateDuraton over every entry, placeholder included, and shows it between the fixed
     * prefix and suffix; with no bean or list the number part reads null. Example: 2, 5 and 10
     * show 17.
     */
    public final void updateSumDuration() {
        RunChangeBean bean = this.changeBean;
        ArrayList<RunChangeDetailsBean> stages;
        Long total;
        if (bean != null && (stages = bean.getChangeStageList()) != null) {
            long sum = 0L;
            for (RunChangeDetailsBean stage : stages) {
                sum += stage.getRateDuraton();
            }
            total = sum;
        } else {
            total = null;
        }

        this.getBinding().sumDurationView.setText("总时长：" + total + "分钟");
    }

    /**
     * Lights the duration preset equal to the stage's rateDuraton (2, 5 or 10) and the rate preset
     * equal to its rate (120, 180 or 200); any other value lights the custom chip instead and
     * shows the number on it. Example: rateDuraton 7 and rate 150 show both custom chips, reading
     * 7 and 150.
     */
    public final void updateDurationRateButtons(RunChangeDetailsBean bean) {
        long rateDuraton = bean.getRateDuraton();
        if (rateDuraton == 2L) {
            this.getBinding().tvDurationOne.setSelected(true);
            this.getBinding().tvDurationTwo.setSelected(false);
            this.getBinding().tvDurationThree.setSelected(false);
            // In the preset branches the custom chip is only hidden; its selected state is left
            // unchanged.
            this.getBinding().tvDurationCustom.setVisibility(View.GONE);
        } else if (rateDuraton == 5L) {
            this.getBinding().tvDurationOne.setSelected(false);
            this.getBinding().tvDurationTwo.setSelected(true);
            this.getBinding().tvDurationThree.setSelected(false);
            this.getBinding().tvDurationCustom.setVisibility(View.GONE);
        } else if (rateDuraton == 10L) {
            this.getBinding().tvDurationOne.setSelected(false);
            this.getBinding().tvDurationTwo.setSelected(false);
            this.getBinding().tvDurationThree.setSelected(true);
            this.getBinding().tvDurationCustom.setVisibility(View.GONE);
        } else {
            this.getBinding().tvDurationOne.setSelected(false);
            this.getBinding().tvDurationTwo.setSelected(false);
            this.getBinding().tvDurationThree.setSelected(false);
            this.getBinding().tvDurationCustom.setSelected(true);
            this.getBinding().tvDurationCustom.setText(String.valueOf(bean.getRateDuraton()));
            this.getBinding().tvDurationCustom.setVisibility(View.VISIBLE);
        }

        int rate = bean.getRate();
        if (rate == 120) {
            this.getBinding().tvRateOne.setSelected(true);
            this.getBinding().tvRateTwo.setSelected(false);
            this.getBinding().tvRateThree.setSelected(false);
            this.getBinding().tvRateCustom.setVisibility(View.GONE);
        } else if (rate == 180) {
            this.getBinding().tvRateOne.setSelected(false);
            this.getBinding().tvRateTwo.setSelected(true);
            this.getBinding().tvRateThree.setSelected(false);
            this.getBinding().tvRateCustom.setVisibility(View.GONE);
        } else if (rate == 200) {
            this.getBinding().tvRateOne.setSelected(false);
            this.getBinding().tvRateTwo.setSelected(false);
            this.getBinding().tvRateThree.setSelected(true);
            this.getBinding().tvRateCustom.setVisibility(View.GONE);
        } else {
            this.getBinding().tvRateOne.setSelected(false);
            this.getBinding().tvRateTwo.setSelected(false);
            this.getBinding().tvRateThree.setSelected(false);
            this.getBinding().tvRateCustom.setSelected(true);
            this.getBinding().tvRateCustom.setText(String.valueOf(bean.getRate()));
            this.getBinding().tvRateCustom.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Static bridges that DurationPickListener and RatePickListener call to reach the instance
     * methods that redraw the total and the buttons.
     */
    public static final void refreshSumDuration(RunChangeDetailsActivity activity) {
        activity.updateSumDuration();
    }

    public static final void refreshDurationRateButtons(RunChangeDetailsActivity activity, RunChangeDetailsBean bean) {
        activity.updateDurationRateButtons(bean);
    }

    /**
     * Read by the picker listeners and by the drag callback to reach the bean being edited.
     */
    public final RunChangeBean getChangeBean() {
        return this.changeBean;
    }

    public final RunChangeDetailsAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * The first call builds the dialog through the lazy initializer set in the constructor; later
     * calls return the same dialog.
     */
    public final RunDurationDialog getDurationPicker() {
        return (RunDurationDialog)this.durationPicker.getValue();
    }

    public final RunRateDialog getRatePicker() {
        return (RunRateDialog)this.ratePicker.getValue();
    }

    /**
     * Overwrites the shared static listener; Launcher.setChangeListener calls it.
     */
    public static final void assignChangeListener(ChangeListener listener) {
        changeListener = listener;
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Registers the listener before starting the activity, then passes the bean under the key
         * that initData reads; calling start again replaces the earlier listener for any open
         * instance.
         */
        public final void start(Context context, RunChangeBean bean, ChangeListener listener) {
            RunChangeDetailsActivity.launcher.setChangeListener(listener);
            Intent intent = new Intent(context, RunChangeDetailsActivity.class);
            intent.putExtra("AGREEMENT_INTENT_DATA", bean);
            context.startActivity(intent);
        }

        public final void setChangeListener(ChangeListener listener) {
            RunChangeDetailsActivity.assignChangeListener(listener);
        }
    }
}

/*
 * Takes a whole number from the duration picker dialog and writes it as the rateDuraton of the
 * first stage in the activity's change bean whose selection flag is Boolean.TRUE. It then redraws
 * the stage grid, recomputes the total-duration label and re-highlights the preset buttons for
 * that stage, all through the activity. When the bean, its stage list or a selected stage is
 * missing, the call changes nothing.
 */
package com.bellabex.tuning.view.activity;

import com.bellabex.tuning.adapter.RunChangeDetailsAdapter;
import com.bellabex.tuning.bean.RunChangeBean;
import com.bellabex.tuning.bean.RunChangeDetailsBean;

import java.util.ArrayList;

import listener.ValueCallback;

public final class DurationPickListener
            implements ValueCallback {
        public final RunChangeDetailsActivity activity;

        public DurationPickListener(RunChangeDetailsActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onValue(int value) {
            RunChangeBean bean = this.activity.getChangeBean();
            if (bean != null) {
                ArrayList<RunChangeDetailsBean> stages = bean.getChangeStageList();
                if (stages != null) {
                    RunChangeDetailsBean selected = null;
                    // Only the first stage flagged Boolean.TRUE is used; a null flag counts as not
                    // selected, so such a stage is skipped.
                    for (RunChangeDetailsBean stage : stages) {
                        if (Boolean.TRUE.equals(stage.isSelected())) {
                            selected = stage;
                            break;
                        }
                    }

                    if (selected == null) {
                        return;
                    }

                    selected.setRateDuraton(value);
                    RunChangeDetailsAdapter adapter = this.activity.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    // The total must be refreshed here because it is the sum of rateDuraton, the
                    // field this callback just changed.
                    RunChangeDetailsActivity.refreshSumDuration(this.activity);
                    RunChangeDetailsActivity.refreshDurationRateButtons(this.activity, selected);
                }
            }

        }
    }

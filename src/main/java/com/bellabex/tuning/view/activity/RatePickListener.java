/*
 * Takes a value from the rate picker dialog and stores it as the rate of the first stage in the
 * activity's change bean whose selection flag is Boolean.TRUE. After the write it redraws the
 * stage grid and re-highlights the preset rate and duration buttons for that stage. A missing
 * bean, stage list or selected stage makes the call do nothing.
 */
package com.bellabex.tuning.view.activity;

import com.bellabex.tuning.adapter.RunChangeDetailsAdapter;
import com.bellabex.tuning.bean.RunChangeBean;
import com.bellabex.tuning.bean.RunChangeDetailsBean;

import java.util.ArrayList;

import listener.ValueCallback;

public final class RatePickListener
            implements ValueCallback {
        public final RunChangeDetailsActivity activity;

        public RatePickListener(RunChangeDetailsActivity activity) {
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
                    for (RunChangeDetailsBean stage : stages) {
                        // A null flag is not Boolean.TRUE, so stages without a flag are never
                        // chosen.
                        if (Boolean.TRUE.equals(stage.isSelected())) {
                            selected = stage;
                            break;
                        }
                    }

                    if (selected == null) {
                        return;
                    }

                    selected.setRate(value);
                    RunChangeDetailsAdapter adapter = this.activity.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    // The total-duration label is not refreshed because the sum reads rateDuraton
                    // only, which this callback leaves unchanged.
                    RunChangeDetailsActivity.refreshDurationRateButtons(this.activity, selected);
                }
            }

        }
    }

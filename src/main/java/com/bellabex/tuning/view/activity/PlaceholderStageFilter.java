/*
 * Predicate object handed to removeIf that answers true for the placeholder stage, a stage whose
 * rate is -1; the activity uses it to drop the placeholder once the list holds more than ten
 * entries.
 */
package com.bellabex.tuning.view.activity;

import com.bellabex.tuning.bean.RunChangeDetailsBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderStageFilter
            extends Lambda<Boolean>
            implements Function1<RunChangeDetailsBean, Boolean> {
        public static final PlaceholderStageFilter INSTANCE = new PlaceholderStageFilter();

        public PlaceholderStageFilter() {
            super(1);
        }

        @Override
        public final Boolean invoke(RunChangeDetailsBean it) {
            return it.getRate() == -1;
        }
    }

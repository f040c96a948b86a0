/*
 * Predicate with the same rate == -1 test, used by the confirm handler with removeIf so the
 * placeholder stage is stripped before the stage list is passed back to the change listener.
 */
package com.bellabex.tuning.view.activity;

import com.bellabex.tuning.bean.RunChangeDetailsBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderStageRemover
            extends Lambda<Boolean>
            implements Function1<RunChangeDetailsBean, Boolean> {
        public static final PlaceholderStageRemover INSTANCE = new PlaceholderStageRemover();

        public PlaceholderStageRemover() {
            super(1);
        }

        @Override
        public final Boolean invoke(RunChangeDetailsBean it) {
            return it.getRate() == -1;
        }
    }

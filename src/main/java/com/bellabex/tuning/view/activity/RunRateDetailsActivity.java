/*
 * Shows a fixed page explaining cadence from its layout, with the title set in code and a back
 * button that only finishes the activity.
 */
package com.bellabex.tuning.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bellabex.tuning.R;

/** 步频介绍：说明步频的静态页面 */
public final class RunRateDetailsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_runrate_details);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("步频介绍");
        findViewById(R.id.iv_toolbar_back).setOnClickListener(v -> finish());
    }
}

/*
 * Inflates one generated binding and checks that its view ids match the compiled R table and that
 * its root is the toolbar.
 */
package com.bellabex.tuning;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.bellabex.tuning.databinding.TitleLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void bindingInflatesLayoutWithIdsOfTheIdTable() {
        Application app = RuntimeEnvironment.getApplication();
        TitleLayoutBinding binding = TitleLayoutBinding.inflate(LayoutInflater.from(app));
        // Pins the numeric id, so any change in how resource ids are numbered fails here.
        assertEquals(2131296983, R.id.tv_toolbar_title);
        assertEquals(R.id.tv_toolbar_title, binding.tvToolbarTitle.getId());
        assertEquals(binding.toolbar, binding.getRoot());
    }
}

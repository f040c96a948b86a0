/*
 * Finds every generated view-binding class in the directory that holds TitleLayoutBinding's class
 * file. Each one's static inflate method is called through reflection with a themed inflater, and
 * the test fails naming the first binding whose inflate throws.
 */
package com.bellabex.tuning;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.bellabex.tuning.databinding.TitleLayoutBinding;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /** Every compiled binding inflates its layout: a missing id or a wrong view type throws. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Inflating with the app theme lets theme attributes used in the layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_BellabexTuning));
        // Classes must be in a plain directory. A class inside a jar gives a jar: URI, and the
        // File constructor rejects that.
        File dir = new File(TitleLayoutBinding.class.getResource("TitleLayoutBinding.class").toURI())
                .getParentFile();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> c = Class.forName("com.bellabex.tuning.databinding." + name.replace(".class", ""));
            try {
                assertNotNull(c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Unwrapping the reflection wrapper makes the failure show the binding's name and
                // the real inflate error.
                throw new AssertionError(c.getSimpleName(), e.getCause());
            }
            count++;
        }
        // A lower bound guards against the directory scan finding nothing, which would otherwise
        // let the test pass with zero checks.
        assertTrue(count > 30);
    }
}

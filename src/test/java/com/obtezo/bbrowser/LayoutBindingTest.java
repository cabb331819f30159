/*
 * Inflates one layout through its generated binding class under the app's theme, and checks that
 * the binding's fields point at the views carrying the project's R ids. It runs on a plain
 * Application, so no browser start or Koin teardown is needed.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import com.obtezo.bbrowser.databinding.SearchHisRecItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The project's layouts inflate with its R through its own binding classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {
    @Test
    public void searchHistoryRowInflatesThroughItsBinding() {
        // Wrapping the application in R.style.AppTheme lets theme attributes used in the layout
        // resolve during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme);
        SearchHisRecItemBinding binding = SearchHisRecItemBinding.inflate(LayoutInflater.from(context));
        assertSame(binding.rootView, binding.getRoot());
        // The field textView maps to the id recordTextView; the names differ, so this checks the
        // mapping.
        assertEquals(R.id.recordTextView, binding.textView.getId());
        assertEquals(R.id.iconImageView, binding.iconImageView.getId());
    }
}

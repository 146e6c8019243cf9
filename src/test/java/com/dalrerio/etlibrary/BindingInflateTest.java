/*
 * Inflates LayoutNoDataBinding from the application context and checks three things: a bound field
 * carries its R id, the field is the very view the inflated root finds, and the layout id resolves
 * to its resource entry name.
 */
package com.dalrerio.etlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.dalrerio.etlibrary.databinding.LayoutNoDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A given binding inflates its layout, by the id that R.java fixes, from the packaged resources. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void inflatesLayoutByGivenId() {
        Context context = RuntimeEnvironment.getApplication();
        LayoutNoDataBinding binding = LayoutNoDataBinding.inflate(LayoutInflater.from(context));
        assertEquals(R.id.noDataTv, binding.noDataTv.getId());
        // assertSame rather than equals: the field must be the instance inside the inflated tree.
        assertSame(binding.noDataIv, binding.getRoot().findViewById(R.id.noDataIv));
        assertEquals("layout_no_data", context.getResources().getResourceEntryName(R.layout.layout_no_data));
    }
}

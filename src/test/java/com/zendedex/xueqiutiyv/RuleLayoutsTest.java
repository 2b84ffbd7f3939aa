/*
 * Inflates every XML file under src/main/res/layout into a FrameLayout of an AppTheme activity,
 * looking each one up by file name through the generated R.layout fields. It collects the root
 * cause of every failure, so a single run reports all broken layouts together.
 */
package com.zendedex.xueqiutiyv;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.evlemex.tthc.R;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every layout of src/main/res/layout inflates in an activity of the app's AppCompat theme. */
@RunWith(RobolectricTestRunner.class)
public class RuleLayoutsTest {
    @Test
    public void everyLayoutInflates() throws Exception {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, so inflated views resolve AppCompat attributes from
        // AppTheme.
        c.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = c.setup().get();
        List<String> failed = new ArrayList<>();
        File[] files = new File("src/main/res/layout").listFiles();
        for (File f : files) {
            String name = f.getName().replace(".xml", "");
            try {
                LayoutInflater.from(activity).inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), true);
            } catch (Throwable e) {
                while (e.getCause() != null) e = e.getCause();
                failed.add(name + ": " + e);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        // If the folder were nearly empty, the first assertion would pass trivially; this check
        // stops that.
        assertEquals(true, files.length > 200);
    }
}

/*
 * Opens each of the three screens, taps its back area and checks that the screen is finishing.
 */
package com.jd.ssfz.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.jd.ssfz.R;
import com.jd.ssfz.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class BackTest extends ServerTest {
    @Test
    public void eachScreenOpensAndBackClosesIt() {
        Activity activity = null;
        for (Class<? extends Activity> screen : List.of(MyTeamActivity.class, RealNameActivity.class, MyHealthActivity.class)) {
            activity = Robolectric.buildActivity(screen).setup().get();
            activity.findViewById(R.id.ll_top_left).performClick(); // through the binding's debounced click
            assertTrue(activity.isFinishing());
            // Idling lets the debounced click be enabled again before the next screen's tap.
            shadowOf(getMainLooper()).idle();
        }
        // The last screen opened is MyHealthActivity. Its bound title can still be read, since
        // bindings are only cleared in onDestroy.
        assertEquals("我的健康", ((MyHealthActivity) activity).tvTopTitle.getText().toString());
    }
}

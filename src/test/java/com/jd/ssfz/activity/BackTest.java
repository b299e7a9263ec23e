package com.jd.ssfz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jd.ssfz.R;
import com.jd.ssfz.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Each screen's 返回 closes it, through its binding's debounced click. */
public class BackTest extends ServerTest {
    private static <A extends Activity> A back(Class<A> screen) {
        A activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(R.id.ll_top_left).performClick();
        return activity;
    }

    @Test
    public void myTeamBackCloses() {
        assertTrue(back(MyTeamActivity.class).isFinishing());
    }

    @Test
    public void realNameBackCloses() {
        assertTrue(back(RealNameActivity.class).isFinishing());
    }

    @Test
    public void myHealthOpensWithItsViewsAndBackCloses() {
        MyHealthActivity activity = back(MyHealthActivity.class);
        assertEquals("我的健康", activity.tvTopTitle.getText().toString());
        assertTrue(activity.isFinishing());
    }
}

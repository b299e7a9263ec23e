/*
 * Drives the team screen against the test server: the first page and head, paging by pulling up,
 * opening a member's own team, and error toasts.
 */
package com.jd.ssfz.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.jd.ssfz.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MyTeamActivityTest extends ServerTest {
    /**
     * Opens a screen and waits for its first rows.
     */
    private static MyTeamActivity open(Intent intent) throws InterruptedException {
        MyTeamActivity activity = Robolectric.buildActivity(MyTeamActivity.class, intent).setup().get();
        await(() -> activity.mAdapter.getItemCount() > 0);
        return activity;
    }

    /**
     * Scrolls to the last row and lays it out, then drags up 200 px inside the refresh layout and
     * waits until the list holds exactly rows.
     */
    private static void pullUp(MyTeamActivity activity, int rows) throws InterruptedException {
        activity.rvTeam.scrollToPosition(activity.mAdapter.getItemCount() - 1);
        shadowOf(getMainLooper()).idle();
        activity.srlTeam.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 300, 0));
        activity.srlTeam.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, 100, 0));
        await(() -> activity.mAdapter.getItemCount() == rows);
    }

    @Test
    public void opensWithTheHeadAndTheFirstPage() throws Exception {
        MyTeamActivity activity = open(null);
        String head = "";
        for (TextView view : new TextView[] {activity.tvTopTitle, activity.tvTeamName, activity.tvTeamPhone,
                activity.tvTeamJsz, activity.tvTeamNumber, activity.tvTeamThreeNumber, activity.tvTeamRealNumber, activity.tvLevel}) {
            head += view.getText() + " ";
        }
        // The title and seven head fields, each followed by a space.
        assertEquals("我的团队 张三 13800000001 无 29 28 15 V2 ", head);
        assertEquals(10, activity.mAdapter.getItemCount());
    }

    @Test
    public void loadMoreAppendsPagesUntilAShortOne() throws Exception {
        MyTeamActivity activity = open(null);
        pullUp(activity, 20);
        // The second page brought 10 rows; this third one brings 3, a short page.
        pullUp(activity, 23);
        server.stop(); // paging has ended: a further pull asks nothing, so no error shows
        pullUp(activity, 23);
        // Gives any request time to fail and post its 网络请求失败 toast before checking that no toast
        // appeared.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingAMemberOpensTheirTeamAndLeavesPagingAsItWas() throws Exception {
        MyTeamActivity activity = open(null);
        pullUp(activity, 20);
        activity.rvTeam.scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        // A row tap goes through the adapter's item click listener, and the intent it starts opens
        // the member's screen below.
        activity.rvTeam.findViewHolderForAdapterPosition(0).itemView.performClick();
        MyTeamActivity member = open(shadowOf(activity).getNextStartedActivity());
        assertEquals("我的下级 会员2 张三", member.tvTopTitle.getText() + " " + member.tvTeamName.getText() + " " + member.tvTeamJsz.getText());
        assertEquals(3, member.mAdapter.getItemCount());
        pullUp(activity, 23); // not 30, with rows 11 to 20 asked again
    }

    @Test
    public void errorsReachTheUserAsAToast() throws Exception {
        // Type 999 makes the server answer with a code other than 1, so BasePresenter toasts its
        // msg 用户不存在. With the server stopped, the call fails and 网络请求失败 shows.
        Robolectric.buildActivity(MyTeamActivity.class, new Intent().putExtra("type", "999")).setup();
        await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        server.stop();
        Robolectric.buildActivity(MyTeamActivity.class).setup();
        await(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}

/*
 * Drives the real-name screen against the test server. It covers opening in an editable or locked
 * state, the slide-to-send code with its 60 s countdown, picking and uploading images under a 3 MB
 * limit, and the order of checks on submit.
 */
package com.jd.ssfz.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;

import com.jd.ssfz.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

public class RealNameActivityTest extends ServerTest {
    /**
     * Waits until the record has arrived: the code row shows for an open form, or the id field is
     * disabled for a locked one.
     */
    private static RealNameActivity open() throws InterruptedException {
        RealNameActivity activity = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        await(() -> activity.ll_real_code.isShown() || !activity.etIdNum.isEnabled());
        return activity;
    }

    private static void swipe(RealNameActivity activity, int progress) {
        // Calls the listener's release handler directly, as lifting a finger would.
        activity.sbar.setProgress(progress);
        shadowOf(activity.sbar).getOnSeekBarChangeListener().onStopTrackingTouch(activity.sbar);
    }

    /** Makes a PNG of that size the only picture and taps the slot. */
    private static void pick(ImageView slot, int bytes) throws Exception {
        // GalleryPicker.pick takes the newest files from this folder, so this file, rewritten each
        // call, is the one picked.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "pic.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            // The padding sets the size: 3 << 20 is 3,145,728 bytes, so with the PNG the file
            // exceeds 3 MB, while 0 leaves just the small PNG.
            out.write(new byte[bytes]);
        }
        // Idling first re-enables debounced clicks, so the tap below is not dropped.
        shadowOf(getMainLooper()).idle();
        slot.performClick();
    }

    @Test
    public void opensOpenAtStatusZeroAndLockedOnceApproved() throws Exception {
        // The answer comes after destroy, and BasePresenter's isDestroyed check drops it; the next
        // open must still work.
        synchronized (server) { // answered once gone
            Robolectric.buildActivity(RealNameActivity.class).setup().destroy();
        }
        assertTrue(open().etIdNum.isEnabled());
        server.users.get("1").status = 2;
        RealNameActivity activity = open();
        assertEquals("通过", activity.btnRealName.getText().toString());
        assertFalse(activity.etRealName.isEnabled() || activity.ivIdPaper.isEnabled() || activity.ll_real_code.isShown());
    }

    @Test
    public void swipeSendsTheVoiceCodeOnceAndCountsDown() throws Exception {
        RealNameActivity activity = open();
        var tv = activity.tvPleaser;
        swipe(activity, 50);
        assertEquals(0, activity.sbar.getProgress());
        swipe(activity, 100);
        await(() -> !tv.isEnabled());
        // Cleared after the first send, so any code sent during the countdown would show up in
        // this map.
        server.codes.clear();
        swipe(activity, 100);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", tv.getText().toString());
        Thread.sleep(300);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(server.codes.isEmpty()); // the swipe during the countdown sent nothing
        assertEquals("重新获取", tv.getText().toString());
        swipe(activity, 100);
        swipe(activity, 100); // twice before the answer
        Thread.sleep(300);
        await(() -> !tv.isEnabled());
        // onDestroy is called directly and unbinds, which is why tv was kept in a local. Still
        // reading 60s after one more second shows the countdown stopped at destroy.
        activity.onDestroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("60s", tv.getText().toString());
    }

    @Test
    public void aPickedImageIsUploadedAndShownUnlessOver3Mb() throws Exception {
        RealNameActivity activity = open();
        // The back slot gets the oversized file and must refuse it. The front slot gets a small
        // one, which is uploaded and shown once Glide sets a BitmapDrawable.
        pick(activity.ivIdFm, 3 << 20);
        assertEquals("图片大小不能超过3M", ShadowToast.getTextOfLatestToast());
        pick(activity.ivIdZm, 0);
        await(() -> activity.ivIdZm.getDrawable() instanceof BitmapDrawable);
        assertFalse(activity.ivIdFm.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void submitChecksInOrderThenTheServerChecksTheCode() throws Exception {
        RealNameActivity activity = open();
        // Each click reports the first missing item in this order. The last toast comes from the
        // server, because the code typed is the 18-digit text.
        String[] toasts = {"请输入身份证号码", "请输入真实名字", "请输入验证码", "请上传图片", "验证码错误"};
        EditText[] fields = {activity.etIdNum, activity.etRealName, activity.etRegisterCodes};
        for (int i = 0; i < toasts.length; i++) {
            String toast = toasts[i];
            activity.btnRealName.performClick();
            await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
            shadowOf(getMainLooper()).idle();
            // Fills the field the last toast named; the same text serves for all three.
            if (i < 3) fields[i].setText("110101199001011234");
            if (i == 3) pick(activity.ivIdPaper, 0);
            // Only the image step waits for the picture. For the others, toast != toasts[3]
            // already holds, comparing the same array's strings by reference.
            await(() -> activity.ivIdPaper.getDrawable() instanceof BitmapDrawable || toast != toasts[3]);
        }
        // Stores a code for the record's phone so the next submit passes.
        server.codes.put("13800000001", "123456");
        activity.etRegisterCodes.setText("123456");
        activity.btnRealName.performClick();
        await(() -> "审核中".equals(activity.btnRealName.getText().toString()));
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.etIdNum.isEnabled() || activity.ll_real_code.isShown());
        await(() -> activity.ivIdPaper.getDrawable() instanceof BitmapDrawable);
    }
}

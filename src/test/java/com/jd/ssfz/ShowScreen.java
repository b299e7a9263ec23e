/*
 * Builds one screen by class name, waits for its first answers and prints every visible text in
 * tree order.
 */
package com.jd.ssfz;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start: opens the screen -Dscreen names, with the server stand-in running, and prints its texts. */
public class ShowScreen extends ServerTest {
    @Test
    public void show() throws Exception {
        // Run with -Dscreen=RealNameActivity to show that screen; without it, MyTeamActivity
        // opens.
        String screen = "com.jd.ssfz.activity." + System.getProperty("screen", "MyTeamActivity");
        View root = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class)).setup().get().getWindow().getDecorView();
        // The sleep lets server answers arrive, and the idle then runs the callbacks they posted.
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idle();
        print(root);
    }

    private static void print(View view) {
        // Buttons and EditTexts are TextViews too, so their text prints as well.
        if (view instanceof TextView && view.isShown()) System.out.println(((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}

/*
 * Runs as a single Robolectric test and is steered by system properties. It builds the chosen
 * activity through its full start-up, pumps the main looper after each step, prints the text of
 * every shown TextView in tree order, and draws the window's decor view into a PNG. NATIVE
 * graphics mode makes drawing produce real pixels, and the qualifiers fix the screen size and
 * density.
 */
package com.melrino.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.util.logging.LoginStateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the Android host would: the stub server (see ScreenTestBase), then one
 * activity (-Dactivity=NAME) under Robolectric, signed in as -Daccount=ACCOUNT when given; in the
 * launcher, -Dtab=N taps the Nth entry of the bottom bar. Prints the texts on the screen and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends ScreenTestBase {
    /**
     * The unchecked warning comes from casting Class.forName's result to an Activity class.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // When no activity is named, the index screen is used.
        String name = System.getProperty("activity", "com.melrino.shoppingguide.page.index.IndexActivity");
        if (System.getProperty("account") != null) {
            // Signing in before the activity is built lets the screen find the token from its
            // first start-up step.
            LoginStateUtil.login(RuntimeEnvironment.getApplication(), System.getProperty("account"));
        }
        // setup() takes the activity through create, start, resume and visible; an unknown class
        // name throws ClassNotFoundException and ends the run.
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name)).setup().get();
        settle();
        if (System.getProperty("tab") != null) {
            ViewGroup bottomBar = (ViewGroup) activity.findViewById(R.id.linear_index_bottom_bar);
            // N counts from 0 among the bar's children; text that is not a number throws
            // NumberFormatException.
            bottomBar.getChildAt(Integer.parseInt(System.getProperty("tab"))).performClick();
            settle();
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's size after layout, so it covers the whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target must already exist or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    /** Lets the answers from the stub server come in. */
    private static void settle() throws InterruptedException {
        // A fixed wait of 100 passes of 20 ms, about two seconds, with no check of whether the
        // answers have arrived.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so each hidden subtree
        // is skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty view also prints its hint, so empty inputs show what they would ask for.
            System.out.println("[" + text.getText() + "]" + (text.length() == 0 ? " hint: " + text.getHint() : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

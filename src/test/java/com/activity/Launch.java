/*
 * Builds and shows the home activity under Robolectric with native rendering, prints the visible
 * text of each direct child of llHome as a numbered section, and draws llHome into a PNG;
 * collectText walks each section depth-first in child order.
 */
package com.activity;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.unionapp.baojie.R;

/**
 * Starts the app: opens the launcher screen under Robolectric, prints each section's text and
 * writes target/home.png. Run with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        ActivityHome activity = Robolectric.buildActivity(ActivityHome.class).setup().visible().get();
        // Runs any tasks still queued on the main looper after setup, so posted view updates
        // finish before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout llHome = activity.findViewById(R.id.llHome);
        for (int i = 0; i < llHome.getChildCount(); i++) {
            StringBuilder text = new StringBuilder();
            collectText(llHome.getChildAt(i), text);
            System.out.println("section " + (i + 1) + ":" + text);
        }
        // createBitmap throws on zero width or height, so llHome must have a laid-out size here.
        Bitmap bitmap = Bitmap.createBitmap(llHome.getWidth(), llHome.getHeight(), Bitmap.Config.ARGB_8888);
        // A new ARGB bitmap starts transparent; white fill keeps undrawn areas opaque in the PNG.
        bitmap.eraseColor(0xFFFFFFFF);
        llHome.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void collectText(View view, StringBuilder text) {
        // isShown is false when this view or any ancestor is not VISIBLE, so hidden subtrees add
        // nothing.
        if (!view.isShown()) {
            return;
        }
        // Subclasses of TextView such as Button also match here and add their text.
        if (view instanceof TextView) {
            text.append(" | ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}

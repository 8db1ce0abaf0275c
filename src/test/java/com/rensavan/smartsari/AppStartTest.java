package com.rensavan.smartsari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubs.backend.BackendStub;

/** The start: a new user lands on the value proposition, drawn to target/screenshot.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void newUserSeesValueProposition() throws Exception {
        MainActivity activity = AppTestSupport.launch();
        assertEquals(R.id.valuePropositionFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        View root = activity.getWindow().getDecorView().getRootView();
        // The screen's layout is inflated off the main thread (AsyncLayoutInflater): wait for it.
        List<String> texts = AppTestSupport.waitForText(activity, activity.getString(R.string.home_value_proposition_1_title));
        System.out.println("Visible texts: " + texts);
        assertTrue(texts.contains(activity.getString(R.string.home_value_proposition_1_title)));
        // The root must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target must exist or the stream fails
        // to open.
        File png = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}

package com.rensavan.smartsari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStub;

/** The component library's rules (app/ui) as a user sees them on a real screen reached from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class UiKitJobsTest {
    @Rule
    public final TestRule mainThread = AppTestSupport.mainThreadWatch();
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        // Frames run only as the test lets time pass, so the loading spinners' endless animations
        // do not keep the looper busy.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        backend = AppTestSupport.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    // The login screen's phone field (TextFieldWithUnit with the phoneNumber format): the +63 prefix
    // box shows, typed digits are shown formatted, and the error a bad number got is cleared as soon
    // as the user types again.
    @Test
    public void phoneFieldShowsPrefixFormatsTheNumberAndClearsItsErrorOnTyping() throws Exception {
        MainActivity activity = AppTestSupport.launch();
        AppTestSupport.nav(activity).navigate(R.id.action_accountRouterFragment);
        View root = activity.getWindow().getDecorView().getRootView();
        String prefix = activity.getString(R.string.shared_res_prefix_phone);
        waitUntil(() -> AppTestSupport.texts(root).contains(prefix));
        assertTrue(AppTestSupport.texts(root).contains(prefix));
        EditText field = activity.findViewById(R.id.inputTextAVEditText);

        AppTestSupport.tapAndType(field, "12345");
        idle();
        View button = textView(root, activity.getString(R.string.shared_res_continue));
        while (!button.isClickable()) {
            button = (View) button.getParent();
        }
        AppTestSupport.tap(button);
        String error = activity.getString(R.string.shared_res_phone_error_invalid);
        waitUntil(() -> AppTestSupport.texts(root).contains(error));
        assertTrue(AppTestSupport.texts(root).contains(error));

        AppTestSupport.tapAndType(field, "9171234567");
        waitUntil(() -> !AppTestSupport.texts(root).contains(error));
        assertEquals("917 1234567", field.getText().toString());
        assertFalse(AppTestSupport.texts(root).contains(error));
    }

    /** Runs what is due on the main looper, letting one frame's time pass. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper, a frame at a time, until the condition holds (20 s at most). */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
    }

    /** The shown text view with this text, or null. */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

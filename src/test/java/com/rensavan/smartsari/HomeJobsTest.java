package com.rensavan.smartsari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

/** The start and home jobs, run from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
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
    public void loggedInUserWithTinStartsOnHomeTab() throws Exception {
        AppTestSupport.loggedIn(backend, "09171234567", "123-456-789-000");
        MainActivity activity = AppTestSupport.launch();
        assertEquals(R.id.homeTabFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        List<String> texts = AppTestSupport.waitForText(activity, activity.getString(R.string.home_tutorial_title));
        System.out.println("Visible texts: " + texts);
    }
}

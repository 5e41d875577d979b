/*
 * Runs MainActivity under Robolectric on the JVM and checks that its bridge's WebView reports the
 * localhost address once startup finishes.
 */
package mere.ram.octopus;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startLoadsLocalhost() {
        // setupActivity drives the activity through create, start and resume, so the WebView has
        // loaded its URL before the assertion reads it.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
    }
}

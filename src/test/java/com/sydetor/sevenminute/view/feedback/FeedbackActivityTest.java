/*
 * Each test starts a MockWebServer and stores its URL as the form base URL before the activity is
 * created, so Retrofit posts to the local server. One case checks that a blank field stops
 * submission. One checks that a full form reaches the server URL-encoded. One checks that a dead
 * server shows the error toast. Both network cases wait until the activity is finishing before
 * checking the toast.
 */
package com.sydetor.sevenminute.view.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.util.SettingsPrefs;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private final MockWebServer server = new MockWebServer();
    private FeedbackActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The path ends in a slash, which Retrofit requires of a base URL.
        SettingsPrefs.setFormBaseUrl(RuntimeEnvironment.getApplication(), server.url("/forms/").toString());
        activity = Robolectric.setupActivity(FeedbackActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void blankFieldMarksAllThreeAndSendsNothing() {
        // A name of one space counts as blank.
        fill("Great app", " ", "me@mail.example");
        activity.findViewById(R.id.submit_button).performClick();
        // All three fields get errors, even though the feedback and email fields are filled.
        assertEquals(activity.getString(R.string.feedback_input_hint), field(R.id.feedback_input).getError().toString());
        assertEquals(activity.getString(R.string.valid_name), field(R.id.name_input).getError().toString());
        assertEquals(activity.getString(R.string.valid_email), field(R.id.email_input).getError().toString());
        assertEquals(activity.getString(R.string.fill_field), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Zero requests proves that validation stopped the post before any network call.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void submitsTheFormToTheServer() throws Exception {
        // An empty MockResponse answers with status 200 and no body.
        server.enqueue(new MockResponse());
        fill("Great app", "Ann", "ann@mail.example");
        activity.findViewById(R.id.submit_button).performClick();

        // Blocks up to 10 seconds for the post; null means no request arrived.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertTrue(request.getPath().startsWith("/forms/"));
        String form = request.getBody().readUtf8();
        // Form encoding turns the space into %20 and the @ into %40. The leading = ties each match
        // to a value rather than a field name.
        assertTrue(form.contains("=Great%20app"));
        assertTrue(form.contains("=Ann"));
        assertTrue(form.contains("=ann%40mail.example"));
        waitUntilFinishing();
        assertEquals(activity.getString(R.string.feedback_submitted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverDownShowsTheError() throws Exception {
        // With the server down the connection fails, so the activity takes its error path.
        server.shutdown();
        fill("Great app", "Ann", "ann@mail.example");
        activity.findViewById(R.id.submit_button).performClick();
        waitUntilFinishing();
        assertEquals("There was an error!", ShadowToast.getTextOfLatestToast());
    }

    private void fill(String feedback, String name, String email) {
        field(R.id.feedback_input).setText(feedback);
        field(R.id.name_input).setText(name);
        field(R.id.email_input).setText(email);
    }

    /**
     * findViewById's generic return type lets the result be used as an EditText without a cast.
     */
    private EditText field(int id) {
        return activity.findViewById(id);
    }

    /** Retrofit answers on the main looper from its own thread: run the looper until it has. */
    private void waitUntilFinishing() throws InterruptedException {
        // Polls every 20 ms for up to 10 seconds; if the activity never starts finishing, the
        // assertion below fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
    }
}

/*
 * Base for screen tests: each test gets a fresh StubServer on the port of DOMAIN_URL, which is
 * stopped afterward, and await waits for a condition.
 */
package com.jd.ssfz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jd.ssfz.mvp.base.BaseUrl;
import com.jd.ssfz.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(URI.create(BaseUrl.DOMAIN_URL).getPort());
    }

    @After
    public void stopServer() {
        shadowOf(getMainLooper()).idle(); // turns the debounced clicks back on
        server.stop();
    }

    /**
     * Polls up to 250 times, 20 ms apart (about 5 s), running the main looper's queued work each
     * time so posted answers land. It then fails if the condition still does not hold.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}

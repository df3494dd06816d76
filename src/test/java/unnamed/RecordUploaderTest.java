package unnamed;

import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class RecordUploaderTest {
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start(0);
        System.setProperty(DefaultHosts.BASE_URL_SETTING, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(DefaultHosts.BASE_URL_SETTING);
    }

    /** The app starts the uploader; a batch handed to its dispatcher is posted to the server of its kind's URLs. */
    @Test
    public void aDispatchedBatchIsPostedToTheServer() throws Exception {
        String batch = new JSONObject().put("batch", "b-42").toString();
        assertTrue(EventDispatcher5.dispatch(StringDecoder.decode(""), batch));

        long until = System.currentTimeMillis() + 10_000L;
        boolean posted = false;
        while (!posted && System.currentTimeMillis() < until) {
            for (ContentServer.Received r : server.received()) {
                posted |= "POST".equals(r.method) && r.body.contains("b-42");
            }
            Thread.sleep(50);
        }
        assertTrue("the batch reached the server", posted);
    }
}

package unnamed;

import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;
import server.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class RecordUploaderTest {
    @Rule
    public final ServerRule serverRule = new ServerRule();

    /** The app starts the uploader; a batch handed to its dispatcher is posted to the server of its kind's URLs. */
    @Test
    public void aDispatchedBatchIsPostedToTheServer() throws Exception {
        String batch = new JSONObject().put("batch", "b-42").toString();
        assertTrue(EventDispatcher5.dispatch(StringDecoder.decode(""), batch));

        long until = System.currentTimeMillis() + 10_000L;
        boolean posted = false;
        while (!posted && System.currentTimeMillis() < until) {
            for (ContentServer.Received r : serverRule.getServer().received()) {
                posted |= "POST".equals(r.method) && r.body.contains("b-42");
            }
            Thread.sleep(50);
        }
        assertTrue("the batch reached the server", posted);
    }
}

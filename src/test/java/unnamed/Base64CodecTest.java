package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Base64;
import org.junit.Test;

/** Base64 round trips of every padding length, and refused input. */
public class Base64CodecTest {
    @Test
    public void roundTripsAgreeWithTheJdk() {
        for (int n = 0; n < 7; n++) {
            byte[] data = new byte[n];
            for (int i = 0; i < n; i++) {
                data[i] = (byte) (i * 97 - 50);
            }
            String text = Base64Codec.encode(data);
            assertEquals(Base64.getEncoder().encodeToString(data), text);
            assertArrayEquals(data, Base64Codec.decode(text));
        }
        assertNull(Base64Codec.decode("ab$="));
        assertNull(Base64Codec.decode("abc"));
    }
}

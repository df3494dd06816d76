package com.bytedance.frameworks.baselib.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CacheQueueTest {

    /** A client as a library caller hands one in: it keeps what it is given. */
    static final class KeepingClient extends CacheClient {
        final LinkedBlockingQueue<String> kept = new LinkedBlockingQueue<>();

        KeepingClient(Context context, final String key) {
            super(context, new DefaultCacheConfig() {
                @Override
                public List<String> getTags() {
                    return Collections.emptyList();
                }

                @Override
                public String getKey() {
                    return key;
                }
            }, new CachePolicy() {
                @Override
                public long getInterval() {
                    return 1000L;
                }

                @Override
                public long getMaxAge() {
                    return 60_000L;
                }

                @Override
                public boolean isEnabled() {
                    return true;
                }

                @Override
                public boolean needsRefresh() {
                    return false;
                }
            });
        }

        @Override
        public boolean storeEntry(String key, byte[] data) {
            return kept.add(key + ":" + new String(data));
        }
    }

    @Test
    public void queuedEntriesDrainIntoTheClientOfTheirKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        KeepingClient a = new KeepingClient(context, "a");
        KeepingClient b = new KeepingClient(context, "b");
        assertTrue(a.store("1".getBytes()));
        assertTrue(b.store("2".getBytes()));
        assertTrue(a.store("3".getBytes()));
        assertEquals("a:1", a.kept.poll(5, TimeUnit.SECONDS));
        assertEquals("a:3", a.kept.poll(5, TimeUnit.SECONDS));
        assertEquals("b:2", b.kept.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void entriesWithoutClientOrDataAreRefused() {
        Context context = RuntimeEnvironment.getApplication();
        KeepingClient c = new KeepingClient(context, "c");
        assertFalse(CacheManager.getInstance(context).enqueue("nobody", "x".getBytes()));
        assertFalse(c.store(new byte[0]));
    }
}

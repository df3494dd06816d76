package com.getui.gtc.dim.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.dim.Caller;
import com.getui.gtc.dim.DimRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DimCacheTest {

    @Test
    public void cachedValueExpiresByItsLifetime() {
        // the system creates the manifest's provider at the app's start
        Robolectric.setupContentProvider(GtcProvider.class, "com.branevan.game.commongamenew.gtc");
        assertNotNull(GtcProvider.context());
        DbDimCache cache = DbDimCache.InstanceHolder.getInstance();
        DimMemoryCache memory = DimMemoryCache.getInstance();
        cache.putValue("model", 60_000L);
        DimRequest request = new DimRequest("model");

        memory.put("model", "X1", 0);
        CacheEntry fresh = memory.entries.get("model");
        assertEquals("X1", fresh.value);
        assertFalse(cache.isExpired(fresh, request));

        memory.put("model", "X1", System.currentTimeMillis() - 61_000L);
        assertTrue(cache.isExpired(memory.entries.get("model"), request));
    }

    @Test
    public void callerPolicyPicksTheSourceOfTheFirstRegisteredCallerByRank() {
        CallerPolicy policy = new CallerPolicy() {
        };
        assertNull("no caller registered, no source", policy.resolveSource("imei"));

        policy.addCaller(Caller.GY);
        policy.addCaller(Caller.PUSH);
        assertTrue(policy.matchesAnyCaller("imei"));
        assertFalse(policy.isCallerEnabled(Caller.IDO, "imei"));
        assertEquals(Caller.PUSH, policy.resolveSource("imei").caller);

        policy.addCaller(Caller.IDO);
        assertEquals(Caller.IDO, policy.resolveSource("imei").caller);
    }
}

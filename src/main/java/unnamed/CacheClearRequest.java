/*
 * A Volley request that never reaches the network. When a dispatcher asks whether it is canceled,
 * it clears the given cache and answers true, so it is dropped without parsing or delivery.
 * IMMEDIATE priority puts it ahead of other queued requests.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

/**
 * Special "priority" request to clear the cache.
 */
public class CacheClearRequest extends Request<Object> {

	private final Cache cache;
	private final Runnable onComplete;

	public CacheClearRequest(Cache cache, Runnable onComplete) {
		super(0, null, null);
		this.cache = cache;
		this.onComplete = onComplete;
	}

	@Override
	public Priority getPriority() {
		return Priority.IMMEDIATE;
	}

	// Clears the cache as a side effect and always returns true.
	@Override
	public boolean isCanceled() {
		cache.clear();
		// Posted to the front of the main queue so the callback runs before main-thread messages
		// that are already pending.
		if (onComplete != null) {
			(new Handler(Looper.getMainLooper())).postAtFrontOfQueue(onComplete);
		}
		return true;
	}

	@Override
	public Response<Object> parseNetworkResponse(NetworkResponse response) {
		return null;
	}

	@Override
	public void deliverResponse(Object response) {
	}
}

/*
 * Passes an incoming request to background work. handleRequest casts it to AdRequestData,
 * registers its slot and size with the shared AdRuntime, then queues an AdTask holding this
 * handler and that data.
 */
package unnamed;

import android.content.Context;

public final class ContextHandler extends AdRender {
  public ContextHandler(AdRequest adRequest) {
    super(adRequest);
  }

  // Static accessor for the context inherited from AdRender
  public static Context getContext(ContextHandler handler) {
    return handler.context;
  }

  @Override
  public final void handleRequest(AdRequest adRequest) {
    // The cast throws ClassCastException for a request that is not an AdRequestData, so nothing is
    // registered or queued then.
    AdRequestData requestData = (AdRequestData) adRequest;
    AdRuntime runtime = AdRuntime.getInstance();
    // Registration runs on the calling thread before the task is queued.
    runtime.register(requestData.getSlot(), requestData.getSize());
    AdExecutor.execute(new AdTask(this, requestData));
  }
}

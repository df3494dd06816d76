/*
 * Passes finished requests to an Executor; with the Handler constructor, each delivery runs on
 * that Handler's thread. Both post methods add a marker and wrap the outcome in a
 * ResponseDeliveryRunnable. Errors first become a Response2 through fromError.
 */
package unnamed;

import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.concurrent.Executor;

public class ExecutorDelivery implements ResponseDelivery {

	private final Executor executor;

  public ExecutorDelivery(final Handler handler) {
		this.executor = new Executor() {
			@Override
      public void execute(Runnable command) {
				handler.post(command);
      }
    };
  }

	public ExecutorDelivery(Executor executor) {
		this.executor = executor;
    }

	@Override
	public void postResponse(Request<?> request, Response2<?> response) {
		postResponse(request, response, null);
	}

	@Override
	public void postResponse(Request<?> request, Response2<?> response, Runnable runnable) {
		// The request is marked delivered on the caller's thread, before the runnable is queued.
		request.markDelivered();
		request.addMarker(StringDecoder.decode(""));
		this.executor.execute(new ResponseDeliveryRunnable(request, response, runnable));
	}

	@Override
	public void postError(Request<?> request, VolleyError error) {
		request.addMarker(StringDecoder.decode(""));
		Response2<?> response = Response2.fromError(error);
		this.executor.execute(new ResponseDeliveryRunnable(request, response, null));
    }

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static class ResponseDeliveryRunnable implements Runnable {

		private final Request request;
	  private final Response2 response;
    private final Runnable callback;

		public ResponseDeliveryRunnable(Request request, Response2 response, Runnable callback) {
			this.request = request;
      this.response = response;
      this.callback = callback;
    }

		@Override
    public void run() {
			// If this request has canceled, finish it and don't deliver.
			if (this.request.isCanceled()) {
				this.request.finish(StringDecoder.decode(""));
        return;
      }
			// Deliver a normal response or error, depending.
			if (this.response.isSuccess()) {
				this.request.deliverResponse(this.response.result);
      } else {
				this.request.deliverError(this.response.error);
      }

      // An intermediate response only adds a marker and leaves the request open for a later
      // response; any other response finishes it.
      if (this.response.intermediate) {
				this.request.addMarker(StringDecoder.decode(""));
      } else {
				this.request.finish(StringDecoder.decode(""));
      }
			// The optional callback runs only after delivery and the marker or finish step.
			if (this.callback != null) {
				this.callback.run();
      }
    }
  }
}

package unnamed;

import android.content.Context;

/** A request to a notice address, built as {@link RequestBuilder} builds one. */
public class RequestHandler extends RequestBuilder {

    protected RequestHandler(Context context) {
        super(context);
    }

    public static RequestHandler create(Context context) {
        return new RequestHandler(context);
    }
}

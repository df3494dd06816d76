package unnamed;

import java.util.Map;

/** The query parameters sent with each settings request. */
public interface RequestParams {
    Map<String, String> getParams();
}

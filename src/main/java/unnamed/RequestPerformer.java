package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public interface RequestPerformer {
    HttpResult perform(Request<?> request) throws VolleyError;
}

package unnamed;

import android.content.Context;

import java.util.List;

/** Stand-in for the push SDK's tag query broker (stubs/, see README): it hands listed tags on to its listener. */
public class TagBroker {

    public interface ListTagsListener {
        void onListTags(Context context, List<String> tags, int pageSize, int page);
    }

    private final Context context;
    public final ListTagsListener listener;

    public TagBroker(Context context, ListTagsListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Context resolve(TagBroker broker) {
        return broker.context;
    }
}

package unnamed;

import android.content.Context;

import java.util.List;

/** Stand-in for the push SDK's tag manager (stubs/, see README): it hands tag results on to its listener. */
public class TagManager {

    public interface TagListener {
        void onDelTags(Context context, int type, List tags, List extraTags, String scope);
    }

    private final Context context;
    public final TagListener tagListener;

    public TagManager(Context context, TagListener tagListener) {
        this.context = context;
        this.tagListener = tagListener;
    }

    public static Context resolveContext(TagManager manager) {
        return manager.context;
    }
}

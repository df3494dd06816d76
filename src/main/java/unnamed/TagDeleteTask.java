/*
 * Holds the arguments of a tag deletion so they can be handed to onDelTags on the owner's
 * tagListener, on whichever thread runs the task; the context is resolved from the owner only at
 * run time.
 */
package unnamed;

import java.util.List;

public final class TagDeleteTask implements Runnable {
    public final TagManager owner;
    public final int type;
    public final List tags;
    public final List extraTags;
    public final String scope;

    public TagDeleteTask(final TagManager owner, final int type, final List tags, final List extraTags, final String scope) {
        this.owner = owner;
        this.type = type;
        this.tags = tags;
        this.extraTags = extraTags;
        this.scope = scope;
    }

    @Override public final void run() {
        this.owner.tagListener.onDelTags(TagManager.resolveContext(this.owner), this.type, this.tags, this.extraTags, this.scope);
    }
}

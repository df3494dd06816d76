package unnamed;

import java.util.List;

/** Stand-in for the push SDK's page of a tag query (stubs/, see README). */
public class TagQuery {

    private final List<String> tags;
    private final int pageSize;
    private final int page;

    public TagQuery(List<String> tags, int pageSize, int page) {
        this.tags = tags;
        this.pageSize = pageSize;
        this.page = page;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPage() {
        return page;
    }
}

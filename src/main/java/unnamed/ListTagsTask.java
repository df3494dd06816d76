/*
 * Runnable that, when run, passes TagBroker.resolve of the owning broker, plus the query's tags,
 * page size and page, to that broker's listener.
 */
package unnamed;

public final class ListTagsTask implements Runnable {
  public final TagQuery query;
  public final TagBroker owner;

  public ListTagsTask(TagBroker owner, TagQuery query) {
    this.owner = owner;
    this.query = query;
  }

  @Override
  public final void run() {
    TagBroker broker = this.owner;
    broker.listener.onListTags(TagBroker.resolve(broker), query.getTags(), query.getPageSize(), query.getPage());
  }
}

package unnamed;

public interface ApmEventListener {
    public void onEvent(JsonRecord2 event);
}

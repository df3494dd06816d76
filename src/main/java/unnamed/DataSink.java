package unnamed;

/** Where a collector may hand its file lists besides its event; the collectors only hold one. */
public interface DataSink {
}

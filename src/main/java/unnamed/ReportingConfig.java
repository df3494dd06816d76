package unnamed;

import java.util.List;

/** The upload settings of a record uploader: where each kind of record goes, and how its sends are retried. */
public interface ReportingConfig {
    int getRetryCount();

    int getMaxBatchSize();

    /** How long a send that failed is kept for another try. */
    long getIntervalMillis();

    boolean isReportEnabled();

    /** The URLs that records of this kind are sent to, in the order to try them. */
    List<String> getUrls(String kind);
}

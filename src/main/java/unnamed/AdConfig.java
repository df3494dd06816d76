package unnamed;

import java.util.List;

/** The ad configuration from the ad server: the ad switch, positions, show rate, bidding and ad sources. */
public class AdConfig {
    /** 1 where ads are on. */
    public int status;
    public List<String> adList;
    public String sourceName;
    public String adSource;
    public Info info;
    /** Positions whose ads always show. */
    public List<String> topPositions;
    /** Percent of the other ads that show; all when unset. */
    public Integer maxShowRate;
    public BidSettings bidSettings;
    public String bidFloor;
    public String secondaryBidFloor;
    /** The configuration's version. */
    public String version;
    public String adSourceId;
    public List<SourceConfig> sourceList;
    public int retryCount;

    /** What the configuration says about itself. */
    public static class Info {
    }

    /** How ads are bid for. */
    public static class BidSettings {
        public List<String> whiteList;
        public boolean preferTop;
        public Double bidPrice;
        public boolean bidEnabled;
        public boolean splitEnabled;
        public boolean skipAds;
        /** Whether bid requests carry the extra parameters. */
        public boolean extraParamsEnabled;
        public String reportId;
        public String reportType;
        public String reportExtra;
        public String reportValue;
    }

    /** The settings of one ad source. */
    public static class SourceConfig {
        public int sourceId;

        /** The settings of a source that the configuration leaves out. */
        public static SourceConfig copy() {
            return new SourceConfig();
        }
    }
}

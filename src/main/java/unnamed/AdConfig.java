package unnamed;

import java.util.List;

/** The ad configuration from the ad server: the ad switch and the ad positions. */
public class AdConfig {
    /** 1 where ads are on. */
    public int status;
    public List<String> adList;
}

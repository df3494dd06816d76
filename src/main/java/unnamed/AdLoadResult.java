package unnamed;

import java.util.List;

/** What the ad server answers to an ad load: the positions it serves. */
public class AdLoadResult {
    public List<String> positions;
}

package unnamed;

/** What AdInfoParser reads: an id, two animated deltas, the extra part and a flag. */
public class AdPayload2 {
  private final String id;
  private final FloatKeyframeAnimation deltaW;
  private final FloatKeyframeAnimation deltaH;
  private final AdExtra adExtra;
  private final boolean forced;

  public AdPayload2(String id, FloatKeyframeAnimation deltaW, FloatKeyframeAnimation deltaH, AdExtra adExtra,
      boolean forced) {
    this.id = id;
    this.deltaW = deltaW;
    this.deltaH = deltaH;
    this.adExtra = adExtra;
    this.forced = forced;
  }

  public String getId() {
    return id;
  }

  public FloatKeyframeAnimation getDeltaW() {
    return deltaW;
  }

  public FloatKeyframeAnimation getDeltaH() {
    return deltaH;
  }

  public AdExtra getAdExtra() {
    return adExtra;
  }

  public boolean isForced() {
    return forced;
  }
}

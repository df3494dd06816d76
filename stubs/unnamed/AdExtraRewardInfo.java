package unnamed;

/** Stand-in for the ad SDK's report of an extra reward (stubs/, see README); the stand-in ads grant none. */
public class AdExtraRewardInfo {
}

package unnamed;

/** Stand-in for the ad SDK's result of a shown ad (stubs/, see README): its price and whether it was a duplicate. */
public class AdResultInfo {

    private final double ecpm;
    private final Boolean dupStatus;

    public AdResultInfo(double ecpm, Boolean dupStatus) {
        this.ecpm = ecpm;
        this.dupStatus = dupStatus;
    }

    public double getEcpm() {
        return ecpm;
    }

    public Boolean getDupStatus() {
        return dupStatus;
    }
}

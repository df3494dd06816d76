package unnamed;

/** Stand-in for the ad SDK's slot that hands on the signals of its request (stubs/, see README). */
public abstract class AdSlot3 {

    protected final AdRequest req;

    protected AdSlot3(AdRequest request) {
        this.req = request;
    }

    public abstract void forwardSignal(AdRequest request);
}

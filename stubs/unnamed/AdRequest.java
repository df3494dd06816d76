package unnamed;

/** Stand-in for the ad SDK's request of one ad slot (stubs/, see README): the slot and the signal it carries. */
public class AdRequest {

    final String slotId;
    final String signal;

    public AdRequest(String slotId, String signal) {
        this.slotId = slotId;
        this.signal = signal;
    }
}

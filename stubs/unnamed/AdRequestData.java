package unnamed;

/** Stand-in for the ad SDK's request of an ad of a given size in a slot (stubs/, see README). */
public class AdRequestData extends AdRequest {

    private final int size;

    public AdRequestData(String slotId, String signal, int size) {
        super(slotId, signal);
        this.size = size;
    }

    public String getSlot() {
        return slotId;
    }

    public int getSize() {
        return size;
    }
}

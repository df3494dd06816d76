package unnamed;

/** The listener of an order paid from a screen: it reports as {@link PayRequestListener} does. */
public class ActivityPayListener extends PayRequestListener {

    public ActivityPayListener(PayResponseHandler handler, String orderId) {
        super(handler, orderId);
    }
}

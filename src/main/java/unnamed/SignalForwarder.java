package unnamed;

public final class SignalForwarder extends AdSlot3 {
    public SignalForwarder(AdRequest request) {
        super(request);
    }

    @Override
    public final void forwardSignal(final AdRequest request) {
        SignalDispatcher.dispatch(RequestContext.of(req).getSignal());
    }
}

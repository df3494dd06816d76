package unnamed;

import java.util.LinkedList;

public final class DrainTask implements Runnable {
    public final EventHandler owner;

    public DrainTask(EventHandler handler) {
        owner = handler;
    }

    @Override
    public final void run() {

        LinkedList<AdPayload> copy;

        synchronized (EventHandler.getQueue(owner)) {

            copy = new LinkedList<AdPayload>(EventHandler.getQueue(owner));
            EventHandler.getQueue(owner).clear();
        }

        for (AdPayload payload : copy) {
            owner.process(payload);
        }
    }
}

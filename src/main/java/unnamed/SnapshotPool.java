package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotPool implements Countable {
    private List<List<Long>> deltas = new ArrayList();
    private long firstDelta = 0;
    public long delta = 0;
    public List<List<Long>> snapshots = new ArrayList();
    private long total = 0;

    private long sumSnapshots() {
        if (this.total == 0 && !this.snapshots.isEmpty()) {
            for (List<Long> snapshot : this.snapshots) {
                for (Long value : snapshot) {
                    this.total += value;
                }
            }
        }
        return this.total;
    }

    public final void computeDelta(Countable countable) {
        if (countable == null) {
            return;
        }
        this.delta = sumSnapshots() - ((SnapshotPool) countable).sumSnapshots();
        if (this.firstDelta == 0) {
            this.firstDelta = this.delta;
        }
    }

    /**
     * Stores the element-wise difference between these snapshots and the other pool's snapshots.
     */
    public final void subtract(Countable countable) {
        if (countable == null) {
            this.deltas.addAll(this.snapshots);
            return;
        }
        List otherSnapshots = ((SnapshotPool) countable).snapshots;
        if (!otherSnapshots.isEmpty()) {
            int size = this.snapshots.size();
            if (size != otherSnapshots.size()) {
                Logger9.warn(StringDecoder.decode(""));
                return;
            }
            this.deltas.clear();
            int i = 0;
            while (i < size) {
                List current = this.snapshots.get(i);
                List previous = (List) otherSnapshots.get(i);
                List<Long> difference = new ArrayList<>();
                if (current == null || previous == null || current.size() != previous.size()) {
                    Logger9.warn(StringDecoder.decode(""));
                    return;
                } else {
                    for (int i2 = 0; i2 < current.size(); i2++) {
                        difference.add((Long) current.get(i2) - ((Long) previous.get(i2)));
                    }
                    this.deltas.add(difference);
                    i++;
                }
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        sb.append(this.snapshots);
        sb.append(StringDecoder.decode(""));
        sb.append(this.deltas);
        sb.append(StringDecoder.decode(""));
        sb.append(this.total);
        sb.append(StringDecoder.decode(""));
        sb.append(this.delta);
        sb.append(StringDecoder.decode(""));
        sb.append(this.firstDelta);
        sb.append('}');
        return sb.toString();
    }
}

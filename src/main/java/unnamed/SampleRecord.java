package unnamed;

public class SampleRecord implements Countable {

    public int index = -1;
    public String label = null;
    public long duration = 0;
    public long endTime = 0;
    public double ratio = 0;
    public long baseline = 0;
    public double rate = 0;
    public double weight = 0;
    public double score = 0;

    public final void setIndex(int index) {
        this.index = index;
    }

    /**
     * 获取当前时间段长度
     *
     * @return 当前时间段长度
     */
    public final long duration() {
        return duration;
    }

    /**
     * 以前一条数据的结束时间为起点计算时长
     *
     * @param prev 前一条数据
     */
    public final void measure(Countable prev) {
        duration = endTime - (prev == null ? 0 : ((SampleRecord) prev).endTime);
        // 首次测得的时长作为基准
        if (baseline == 0) {
            baseline = duration;
        }
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    /**
     * 比例系数计算
     */
    public final void computeRatio(long total) {
        if (duration < 0 || total <= 0) {
            return;
        }
        this.ratio = (double) duration / total;
    }

    @Override
    public String toString() {
        return u0d.huren("") + index
                + u0d.huren("") + label
                + u0d.huren("") + duration
                + u0d.huren("") + ratio * 100
                + u0d.huren("") + rate
                + u0d.huren("");
    }

    /**
     * 速率计算
     */
    public final void computeRate(long totalDuration) {
        if (duration < 0 || totalDuration <= 0) {
            return;
        }
        this.rate = (double) duration / totalDuration;
    }
}

/*
 * Tracks scheduling calls that carry a type, a trigger time, an interval and a PendingIntent, and
 * reports how often they fire. onMethodInvoked stores one SessionRecord per PendingIntent hash
 * code, and when the second matched method name is invoked it stamps an end time on periodic
 * records. onForeground and onBackground queue transition times under a lock. processRange drains
 * them, splits its range into segments at those times, and lets processRecord tally firings per
 * segment, alternating two buckets for types 0 and 2. Bucket totals go out as MethodEvents, and
 * per-minute rates at or above their thresholds go out as one JSON event listing the records.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.bytedance.apm.core.ActivityLifeObserver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AlarmMonitor extends BaseMethodHook<SessionRecord> implements MethodHook {
    //类型不为0或2的记录次数
    private int total;

    //类型为0或2的记录次数，按时间段交替记入counts[0]、counts[1]
    private int[] counts;

    //onStart、onStop时记录的时间点
    private List<Long> pendingTimestamps = new ArrayList<>();
    /**
     * Guards only pendingTimestamps, which the transition callbacks append to and processRange
     * drains.
     */
    private final Object lock = new Object();

    /**
     * Rebuilt on each processRange call as start, the drained transition times, then end; each
     * adjacent pair bounds one segment.
     */
    private final List<Long> timestamps = new ArrayList<>();
    /**
     * Segment number, starting at 1, set by processRange's loop; processRecord reads its parity to
     * choose counts[0] or counts[1].
     */
    private int index;

    public AlarmMonitor() {
        super(StringDecoder.decode(""));
    }

    @Override
    public final String getHookName() {
        return StringDecoder.decode("");
    }

    @Override
    public final void onForeground() {
        super.onForeground();
        long timestamp = System.currentTimeMillis();
        //存储变更时间
        synchronized (lock) {
            this.pendingTimestamps.add(timestamp);
        }
    }

    @Override
    public final void onBackground() {
        super.onBackground();
        long timestamp = System.currentTimeMillis();
        //存储变更时间
        synchronized (lock) {
            this.pendingTimestamps.add(timestamp);
        }
    }

    /**
     * Adds an event's value to inactiveCount when primary is false and to activeCount when it is
     * true; events of another type are ignored.
     */
    @Override
    public final void accumulateStats(TraceStats stats, MethodEvent event) {
        if (!type.equals(event.type)) return;

        if (!event.primary) {
            stats.inactiveCount += event.value;
        } else {
            stats.activeCount += event.value;
        }
    }

    @Override
    public final void onMethodInvoked(Method method, Object[] args) {
        try {
            int sbfh = -1;//PendingIntent的hashCode，作为记录的键
            String methodName = method.getName();

            if (StringDecoder.decode("").equals(methodName)) {
                if (FeatureFlags.isDebug()) {
                    Logger7.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                SessionRecord record = new SessionRecord();
                boolean checkELAPSED = true;
                int paramIdx = 0;
                for (Object arg : args) {
                    // Only the first Integer argument becomes the record's type (count);
                    // checkELAPSED turns false after it, so later Integers are ignored.
                    if (arg instanceof Integer && checkELAPSED) {
                        record.count = (int) arg;
                        checkELAPSED = false;
                    } else if (arg instanceof Long) {
                        // paramIdx counts Long arguments only: the first is the trigger time, the
                        // second (index 1) has no case and is dropped, and the third is the
                        // interval.
                        switch (paramIdx++) {
                            case 0:
                                record.triggerTime = (long) arg;
                                // 类型不为0或1时，将开机后时长换算为系统时间
                                if (record.count == 1 || record.count == 0) {
                                    record.triggerTime = (long) arg;
                                } else {
                                    // Example: arg 5000, elapsedRealtime 3000 and
                                    // currentTimeMillis 1000000 give 1000000 + 5000 - 3000 =
                                    // 1002000.
                                    record.triggerTime = (long) arg + System.currentTimeMillis() - SystemClock.elapsedRealtime();
                                }
                                break;
                            case 2:
                                // 第三个long参数作为周期
                                record.interval = (long) arg;
                                break;
                        }
                    } else if (arg instanceof PendingIntent) {
                        PendingIntent json = (PendingIntent) arg;
                        // At API level 23 or lower, the Intent is read by a reflective call on the
                        // PendingIntent and stored as its toString(); on newer levels intentInfo
                        // is left empty.
                        if (Build.VERSION.SDK_INT <= 23 && json != null) {
                            Intent intent = (Intent) ReflectUtil.on(json).call(StringDecoder.decode("")).get();
                            record.intentInfo = intent.toString();
                        } else {
                            record.intentInfo = "";
                        }
                        // 以PendingIntent的hash code区分记录
                        sbfh = json.hashCode();
                    }
                }
                // 注册流程正常，就计数
                if (sbfh != -1) {
                    // A one-shot record (interval 0) ends at its trigger time. A periodic one gets
                    // -1, which processRecord treats as running to the range end until the cancel
                    // branch sets a real end time.
                    record.endTime = record.interval == 0 ? record.triggerTime : -1;
                    record.status = AppContext.getInstance().getState();
                    record.topActivity = ActivityLifeObserver.getInstance().getTopActivityClassName();
                    if (MonitorConfig2.getInstance().enabled) {
                        record.threadName = Thread.currentThread().getName();
                        record.stackTrace = Thread.currentThread().getStackTrace();
                    }
                    this.records.put(sbfh, record);
                    if (FeatureFlags.isDebug()) {
                        Logger7.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                }
            } else if (StringDecoder.decode("").equals(methodName)) {
                if (FeatureFlags.isDebug()) {
                    Logger7.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                // If the first argument is not a PendingIntent, sbfh stays -1 and the lookup uses
                // that key.
                if (args[0] != null && args[0] instanceof PendingIntent) {
                    sbfh = args[0].hashCode();
                }
                // 周期性记录被取消时，记下取消时间
                SessionRecord record = this.records.get(sbfh);
                if (record != null && record.interval > 0) {
                    record.endTime = System.currentTimeMillis();
                    this.records.put(sbfh, record);
                    if (FeatureFlags.isDebug()) {
                        Logger7.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public final void processRecord(BaseJsonModel baseRecord, long start, long end) {

        SessionRecord record = (SessionRecord) baseRecord;

        int delta = 1;

        // A one-shot record adds 1 only when triggerTime lies in the range, both ends inclusive;
        // otherwise it contributes nothing.
        if (record.interval <= 0) {
            //非周期的情况，在start~end范围内根据开始时间归属
            if (start <= record.triggerTime && record.triggerTime <= end) {
                delta = 1;
            } else {
                return;
            }
        } else {
            //周期的情况
            //计算命中时间点，与单位时间重叠部分
            long t = record.triggerTime;
            // Example: triggerTime 1000, interval 300 and start 2000 give 2000 + 300 - (1000 %
            // 300) = 2200, the next point in the series 1000, 1300, 1600, 1900, 2200.
            if (t < start) {
                //起始时间早于区间开始时，对齐到区间开始之后的周期点
                t = start +
                        record.interval -
                        (start - t) % record.interval;
            }
            long tStop;
            // An end time inside the range caps the count; -1, or an end time past end, falls back
            // to end.
            if (record.endTime <= end && record.endTime > 0) {
                tStop = record.endTime;
            } else {
                tStop = end;
            }
            t = tStop - t;
            if (t <= 0) {
                return;
            }
            // Continuing the example with end 3000 and no end time: 3000 - 2200 = 800, and 800 /
            // 300 + 1 = 3 firings, at 2200, 2500 and 2800.
            delta = (int) (t / record.interval) + 1;
        }
        // 按类型更新统计
        if (record.count == 2 || record.count == 0) {
            // Types 0 and 2 go to the bucket picked by the segment's parity, so consecutive
            // segments alternate buckets; every other type goes to total.
            this.counts[index % 2] += delta;
        } else {
            total += delta;
        }
    }

    @Override
    public final void processRange(long start, long end) {
        // 初始化计数
        total = 0;
        counts = new int[2];

        timestamps.add(start);
        // 取出待处理的时间点
        synchronized (lock) {
            // Draining under the lock means transitions recorded while this call runs are left for
            // the next call.
            timestamps.addAll(pendingTimestamps);
            pendingTimestamps.clear();
        }
        timestamps.add(end);
        // Example: start S, transitions A and B, and end E give [S, A, B, E] and segments S-A
        // (index 1), A-B (index 2) and B-E (index 3).
        index = 1;
        while (index < timestamps.size()) {
            // 按sessions统一处理各timerange
            super.processRange(timestamps.get(index - 1), timestamps.get(index));
            index++;
        }
        if (counts[0] + counts[1] != 0) {
            // sizes is one more than the number of segments, and its parity together with
            // initialStopped picks which bucket is sent with primary false. Example:
            // initialStopped false and sizes 3 take the first branch, sending counts[0] as false
            // and counts[1] as true.
            int sizes = timestamps.size();
            long cur = System.currentTimeMillis();
            // 根据开始stop状态及跨session状态，决定事件内容
            if (this.initialStopped && sizes % 2 == 0 || !this.initialStopped && sizes % 2 == 1) {
                EventUploader.Holder.getInstance().dispatch(new MethodEvent(false, cur, type, counts[0]));
                EventUploader.Holder.getInstance().dispatch(new MethodEvent(true, cur, type, counts[1]));
            } else {
                EventUploader.Holder.getInstance().dispatch(new MethodEvent(true, cur, type, counts[0]));
                EventUploader.Holder.getInstance().dispatch(new MethodEvent(false, cur, type, counts[1]));
            }
        }

        timestamps.clear();

        long latestTimestamp = System.currentTimeMillis();

        // Rates per minute since startTime, scaled by timeScale. Example: 30 firings in the
        // buckets over 600000 ms with timeScale 1 give 30 / 600000 * 60000 = 3.0.
        double wakeupTotalPerMin = ((double) counts[0] + counts[1]) / (latestTimestamp - startTime) * 60000.0 * MonitorConfig2.timeScale;
        double alarmTotalPerMin = (double) (total) / (latestTimestamp - startTime) * 60000.0 * MonitorConfig2.timeScale;
        int alarmTotalAndWakeupType = 0;
        // Each rate at or above its threshold sets its own value in the flag, and the two are
        // combined with OR when both pass.
        if (wakeupTotalPerMin >= ThresholdConfig.getWakeupThreshold()) {
            alarmTotalAndWakeupType = 49;
        }
        if (alarmTotalPerMin >= ThresholdConfig.getAlarmThreshold()) {
            alarmTotalAndWakeupType |= 50;
        }
        //任一频率超过阈值时上报
        if (alarmTotalAndWakeupType != 0) {
            try {
                JSONObject wakeupEvent = new JSONObject();
                wakeupEvent.put(StringDecoder.decode(""), alarmTotalAndWakeupType)
                        .put(StringDecoder.decode(""), wakeupTotalPerMin)
                        .put(StringDecoder.decode(""), alarmTotalPerMin);
                // 附加各条SessionRecord
                if (records != null && records.size() > 0) {
                    JSONArray sessionsJson = new JSONArray();
                    for (SessionRecord record : records.values()) {
                        sessionsJson.put(record.toJson());
                    }
                    wakeupEvent.put(StringDecoder.decode(""), sessionsJson);
                }

                EventFiller.putCommonFields(wakeupEvent, StringDecoder.decode(""));
                EventDispatcher.getInstance().dispatch(new AdEventData(StringDecoder.decode(""), wakeupEvent));

                if (FeatureFlags.isDebug()) {
                    Logger7.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            } catch (Throwable e) {
                // ignore
            }
        }
    }
}

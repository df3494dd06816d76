package unnamed;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.apm6.ee.ee.h;
import com.bytedance.apm6.jj.ff.c;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CpuMonitor extends AbstractMonitor {
    public MonitorConfig3 config;
    public long startTime = 0;
    public List<Double> cpuSamples = new CopyOnWriteArrayList<>();
    public List<CpuThreadInfo> hotThreads = new CopyOnWriteArrayList<>();
    public List<CpuThreadInfo> threads = new CopyOnWriteArrayList<>();
    public boolean foreground;

    private RepeatingTask sampleTask = new RepeatingTask(0L, 1000L) {

        @Override
        public final void run() {
            CpuMonitor monitor = CpuMonitor.this;
            if (ThresholdChecker.shouldSkip()) {
                monitor.reset();
                monitor.context.pause();
                return;
            }
            double load = CpuLoadProbe.getCpuLoad();
            monitor.cpuSamples.add(Double.valueOf(load));
            boolean overThreshold = ThresholdChecker.check(monitor.config, load, monitor.foreground);
            // once the 30 second sampling window is over, evaluate the collected samples
            if (System.currentTimeMillis() - monitor.startTime >= 30000L) {
                if (!monitor.cpuSamples.isEmpty() && !monitor.hotThreads.isEmpty()) {
                    double sum = 0.0;
                    double max = 0.0;
                    for (Double sample : monitor.cpuSamples) {
                        double value = sample;
                        if (max < value) {
                            max = value;
                        }
                        sum += value;
                    }
                    monitor.log(new StringBuilder(StringDecoder.decode(""))
                            .append(monitor.hotThreads.size()).toString());
                    double average = sum / monitor.cpuSamples.size();
                    List reasons = new LinkedList<>();
                    String[] keys = ThresholdChecker.keys.split(StringDecoder.decode(""));
                    DeviceProbe.getInstance();
                    reasons.add(DeviceProbe.getSceneName());
                    if (monitor.foreground) {
                        if (!monitor.config.foregroundThresholds.isEmpty()) {
                            for (String key : keys) {
                                if (monitor.config.foregroundThresholds.containsKey(key)) {
                                    double limit = monitor.config.foregroundThresholds.get(key).doubleValue();
                                    if (!(limit < 0.0) && average > limit) {
                                        reasons.add(key);
                                    }
                                }
                            }
                        }
                    } else if (!monitor.config.backgroundThresholds.isEmpty()) {
                        for (String key : keys) {
                            if (monitor.config.backgroundThresholds.containsKey(key)) {
                                double limit = monitor.config.backgroundThresholds.get(key).doubleValue();
                                if (!(limit < 0.0) && average > limit) {
                                    reasons.add(key);
                                }
                            }
                        }
                    }
                    if (FeatureSwitch.instance.get().isEnabled()) {
                        if (reasons.isEmpty()) {
                            boolean foreground = monitor.foreground;
                            if ((!foreground || !(average > monitor.config.foregroundLimit))
                                    && (foreground || !(average > monitor.config.backgroundLimit))) {
                                monitor.reset();
                                monitor.context.finish();
                                return;
                            }
                        }
                        FeatureSwitch.instance.get().lastCollectTime = System.currentTimeMillis();
                        FeatureSwitch.instance.get();
                        String reason;
                        if (reasons.isEmpty()) {
                            boolean foreground = monitor.foreground;
                            if (foreground && average > monitor.config.foregroundLimit) {
                                reason = StringDecoder.decode("");
                            } else if (!foreground && average > monitor.config.backgroundLimit) {
                                reason = StringDecoder.decode("");
                            } else {
                                reason = "";
                            }
                        } else {
                            reason = TextUtils.join(StringDecoder.decode(""), reasons.toArray());
                            boolean foreground = monitor.foreground;
                            if (foreground && average > monitor.config.foregroundLimit) {
                                reason = reason + StringDecoder.decode("");
                            } else if (!foreground && average > monitor.config.backgroundLimit) {
                                reason = reason + StringDecoder.decode("");
                            }
                        }
                        if (FeatureFlags.isBackgroundOrPaused()) {
                            Logger7.log(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                        EventQueue.enqueue(new CpuLoadReport(average, max, monitor.hotThreads, reason, monitor.foreground));
                    }
                    monitor.reset();
                    monitor.context.finish();
                    return;
                }
                monitor.log(StringDecoder.decode(""));
                monitor.reset();
                monitor.context.pause();
                return;
            }
            if (!overThreshold) {
                monitor.log(StringDecoder.decode(""));
                monitor.threads.clear();
                return;
            }
            monitor.collectThreads();
        }
    };

    public CpuMonitor(MonitorContext context) {
        super(context);
    }

    @Override
    public final void stop() {
        super.stop();
        reset();
    }

    @Override
    public final h getType() {
        return h.c;
    }

    @Override
    public final void start(MonitorConfig3 config, boolean foreground) {
        super.start(config, foreground);
        this.config = config;
        this.startTime = System.currentTimeMillis();
        this.foreground = foreground;
        TaskExecutors.get(c.d).schedule(sampleTask);
    }

    public final void reset() {
        this.cpuSamples.clear();
        this.hotThreads.clear();
        this.threads.clear();
        this.startTime = 0;
        TaskExecutors.get(c.d).cancel(sampleTask);
    }

    @SuppressLint({"CI_DefaultLocale"})
    public final void collectThreads() {
        int myPid = android.os.Process.myPid();
        if (this.threads.isEmpty()) {
            List<CpuThreadInfo> slots = this.threads;
            File[] listFiles = new File(new StringBuilder(StringDecoder.decode("")).append(myPid).append(StringDecoder.decode("")).toString()).listFiles();
            long now = System.currentTimeMillis();
            for (File file : listFiles) {
                BufferedReader bufferedReader = null;
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(new StringBuilder().append(file.getPath()).append(StringDecoder.decode("")).toString())), 1000);
                    String readLine = bufferedReader.readLine();
                    // the name sits between parentheses; the fields after it are space separated
                    int lastIndexOf = readLine.lastIndexOf(41);
                    String substring = readLine.substring(0, lastIndexOf);
                    String substring2 = readLine.substring(lastIndexOf + 4);
                    int indexOf = substring.indexOf(40);
                    int intValue = Integer.valueOf(substring.substring(0, indexOf - 1)).intValue();
                    String substring3 = substring.substring(indexOf + 1);
                    String[] split = substring2.split(" ");
                    long parseLong = Long.parseLong(split[10]) + Long.parseLong(split[11]);
                    if (intValue != 0 && !substring3.isEmpty() && parseLong != 0
                            && !Thread.currentThread().getName().contains(substring3)) {
                        CpuThreadInfo info = new CpuThreadInfo();
                        info.name = substring3;
                        info.pid = intValue;
                        info.cpuTime = parseLong;
                        info.startTime = now;
                        info.priority = Integer.parseInt(split[14]);
                        slots.add(info);
                    }
                } catch (Throwable th) {
                    // unreadable or malformed entries are skipped
                } finally {
                    IoUtils2.close(bufferedReader);
                }
            }
            log(new StringBuilder(StringDecoder.decode("")).append(this.threads.size()).toString());
            return;
        }
        ThreadScanner.scan(myPid, this.threads, new LinkedList(), this.config.totalCpuTime);
        log(new StringBuilder(StringDecoder.decode("")).append(this.threads.size()).toString());
        if (!this.threads.isEmpty()) {
            if (this.threads.size() > 10) {
                this.threads.clear();
                return;
            }
            if (FeatureSwitch.instance.get().isEnabled()) {
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                int activeCount = threadGroup.activeCount();
                int i = (activeCount / 2) + activeCount;
                Thread[] threadArr = new Thread[i];
                threadGroup.enumerate(threadArr);
                StringBuilder sb = new StringBuilder();
                for (int i2 = 0; i2 < i; i2++) {
                    Thread thread = threadArr[i2];
                    if (thread == null) {
                        break;
                    }
                    if (thread != Thread.currentThread()) {
                        CpuThreadInfo hotThread = null;
                        ListIterator<CpuThreadInfo> listIterator = this.threads.listIterator();
                        while (true) {
                            if (!listIterator.hasNext()) {
                                break;
                            }
                            CpuThreadInfo next = listIterator.next();
                            // thread names may be truncated to 15 characters
                            if (next != null && (next.name.equals(thread.getName()) || (thread.getName().length() > 15 && next.name.equals(thread.getName().substring(0, 15))))) {
                                hotThread = next;
                                break;
                            }
                        }
                        if (hotThread != null && (hotThread.pid != android.os.Process.myPid() || this.config.includeSelf)) {
                            int i3 = 0;
                            for (StackTraceElement stackTraceElement : thread.getStackTrace()) {
                                i3++;
                                sb.append(StringDecoder.decode(""));
                                sb.append(stackTraceElement.getClassName());
                                sb.append(StringDecoder.decode(""));
                                sb.append(stackTraceElement.getMethodName());
                                sb.append(StringDecoder.decode(""));
                                sb.append(stackTraceElement.getFileName());
                                sb.append(StringDecoder.decode(""));
                                sb.append(stackTraceElement.getLineNumber());
                                sb.append(StringDecoder.decode(""));
                                if (i3 > 40) {
                                    break;
                                }
                            }
                            hotThread.stack = sb.toString();
                            hotThread.cpuText = String.format(StringDecoder.decode(""), new Object[]{Double.valueOf(hotThread.cpuUsage / this.config.totalCpuTime)});
                            this.hotThreads.add(hotThread);
                            sb.setLength(0);
                        }
                    }
                }
            }
            Collections.sort(this.threads, new Comparator() {
                @Override
                public final int compare(Object obj, Object obj2) {
                    return Double.compare(((CpuThreadInfo) obj2).cpuUsage, ((CpuThreadInfo) obj).cpuUsage);
                }
            });
            LinkedList linkedList = new LinkedList();
            for (CpuThreadInfo info2 : this.threads) {
                linkedList.add(new ThreadReport.Item(info2.name, info2.cpuUsage, info2.pid));
            }
            CpuInfoHolder.getInstance().setThreadList(linkedList);
            this.threads.clear();
        }
    }

    @Override
    public final void setBackground(boolean foreground) {
        super.setBackground(foreground);
        reset();
        this.context.resume();
    }
}

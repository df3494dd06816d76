/*
 * A process-wide singleton that owns a background HandlerThread and hands its Handler to every
 * DelayTask, so all their posted runnables run on that thread. Tasks are stored by
 * AdParams.getMaxCount(); addTask reuses an existing entry and removeTask destroys one. Visibility
 * and reference-count updates look tasks up by an int key through getTask. Message 1 loops every
 * 500 ms and calls pollTasks each time.
 */
package com.bytedance.sdk.dp.proguard.feed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.proguard.adcache.AdParams;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.StringDecoder;

public class TaskScheduler implements Handler.Callback {
    /**
     * volatile makes the double-checked locking in getInstance see a fully built instance.
     */
    private static volatile TaskScheduler instance;
    private final HandlerThread thread;
    private final Handler handler;

    /**
     * A ConcurrentHashMap allows lookups and updates without outside locking.
     */
    public Map<Integer, DelayTask> tasks = new ConcurrentHashMap<>();

    public static TaskScheduler getInstance() {
        if (instance == null) {
            synchronized (TaskScheduler.class) {
                if (instance == null) {
                    instance = new TaskScheduler();
                }
            }
        }
        return instance;
    }

    private TaskScheduler() {
        thread = new HandlerThread(StringDecoder.huren(""));
        thread.start();
        handler = new Handler(thread.getLooper(), this);
        // Starts the self-repeating message-1 cycle handled in handleMessage.
        handler.sendEmptyMessage(1);
    }

    public void removeTask(AdParams item) {
        if (item == null) return;
        DelayTask task = tasks.remove(item.getMaxCount());
        if (task != null) {
            task.destroy();
        }
    }

    public void setTaskVisible(int hashCode, boolean visible) {
        DelayTask t = getTask(hashCode);
        if (t == null) return;
        t.setVisible(visible);
    }

    public void adjustRefCount(int hashCode, boolean shouldIncrease) {
        DelayTask t = getTask(hashCode);
        if (t == null) return;
        t.updateRefCount(shouldIncrease);
    }

    public DelayTask getTask(int hashcode) {
        // Keys of zero or below always yield null, so a negative hash code never finds a task.
        DelayTask t = hashcode > 0 ? tasks.get(hashcode) : null;
        return t;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == 1) {
            pollTasks();
        }
        // The message is reposted whatever its what value, so the 500 ms cycle never stops once
        // started.
        handler.sendEmptyMessageDelayed(1, 500L);
        return true;
    }

    private void pollTasks() {
    }

    public void addTask(AdParams item) {
        if (item == null) return;
        DelayTask task = findTask(item);
        if (task == null) {
            // A newly built task schedules its first attempt as soon as it is constructed.
            task = new DelayTask(handler, item);
        }
        tasks.put(item.getMaxCount(), task);
    }

    public DelayTask findTask(AdParams item) {
        if (item == null) {
            return null;
        }
        return tasks.get(item.getMaxCount());
    }

}

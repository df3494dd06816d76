/*
 * Batches JSON records in a 262162-byte buffer, mapped onto a file when possible and otherwise
 * held in memory. Each full batch is written to a new file in the directory. The buffer starts
 * with an 18-byte header: a marker, the session id, the record count at offset 10 and the data
 * length at offset 14. Records follow as an int length plus the bytes. append2 fills the buffer
 * and calls flushToFile when space or count runs out. flushToFile writes or hands off the batch
 * and then resets the header.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Json 消息队列, 使用文件缓存
 */
public final class MmapJsonQueue {

    private ByteBuffer buffer;

    private FileLock lock;

    private final File directory;

    private final long sessionId;

    /**
     * 构造 Json 消息队列
     *
     * @param sessionId 写入头部的会话 id
     * @param file      映射并加锁的文件
     * @param directory 事件存放路径
     */
    public MmapJsonQueue(final long sessionId, File file, File directory) {
        this.directory = directory;
        this.sessionId = sessionId;

        try {
            // The flush right after mapping writes out any valid batch an earlier run left in the
            // file. A zero-filled file fails the marker check and is only reset.
            final FileChannel channel = new RandomAccessFile(file, StringDecoder.decode("")).getChannel();
            // tryLock returns null instead of waiting when another process holds the lock; the
            // mapping goes ahead either way.
            this.lock = channel.tryLock();
            this.buffer = channel.map(FileChannel.MapMode.READ_WRITE, 0L, 262162L);
            flushToFile();
        } catch (Throwable e) {
            Logger6.error(LogConstants.TAG, StringDecoder.decode(""), e);
        }

        // 映射失败时直接在内存中操作
        if (this.buffer == null) {
            this.buffer = ByteBuffer.allocate(262162);
        }

        // Runs on both paths and leaves a fresh header for this session, with the position at 18.
        this.resetBuffer();
    }

    // 头部: short 标识 + long 会话 id + int 条数 + int 数据长度, 共 18 字节
    private void resetBuffer() {
        ((Buffer) this.buffer).clear();
        this.buffer.putShort((short) 2082);
        this.buffer.putLong(this.sessionId);
        this.buffer.putInt(0);
        this.buffer.putInt(0);
    }

    public final synchronized void append2(final JSONObject json) {
        if (json == null) {
            return;
        }

        String buffer = json.toString();
        if (DebugConfig.isEnabled()) {
            EventReporter.reportDirect(json);
        }
        byte[] bytes = buffer.getBytes();
        // length:int + data:bytes
        final int length = bytes.length + 4;
        // 预留头部信息, 头部 18 字节
        if (length > 262144) {
            EventQueue.enqueue(new JsonReportTask(this));
            return;
        }
        // 剩余空间不足时先 flush
        if (length > this.buffer.remaining()) {
            flushToFile();
        }

        this.buffer.putInt(bytes.length);
        this.buffer.put(bytes);
        // Absolute puts update the header without moving the write position; for example, a
        // 96-byte JSON adds 100 to the size at offset 14.
        int count = getCount() + 1;
        this.buffer.putInt(10, count);
        int dataSize = getDataSize() + length;
        this.buffer.putInt(14, dataSize);

        if (DebugConfig.isEnabled()) {
            Logger6.debug(LogConstants.TAG, String.format(StringDecoder.decode(""), getCount(), getDataSize(), buffer));
        }

        // Flushes once the position reaches 262134 or the batch holds 256 records.
        if (this.buffer.position() >= 262134 || getCount() >= 256) {
            flushToFile();
        }
    }

    private int getCount() {
        return this.buffer.getInt(10);
    }

    private int getDataSize() {
        return this.buffer.getInt(14);
    }

    public final synchronized void flushToFile() {
        boolean forceLog = false;
        // 获取消息流头部信息
        final short head = this.buffer.getShort(0);
        final long sessionId = this.buffer.getLong(2);
        final int count = getCount();
        final int dataSize = getDataSize();
        // A wrong marker or an empty batch writes nothing; the header is only reset.
        if (head != 2082 || dataSize <= 0 || count <= 0) {
            if (DebugConfig.isEnabled()) {
                Logger6.debug(LogConstants.TAG, StringDecoder.decode(""));
            }
            this.resetBuffer();
            return;
        }
        if (DebugConfig.isEnabled()) {
            Logger6.debug(LogConstants.TAG, StringDecoder.decode("") + sessionId + StringDecoder.decode("") + count + StringDecoder.decode("") + dataSize);
        }
        long t = System.nanoTime();
        FileChannel channel = null;
        try {
            // Each batch gets a new name from the current time and a random UUID. It is written
            // under one decoded suffix and renamed to another after the write.
            final String filename = System.currentTimeMillis() + StringDecoder.decode("") + UUID.randomUUID().toString();
            try {
                if (!this.directory.exists()) {
                    File parent = this.directory.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    this.directory.mkdirs();
                }
            } catch (Throwable e) {
                Logger6.error(LogConstants.TAG, StringDecoder.decode(""), e);
            }
            final File file = new File(this.directory, filename + StringDecoder.decode(""));
            if (file.exists()) {
                Logger6.warn(LogConstants.TAG, StringDecoder.decode("") + file.getName());
            }
            // Opening with false truncates any existing file of that name.
            channel = new FileOutputStream(file, false).getChannel();
            ((Buffer) this.buffer).position(18 + dataSize);
            ((Buffer) this.buffer).flip();
            // The position and flip just above set the limit to 18 + dataSize, so only the header
            // and records are written; with dataSize 100, that is bytes 0 to 117.
            channel.write(this.buffer);
            // 修改文件名字
            final File targetFile = new File(this.directory, filename + StringDecoder.decode(""));
            // Only a successful rename counts as a completed write.
            final boolean renameState = file.renameTo(targetFile);
            if (!renameState) {
                Logger6.warn(LogConstants.TAG, StringDecoder.decode("") + file.getAbsolutePath());
            } else {
                forceLog = true;
            }
            if (DebugConfig.isEnabled()) {
                Logger6.debug(LogConstants.TAG, StringDecoder.decode("") + file.getAbsolutePath());
            }
        } catch (Throwable e) {
            try {
                Logger6.error(LogConstants.TAG, this.directory.exists() + StringDecoder.decode(""), e);
            } catch (Throwable ex) {
            }
        }
        IoUtils.closeQuietly(channel);
        // Reached when the rename failed or anything threw. The position and limit are set again
        // from the header, because the write may have moved them. The parsed batch goes to the
        // repository's batchStore unless parsing returns null.
        if (!forceLog) {
            // 未能写入文件时, 直接从缓冲区解析数据交给仓库
            ((Buffer) this.buffer).position(18 + getDataSize());
            ((Buffer) this.buffer).flip();
            BatchEntry entry = BatchEntry.fromBuffer(this.buffer);
            if (DebugConfig.isEnabled()) {
                Logger6.debug(LogConstants.TAG, StringDecoder.decode("") + entry);
            }
            final Repository repository = Repository.holder.get();
            if (entry != null) {
                repository.batchStore.add(entry);
            }
        }
        // The reset follows both the file path and the fallback, so the next append starts a new
        // batch at position 18.
        this.resetBuffer();
        if (DebugConfig.isEnabled()) {
            Logger6.debug(LogConstants.TAG, StringDecoder.decode("") + (System.nanoTime() - t));
        }
    }

    /**
     * Returns the names of work-directory files with one decoded suffix. Files with a second
     * suffix are kept but not listed, and any other file is deleted during the listing. Returns
     * null when the directory cannot be listed.
     */
    public final synchronized String[] listCacheFiles() {
        final File[] files = AppStorage.getWorkDir().listFiles(new FileFilter() {
            @Override
            public final boolean accept(File f) {
                String name = f.getName();
                if (name.endsWith(StringDecoder.decode(""))) {
                    return true;
                }
                if (name.endsWith(StringDecoder.decode(""))) {
                    return false;
                } else {
                    // 其他文件直接清理
                    FileCleaner.delete(f);
                }
                return false;
            }
        });
        if (files == null) {
            return null;
        }
        final List<String> list = new ArrayList<String>();
        for (File file : files) {
            list.add(file.getName());
        }
        return list.toArray(new String[list.size()]);
    }

}

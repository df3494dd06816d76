/*
 * Describes one heap dump: the file it was written to, a tag and reason, start and end times,
 * recorded sizes and limits, and whether the result is valid and its file should be kept.
 * Instances come only from Builder.build, which copies the builder's fields and insists on a file
 * first. Builder.file and build both pass the file through Checks.checkNotNull, so a result is
 * never built from a builder whose file was left null.
 */
package com.bytedance.memory.dump;

import java.io.File;
import java.io.Serializable;

import unnamed.Checks;
import unnamed.StringDecoder;

public final class DumpResult implements Serializable {
    public final String tag;
    public final String reason;
    public String description;
    public boolean valid = true;
    /**
     * valid and keepFile default to true both here and in Builder, so a result counts as valid and
     * keeps its file unless the builder turns these off.
     */
    public boolean keepFile = true;
    public File file;
    public long startTime;
    public long endTime;
    public final long sizeBytes;
    public final long heapSize;
    public final long limit;

    public static com.bytedance.memory.dump.DumpResult.Builder newBuilder() {
        return new com.bytedance.memory.dump.DumpResult.Builder();
    }

    /**
     * Private, so Builder.build is the only path here; it copies every builder field except spare.
     */
    private DumpResult(com.bytedance.memory.dump.DumpResult.Builder builder) {
        this.valid = builder.valid;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.file = builder.file;
        this.reason = builder.reason;
        this.tag = builder.tag;
        this.keepFile = builder.keepFile;
        this.sizeBytes = builder.sizeBytes;
        this.description = builder.description;
        this.heapSize = builder.heapSize;
        this.limit = builder.limit;
    }

    @Override
    public final String toString() {
        // file.length() asks the file system at print time, so it can differ from sizeBytes, which
        // is the size recorded when the result was built; a file set to null after building makes
        // this throw NullPointerException.
        return StringDecoder.decode("") + file.getPath()
                + StringDecoder.decode("") + file.length()
                + StringDecoder.decode("") + tag
                + StringDecoder.decode("") + valid
                + StringDecoder.decode("") + startTime
                + StringDecoder.decode("") + endTime
                + StringDecoder.decode("") + sizeBytes
                + StringDecoder.decode("") + heapSize
                + StringDecoder.decode("") + description
                + StringDecoder.decode("") + limit
                + StringDecoder.decode("");
    }

    public static final class Builder {
        public boolean valid = true;
        public File file = null;
        public String reason = null;
        public String tag = "";
        public long startTime;
        public long endTime;
        public long sizeBytes = 0;
        public long spare;
        public long heapSize = 0;
        public long limit = 0;
        public String description;
        public boolean keepFile = true;

        /**
         * Checks the file again because Builder's fields are public and can be assigned without
         * going through file().
         */
        public final DumpResult build() {
            Checks.checkNotNull(file, StringDecoder.decode(""));
            return new DumpResult(this);
        }

        public final com.bytedance.memory.dump.DumpResult.Builder file(File file) {
            // Uses the value returned by checkNotNull as the stored file, so the check and the
            // assignment happen in one step.
            this.file = Checks.checkNotNull(file, StringDecoder.decode(""));
            return this;
        }
    }
}

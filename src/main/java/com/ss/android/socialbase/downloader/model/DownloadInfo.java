package com.ss.android.socialbase.downloader.model;

/** One download: its file, its kind and how far it has come. */
public class DownloadInfo {
    private final String name;
    private final String savePath;
    private final String mimeType;
    private final String extra;
    private final boolean onlyWifi;
    private int status;
    private long curBytes;
    private long totalBytes;

    public DownloadInfo(String name, String savePath, String mimeType, String extra, boolean onlyWifi) {
        this.name = name;
        this.savePath = savePath;
        this.mimeType = mimeType;
        this.extra = extra;
        this.onlyWifi = onlyWifi;
    }

    public void setProgress(int status, long curBytes, long totalBytes) {
        this.status = status;
        this.curBytes = curBytes;
        this.totalBytes = totalBytes;
    }

    public String getName() {
        return name;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isOnlyWifi() {
        return onlyWifi;
    }

    public int getStatus() {
        return status;
    }

    public long getCurBytes() {
        return curBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }
}

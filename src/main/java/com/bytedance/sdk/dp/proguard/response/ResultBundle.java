/*
 * Standalone holder, not an ApiResponse, for a status, a message, a timestamp and a list of
 * ResultItem entries, each holding a name, url and cover. Status, message and items can be read
 * back, while the timestamp and each item's name and url are write-only in this class. setItems
 * stores the caller's list itself without copying, so later changes to that list show through
 * getItems.
 */
package com.bytedance.sdk.dp.proguard.response;

import java.util.List;

public class ResultBundle {

    private int status;
    private String message;
    private long timestamp;
    private List<ResultItem> items;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultItem> getItems() {
        return items;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setItems(List<ResultItem> items) {
        this.items = items;
    }

    public static class ResultItem {
        private String name;
        private String url;
        private String cover;

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCover() {
            return cover;
        }
    }

}

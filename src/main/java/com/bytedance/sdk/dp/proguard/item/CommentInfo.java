package com.bytedance.sdk.dp.proguard.item;

import java.util.ArrayList;
import java.util.List;

public class CommentInfo {
    private int count;
    private int status;
    private ArrayList<String> tags;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public List<String> getComments() {
        return tags == null ? new ArrayList<String>() : tags;
    }
}

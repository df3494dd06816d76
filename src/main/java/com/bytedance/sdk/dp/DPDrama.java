package com.bytedance.sdk.dp;

/**
 * A drama as the SDK hands it to the host.
 */
public class DPDrama {
    public long id;
    public String title;
    public String coverImage;
    public String type;
    public String desc;
    public String scriptAuthor;
    public String scriptName;
    public int index;
    public int status;
    public int total;
    public long createTime;
    public long actionTime;
}

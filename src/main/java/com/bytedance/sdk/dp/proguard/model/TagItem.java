package com.bytedance.sdk.dp.proguard.model;

public class TagItem {
}

package com.bytedance.sdk.dp.proguard.item;

public class AdPlaceholderItem {

}

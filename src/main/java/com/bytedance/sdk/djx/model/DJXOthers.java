package com.bytedance.sdk.djx.model;

/** Further data that a callback may carry. */
public class DJXOthers {
}

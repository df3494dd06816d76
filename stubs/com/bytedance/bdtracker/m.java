package com.bytedance.bdtracker;

/** Stand-in for the AppLog SDK's answer to an event upload (stubs/, see README). */
public class m {
}

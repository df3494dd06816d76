package com.bytedance.sdk.dp.proguard.model;

/**
 * A drama as the reports read it (its title, id and group id): the drama record of the feed's items.
 */
public class DramaInfo extends com.bytedance.sdk.dp.proguard.item.DramaInfo {
}

package com.bytedance.sdk.djx.proguard.drama;

/** The grid of a drama's episodes. */
public class EpisodeGrid {

    /** One cell: the episode's index and its cover. */
    public static class Entry {
        public final int index;
        public final String coverUrl;

        public Entry(int index, String coverUrl) {
            this.index = index;
            this.coverUrl = coverUrl;
        }
    }
}

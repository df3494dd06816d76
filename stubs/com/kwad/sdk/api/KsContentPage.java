package com.kwad.sdk.api;

/** Stand-in for the content SDK's content page (stubs/, see README): only the item type that the app's listener takes. */
public class KsContentPage {

    /** One item of the content page. */
    public static class ContentItem {
    }
}

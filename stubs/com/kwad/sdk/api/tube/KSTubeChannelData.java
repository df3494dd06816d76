package com.kwad.sdk.api.tube;

/** Stand-in for the content SDK's drama channel (stubs/, see README): the type that the app's listener takes. */
public class KSTubeChannelData {
}

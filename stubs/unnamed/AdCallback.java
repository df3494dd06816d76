package unnamed;

import com.yao.guang.ext.SimpleAdListenerExt;

/** Stand-in for the ad SDK's callback of an ad fetched ahead (stubs/, see README): a listener of the ad's load. */
public class AdCallback extends SimpleAdListenerExt {
}

package com.yao.guang.adsource.csjsource.bidding.pb;

import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.ProtocolStringList;

/** Stand-in for an ad network's protocol messages of a server-side bid (stubs/, see README): plain holders of the answer's fields. */
public final class CSJS2SBiddingBean {

    private CSJS2SBiddingBean() {
    }

    /** A bid's answer: its status, the ad's markup, the price, the notice addresses and a description. */
    public static class Resp {
        public int statusCode;
        public String adm = "";
        public double price;
        public String desc = "";
        public final LazyStringArrayList winNoticeUrl = new LazyStringArrayList();
        public final LazyStringArrayList lossNoticeUrl = new LazyStringArrayList();

        public int getStatusCode() {
            return statusCode;
        }

        public String getAdm() {
            return adm;
        }

        public double getPrice() {
            return price;
        }

        public String getDesc() {
            return desc;
        }

        public ProtocolStringList getWinNoticeUrlList_2() {
            return winNoticeUrl;
        }

        public ProtocolStringList getLossNoticeUrlList_2() {
            return lossNoticeUrl;
        }
    }
}

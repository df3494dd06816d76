/*
 * Pages a drama's episode list into the detail view and reports each request's outcome to the
 * listener in the detail config. loadPage serves three request shapes: a window centred on a
 * target episode, the block after the highest loaded index, and the block before the lowest.
 * loadEpisodes issues a separate request keyed by cursorId. Both share the requesting flag, so
 * only one episode request runs at a time, and both fold results into minIndex, maxIndex and
 * totalCount, which hasPrevious and hasMore read. Every episode response goes to the attached view
 * first, then to notifyResult or notifyError.
 */
package com.bytedance.sdk.djx.proguard.drama;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.core.business.base.BasePresenter;
import com.bytedance.sdk.djx.model.DramaEpisode;
import com.bytedance.sdk.djx.model.DramaInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.proguard.api.DramaRequester;
import com.bytedance.sdk.djx.proguard.net.ErrorMessages;
import com.bytedance.sdk.djx.proguard.net.ResponseCallback;
import com.bytedance.sdk.djx.proguard.net.ResultCallback;
import com.bytedance.sdk.djx.proguard.response.EpisodeListResponse;
import com.bytedance.sdk.djx.proguard.response.UnlockIndexData;
import com.bytedance.sdk.djx.proguard.response.UnlockIndexResponse;
import com.bytedance.sdk.djx.proguard.unlock.UnlockRequester;
import com.bytedance.sdk.djx.utils.LG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

public class DramaDetailPresenter extends BasePresenter<DramaDetailContract.View> implements DramaDetailContract.Presenter {

    @NonNull
    private final DJXWidgetDramaDetailParams params;
    @NonNull
    private DramaInfo drama;
    /**
     * Guards loadEpisodes and loadPage alike; a call made while it is true returns without any
     * callback to the view.
     */
    private boolean requesting = false;
    /**
     * minIndex and maxIndex span the loaded episode indexes and are 0 before the first page.
     * totalCount starts at Integer.MAX_VALUE, so hasMore stays true until a response supplies the
     * drama's total.
     */
    private int minIndex = 0, maxIndex = 0, totalCount = Integer.MAX_VALUE;
    /**
     * Stays -1 until loadPage stores the last episode's drama id here; loadEpisodes sends it and
     * resets it to -1 after a non-empty response.
     */
    private long cursorId = -1;

    public DramaDetailPresenter(@NonNull DJXWidgetDramaDetailParams params, @NonNull DramaInfo drama) {
        this.params = params;
        this.drama = drama;
    }

    public void refresh() {
        // Loads the block before minIndex. Before any page has loaded, minIndex is 0, so the
        // request count comes out as -1 and the view just gets an empty result.
        loadPage(false, false, 0);
    }

    public void loadEpisodes() {
        if (attachedView == null) {
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;

        if (params.detailConfig.getListener() != null) {
            params.detailConfig.getListener().onDJXRequestStart(null);
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        }

        // Unlike loadPage, this sends cursorId as the first argument, and it always asks for 20
        // items from index 1.
        DramaRequester.getInstance()
                .requestEpisodes(
                        cursorId,
                        1,
                        20,
                        params.detailConfig.getFreeSet(),
                        new ResponseCallback<EpisodeListResponse>() {
                            @Override
                            public void onSuccess(EpisodeListResponse ret) {
                                requesting = false;
                                List<DramaEpisode> episodes = ret.getData();
                                if (!episodes.isEmpty()) {
                                    final DramaEpisode lastEpisode = episodes.get(episodes.size() - 1);
                                    final DramaEpisode firstEpisode = episodes.get(0);
                                    // The returned page replaces the loaded range rather than
                                    // extending it.
                                    minIndex = firstEpisode.getIndex();
                                    maxIndex = lastEpisode.getIndex();

                                    drama = ret.getDrama();
                                    totalCount = ret.getDrama().total;

                                    drama.episodeStatusList = ret.getEpisodeStatusList();

                                    cursorId = -1;
                                }
                                if (attachedView != null) {
                                    // The fifth argument is true only on this path; loadPage
                                    // passes false.
                                    attachedView.onEpisodesLoaded(0, true, false, episodes, true, drama);
                                }
                                notifyResult(ret);
                            }

                            @Override
                            public void onError(int resultCode, String msg, @Nullable EpisodeListResponse ret) {
                                requesting = false;
                                if (attachedView != null) {
                                    attachedView.onEpisodesLoaded(resultCode, false, true, null, true, null);
                                }
                                notifyError(resultCode, msg, ret);
                            }
                        });
    }

    public boolean hasPrevious() {
        // Episode indexes start at 1, so any minIndex above 1 leaves earlier episodes to fetch.
        return minIndex > 1;
    }

    public boolean hasMore() {
        return maxIndex < totalCount;
    }

    public void loadAround(int targetIndex) {
        loadPage(true, false, targetIndex);
    }

    public void loadMore(boolean isAutoPlay) {
        // With infinite scroll on, a user-triggered load that has already reached the drama's
        // total goes to loadEpisodes. Auto-play and every other case append the next block.
        if ((params.detailConfig.isInfiniteScrollEnabled() && (!isAutoPlay)) && (maxIndex == totalCount)) {
            loadEpisodes();
        } else {
            loadPage(false, true, 0);
        }
    }

    private void loadPage(boolean inCenter, boolean append, int targetIndex) {
        if (attachedView == null) {
            return;
        }
        if (requesting) {
            return;
        }
        int startIndex;
        int reqCount;
        if (inCenter) {
            // Centred window: target 25 asks for 15..34, while target 3 is clamped to start at 1
            // and still asks for 20 items.
            startIndex = Math.max(targetIndex - 10, 1);
            reqCount = 20;
        } else if (append) {
            // Next block after the highest loaded index; for example, maxIndex 20 asks for 21..40.
            startIndex = Math.max(maxIndex + 1, 1);
            reqCount = 20;
        } else {
            // Block ending just before minIndex. minIndex 15 gives start 1 and count 14, and
            // minIndex 41 gives start 21 and count 20. minIndex 1 gives count 0, which is handled
            // below.
            startIndex = Math.max(minIndex - 20, 1);
            reqCount = Math.min(minIndex - startIndex, 20);
            if (reqCount <= 0) {
                // Nothing earlier is left to fetch, so the view gets an empty success without a
                // request, and requesting stays false.
                attachedView.onEpisodesLoaded(0, false, false, null, false, null);
                return;
            }
        }
        requesting = true;
        if (params.detailConfig.getListener() != null) {
            params.detailConfig.getListener().onDJXRequestStart(null);
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        }
        DramaRequester.getInstance()
                .requestEpisodes(
                        drama.id,
                        startIndex,
                        reqCount,
                        params.detailConfig.getFreeSet(),
                        new ResponseCallback<EpisodeListResponse>() {
                            @Override
                            public void onSuccess(EpisodeListResponse ret) {
                                requesting = false;
                                List<DramaEpisode> episodes = ret.getData();
                                if (!episodes.isEmpty()) {
                                    final DramaEpisode lastEpisode = episodes.get(episodes.size() - 1);
                                    final DramaEpisode firstEpisode = episodes.get(0);
                                    drama = ret.getDrama();
                                    totalCount = ret.getDrama().total;
                                    // A centred load replaces the range, since the new window need
                                    // not touch the old one.
                                    if (inCenter) {
                                        minIndex = firstEpisode.getIndex();
                                        maxIndex = lastEpisode.getIndex();
                                        drama.episodeStatusList = ret.getEpisodeStatusList();
                                    } else {
                                        drama.episodeStatusList = ret.getEpisodeStatusList();
                                        // minIndex 0 means nothing is loaded yet; taking the min
                                        // with it would pin the range at 0.
                                        if (minIndex <= 0) {
                                            minIndex = firstEpisode.getIndex();
                                        } else {
                                            minIndex = Math.min(firstEpisode.getIndex(), minIndex);
                                        }
                                        maxIndex = Math.max(lastEpisode.getIndex(), maxIndex);
                                    }
                                    // Recorded for the next loadEpisodes call.
                                    cursorId = lastEpisode.getDramaId();
                                }
                                if (attachedView != null) {
                                    attachedView.onEpisodesLoaded(0, inCenter, append, episodes, false, drama);
                                }
                                notifyResult(ret);
                            }

                            @Override
                            public void onError(int resultCode, String msg, @Nullable EpisodeListResponse ret) {
                                requesting = false;
                                if (attachedView != null) {
                                    attachedView.onEpisodesLoaded(resultCode, inCenter, append, null, false, null);
                                }
                                notifyError(resultCode, msg, ret);
                            }
                        });
    }

    public void loadUnlockStatus(int targetIndex, int source, int secondaryBalance) {
        // Not guarded by requesting, so it can run alongside an episode request. It uses whatever
        // drama the last successful load stored.
        UnlockRequester.requestUnlockIndex(
                drama,
                targetIndex,
                source,
                secondaryBalance,
                new ResponseCallback<UnlockIndexResponse>() {
                    @Override
                    public void onSuccess(UnlockIndexResponse ret) {
                        if (attachedView != null) {
                            if (ret.getData() == null) {
                                // A response without data reaches the view as code -3, with target
                                // -1 and no index list.
                                attachedView.onUnlockIndexLoaded(-3, -1, null);
                                LG.e(StringDecoder.huren(""), StringDecoder.huren(""));
                            } else {
                                UnlockIndexData data = ret.getData();
                                int targetIndex = data.getTargetIndex();
                                List<Integer> allIndex = data.getIndexList();
                                attachedView.onUnlockIndexLoaded(0, targetIndex, allIndex);
                            }
                        }
                    }

                    @Override
                    public void onError(int i, String s, @Nullable UnlockIndexResponse ret) {
                        LG.e(StringDecoder.huren(""), StringDecoder.huren("") + s + StringDecoder.huren("") + i);
                        if (attachedView != null) {
                            attachedView.onUnlockIndexLoaded(i, -1, null);
                        }
                    }
                });
    }

    /**
     * ret may be null on error. In that case the listener gets no extra map; otherwise it gets one
     * holding the request id.
     */
    private void notifyError(int code, String message, ResultCallback<List<DramaEpisode>> response) {
        if (params.detailConfig.getListener() == null) {
            return;
        }
        if (response == null) {
            params.detailConfig.getListener().onDJXRequestFail(code, message, null);
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + message);
        } else {
            Map<String, Object> ext = new HashMap<>();
            ext.put(StringDecoder.huren(""), response.getRequestId());
            params.detailConfig.getListener().onDJXRequestFail(code, message, ext);
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + message + StringDecoder.huren("") + ext);
        }
    }

    /**
     * Only the listener is told here; the caller has already updated the view.
     */
    private void notifyResult(ResultCallback<List<DramaEpisode>> response) {
        if (params.detailConfig.getListener() == null) {
            return;
        }
        if (response == null) {
            params.detailConfig.getListener().onDJXRequestFail(-3, ErrorMessages.getMessage(-3), null);
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + ErrorMessages.getMessage(-3));
            return;
        }
        List<DramaEpisode> episodes = null;
        try {
            episodes = response.getData();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // An empty page counts as a failure (-3) for the listener, even though the view received
        // it as a success.
        if (episodes == null || episodes.isEmpty()) {
            params.detailConfig.getListener().onDJXRequestFail(-3, ErrorMessages.getMessage(-3), null);
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + ErrorMessages.getMessage(-3));
            return;
        }
        List<Map<String, Object>> trackParams = new ArrayList<>();
        for (DramaEpisode episode : episodes) {
            // This local params shadows the field only inside the loop, so params on the following
            // lines again means the presenter's params. Each map is built against the drama stored
            // by the current response and gets the request id added.
            Map<String, Object> params = DramaDetailLauncher.buildTrackParams(episode, drama);
            params.put(StringDecoder.huren(""), response.getRequestId());
            trackParams.add(params);
        }
        // The listener receives one map per episode, in the order the response listed them.
        params.detailConfig.getListener().onDJXRequestSuccess(trackParams);
        for (int i = 0; i < trackParams.size(); i++) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + i + StringDecoder.huren("") + trackParams.get(i).toString());
        }
    }
}

/*
 * Builds analytics events about video items and hands each to EventBuilder for sending. Nearly
 * every report method asks EventReporter2 for a scene code, a source label and a source name for
 * its (type, source) pair. It then starts a builder with the appId, event name, eventSource and
 * common params stored by init, adds item identifiers and labels, and calls send(). The one piece
 * of state shared between calls is the isPlayStart flag: reportPlayStart sends only while it is
 * clear and then sets it, reportPlayEnd sends only while it is set, and reset() clears it. Many
 * methods at the end forward to the core reports with their arguments reordered.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPRole;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.core.business.budrama.DramaSetHelper;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.event2.EventBuilder;
import com.bytedance.sdk.dp.proguard.extra.ExtraBuilder;
import com.bytedance.sdk.dp.proguard.item.DramaInfo;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.event.EventReporter2;

import java.util.Map;

import unnamed.StringDecoder;

/**
 * One instance carries a single play-start flag, so it follows one playback session at a time.
 * Every event it builds shares the context stored by init.
 */
public class EventReporter {
    /**
     * Set by the first reportPlayStart after construction or reset(), and read by reportPlayEnd to
     * drop ends that have no reported start; only reset() clears it.
     */
    private boolean isPlayStart = false;
    /**
     * Context string from init. The play start and end reports compare it to choose a replacement
     * scene code, and append it to appId to form the key for ConfigManager's custom value.
     */
    private String scene;
    /**
     * Passed unchanged as the third argument of every EventBuilder.create call in this class.
     */
    private String eventSource;
    /**
     * First argument of every EventBuilder.create call, and the prefix of the custom-value lookup
     * key in the play start and end reports.
     */
    private String appId;
    /**
     * init stores the caller's map itself rather than a copy, so each builder is given whatever
     * the map holds at the moment of the report.
     */
    private Map<String, Object> mCommonParams;

    /**
     * Must run before any report, because every report reads these fields and they stay null until
     * then. Calling it again replaces the context but leaves isPlayStart as it was, so an open
     * play session survives a re-init.
     */
    public void init(String eventSource, String appId, Map<String, Object> params, String scene) {
        this.eventSource = eventSource;
        this.appId = appId;
        mCommonParams = params;
        this.scene = scene;
    }

    /**
     * Returns false and sends nothing only when videoItem is null; otherwise it sends one event
     * and returns true. It keeps no state, so each call sends again, unlike reportPlayStart.
     */
    public boolean reportPlayEvent(VideoItem videoItem, int type, int source) {
        if (videoItem == null){
            return false;
        }
        // The event name is decoded once up front and passed to create as the second argument.
        String event = StringDecoder.huren("");
        // The three labels are derived from type and source; the source label also reads the item,
        // which is why all three are computed after the null check.
        String sceneName = EventReporter2.getSceneCode(type,source);
        String tabName = EventReporter2.getSourceLabel(videoItem,type,source);
        String sourceName = EventReporter2.getSourceName(type,source);
        // Attaches the item's category, group id, item id and group source as objects, then the
        // scene and tab labels, a fixed string value, the source name, and the type name and
        // action label looked up for type. send() dispatches the finished event.
        EventBuilder.create(appId,event,eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""),videoItem.getCategory())
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource())
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),tabName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),sourceName)
                .putString(StringDecoder.huren(""), EventReporter2.getTypeName(type))
                .putString(StringDecoder.huren(""),EventReporter2.getActionLabel(type)).send();
        // True only means the builder's send() was reached for a non-null item.
        return true;
    }

    /**
     * Same fields as reportPlayEvent, except that the fixed string value sits between the scene
     * and tab labels. A null item returns silently, so callers cannot tell that nothing was sent.
     */
    public void reportDislike(VideoItem videoItem, int type, int source) {
        if (videoItem == null){
            return;
        }
        String sceneName = EventReporter2.getSceneCode(type,source);
        String tabName = EventReporter2.getSourceLabel(videoItem,type,source);
        String sourceName = EventReporter2.getSourceName(type,source);
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""),videoItem.getCategory())
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource())
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),tabName)
                .putString(StringDecoder.huren(""),sourceName)
                .putString(StringDecoder.huren(""), EventReporter2.getTypeName(type))
                .putString(StringDecoder.huren(""),EventReporter2.getActionLabel(type)).send();
    }

    /**
     * This payload carries two fixed string values, and the tab label is added before the scene
     * label. reportCommentButton builds a payload of the same shape under its own event name.
     */
    public void reportEnterComment(VideoItem videoItem, int type, int source) {
        if (videoItem == null){
            return;
        }
        String sceneName = EventReporter2.getSceneCode(type,source);
        String tabName = EventReporter2.getSourceLabel(videoItem,type,source);
        String sourceName = EventReporter2.getSourceName(type,source);
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""),videoItem.getCategory())
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource())
                .putString(StringDecoder.huren(""),tabName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),sourceName)
                .putString(StringDecoder.huren(""), EventReporter2.getTypeName(type))
                .putString(StringDecoder.huren(""),EventReporter2.getActionLabel(type)).send();
    }

    /**
     * The share click and share result reports build identical payloads and differ only in the
     * decoded event name passed to create.
     */
    public void reportShareClick(VideoItem videoItem, int type, int source) {
        if (videoItem == null){
            return;
        }
        String sceneName = EventReporter2.getSceneCode(type,source);
        String tabName = EventReporter2.getSourceLabel(videoItem,type,source);
        String sourceName = EventReporter2.getSourceName(type,source);
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""),videoItem.getCategory())
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource())
                .putString(StringDecoder.huren(""),tabName)
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),sourceName)
                .putString(StringDecoder.huren(""), EventReporter2.getTypeName(type))
                .putString(StringDecoder.huren(""),EventReporter2.getActionLabel(type)).send();
    }

    /**
     * Same payload as reportShareClick; only the event name differs, so the two keep separate
     * event streams for one item.
     */
    public void reportShareResult(VideoItem videoItem, int type, int source) {
        if (videoItem == null){
            return;
        }
        String sceneName = EventReporter2.getSceneCode(type,source);
        String tabName = EventReporter2.getSourceLabel(videoItem,type,source);
        String sourceName = EventReporter2.getSourceName(type,source);
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""),videoItem.getCategory())
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource())
                .putString(StringDecoder.huren(""),tabName)
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),sourceName)
                .putString(StringDecoder.huren(""), EventReporter2.getTypeName(type))
                .putString(StringDecoder.huren(""),EventReporter2.getActionLabel(type)).send();
    }

    /**
     * reportCommentClick forwards here unchanged. The argument order (item, type, source) matches
     * the other item reports.
     */
    public void reportCommentButton(VideoItem videoItem, int type, int source) {
        if (videoItem == null){
            return;
        }
        String sceneName = EventReporter2.getSceneCode(type,source);
        String tabName = EventReporter2.getSourceLabel(videoItem,type,source);
        String sourceName = EventReporter2.getSourceName(type,source);
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""),videoItem.getCategory())
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource())
                .putString(StringDecoder.huren(""),tabName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),sourceName)
                .putString(StringDecoder.huren(""), EventReporter2.getTypeName(type))
                .putString(StringDecoder.huren(""),EventReporter2.getActionLabel(type)).send();
    }

    /**
     * Card show event with the standard item fields and labels. Nothing is sent when videoItem is
     * null.
     */
    public void reportCardShow(VideoItem videoItem, int type, int source) {
        if (videoItem == null){
            return;
        }
        String sceneName = EventReporter2.getSceneCode(type,source);
        String tabName = EventReporter2.getSourceLabel(videoItem,type,source);
        String sourceName = EventReporter2.getSourceName(type,source);
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""),videoItem.getCategory())
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource())
                .putString(StringDecoder.huren(""),tabName)
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),sourceName)
                .putString(StringDecoder.huren(""), EventReporter2.getTypeName(type))
                .putString(StringDecoder.huren(""),EventReporter2.getActionLabel(type)).send();
    }

    /**
     * There is no null guard here, so callers must pass a non-null videoItem: its getters are
     * called directly. The scene code is added under two separate put calls, DevInfo.sPartner is
     * included, and the category is not.
     */
    public void reportCommentWrite(VideoItem videoItem, int type, int source) {
        String sceneName = EventReporter2.getSceneCode(type,source);
        String sourceName = EventReporter2.getSourceName(type,source);
        String tabName = EventReporter2.getSourceLabel(videoItem,type,source);
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),sourceName)
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource())
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putString(StringDecoder.huren(""),DevInfo.sPartner)
                .putString(StringDecoder.huren(""),tabName).send();
    }

    /**
     * Same construction as reportCommentWrite under a different event name, with the same non-null
     * requirement on videoItem.
     */
    public void reportCommentPost(VideoItem videoItem, int type, int source) {
        String sceneName = EventReporter2.getSceneCode(type,source);
        String sourceName = EventReporter2.getSourceName(type,source);
        String tabName = EventReporter2.getSourceLabel(videoItem,type,source);
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),sourceName)
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource())
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putString(StringDecoder.huren(""),DevInfo.sPartner)
                .putString(StringDecoder.huren(""),tabName).send();
    }

    /**
     * Third member of the comment write, post and delete group. The payload is identical, only the
     * event name differs, and videoItem must be non-null.
     */
    public void reportCommentDelete(VideoItem videoItem, int type, int source) {
        String sceneName = EventReporter2.getSceneCode(type,source);
        String sourceName = EventReporter2.getSourceName(type,source);
        String tabName = EventReporter2.getSourceLabel(videoItem,type,source);
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),sourceName)
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource())
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putString(StringDecoder.huren(""),DevInfo.sPartner)
                .putString(StringDecoder.huren(""),tabName).send();
    }

    /**
     * Returns true only when an event was sent. It returns false for a null item, or when a start
     * has already been reported since construction or the last reset().
     */
    public boolean reportPlayStart(VideoItem videoItem, int index, int fromType, int offset, int source, String dramaId, String episodeId, long createType, DPRole role, boolean isAutoPlay, boolean isMute, @Nullable DramaInfo drama, @Nullable DPDramaDetailConfig config) {
        if (videoItem == null) {
            return false;
        }
        // only the first start is reported until reset() is called
        if (isPlayStart) {
            return false;
        }
        // The flag is raised before the event is built. If anything after this line throws, the
        // flag stays set and later starts are still dropped until reset().
        isPlayStart = true;

        // Default event name; the role and offset check below may replace it with an alternate.
        String event = StringDecoder.huren("");
        String sceneName = EventReporter2.getSceneCode(index, source);
        // The tab label here comes from the role-aware variant, so the same item and index can
        // yield a different tab for different DPRole values.
        String tabName = EventReporter2.getSourceLabelForRole(videoItem, index, source, role);
        String sourceName = EventReporter2.getSourceName(index, source);

        // The name changes only for DPRole.NONE. For index 0 or 15 the item must be a feed video
        // at offset 0; for any other index offset 0 alone is enough. For example, NONE with index
        // 3 and offset 0 takes the alternate, while index 0, offset 0 with a non-feed item keeps
        // the default.
        if (role == DPRole.NONE) {
            if (index == 0 || index == 15) {
                if (videoItem.isFeedVideo() && offset == 0) {
                    event = StringDecoder.huren("");
                }
            } else {
                if (offset == 0) {
                    event = StringDecoder.huren("");
                }
            }
        }
        // When the derived scene code equals a fixed value, the init scene decides its
        // replacement. scene must be non-null by then, since equals is called on it.
        if ((sceneName).equals(StringDecoder.huren(""))) {
        if (scene.equals(StringDecoder.huren(""))) {
                        sceneName = StringDecoder.huren("");
            }else if (scene.equals(StringDecoder.huren(""))) {
                sceneName = StringDecoder.huren("");
            }
        }

        // The pinned state is sent as 1 or 0. The custom value is looked up by appId concatenated
        // with scene; for example, appId "a" with scene "b" looks up "ab". dramaId is added
        // exactly as passed, and may be null.
        EventBuilder builder = EventBuilder.create(appId, event, eventSource, mCommonParams)
                .putObject(StringDecoder.huren(""), videoItem.getCategory())
                .putObject(StringDecoder.huren(""), videoItem.getGroupId())
                .putObject(StringDecoder.huren(""), videoItem.getItemId())
                .putObject(StringDecoder.huren(""), videoItem.getGroupSource())
                .putString(StringDecoder.huren(""), sceneName)
                .putString(StringDecoder.huren(""), tabName)
                .putInt(StringDecoder.huren(""), videoItem.isPinned() ? 1 : 0)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), sourceName)
                .putString(StringDecoder.huren(""), EventReporter2.getTypeName(index))
                .putString(StringDecoder.huren(""), EventReporter2.getActionLabel(index))
                .putObject(StringDecoder.huren(""), ConfigManager.getInstance().getCustomValue(appId+ scene))
                .putString(StringDecoder.huren(""), dramaId);

        // getBadge() is read three times, and only inside this guard, so items without a badge
        // send none of the badge fields.
        if (videoItem.hasBadge()) {
            builder.putObject(StringDecoder.huren(""), videoItem.getBadge().getText());
            builder.putObject(StringDecoder.huren(""), videoItem.getBadge().getId());
            builder.putObject(StringDecoder.huren(""), videoItem.getBadge().getType());
        }
        // Both booleans are flattened to 1 or 0 ints rather than sent as booleans.
        builder.putInt(StringDecoder.huren(""), isAutoPlay ? 1 : 0);
        builder.putInt(StringDecoder.huren(""), isMute ? 1 : 0);
        // tabName is the argument of equals, not the receiver, so a null tabName takes the else
        // branch without throwing. Exactly one of the two int puts runs, and only the matching
        // branch also adds the entrance name for fromType.
        if (StringDecoder.huren("").equals(tabName)) {
            builder.putString(StringDecoder.huren(""), EventReporter2.getEntranceName(fromType));
            builder.putInt(StringDecoder.huren(""), 1);
        } else {
            builder.putInt(StringDecoder.huren(""), 0);
        }

        // Both values are sent as strings, and only for items that are not own content with a
        // positive createType. For example, createType 0 or -1 omits both, while 7 on a
        // third-party item sends "7" and the content id.
        if (!videoItem.isOwnContent() && createType > 0){
            builder.putString(StringDecoder.huren(""),String.valueOf(createType));
            builder.putString(StringDecoder.huren(""),String.valueOf(videoItem.getContentId()));
        }

        // Extra items are built from the item's extra data and its extra source and merged in
        // through addItems, only when hasExtra() is true.
        if(videoItem.hasExtra()){
            builder.addItems(ExtraBuilder.build(videoItem.getExtra(),videoItem.getExtraSource()));
        }

        // Drama fields need both drama and config. If either is null, none of them, including the
        // media value, is added.
        if (drama != null && config != null) {
            // config.mode is the argument of equals, so a null mode selects the second literal
            // instead of throwing. The chosen literal is then decoded.
            String media = StringDecoder.huren(StringDecoder.huren("").equals(config.mode) ? "" : "");
            builder.putString(StringDecoder.huren(""), StringDecoder.huren(""))
                    .putObject(StringDecoder.huren(""), drama.id)
                    .putObject(StringDecoder.huren(""), DramaSetHelper.format(drama, config.freeSet))
                    .putObject(StringDecoder.huren(""), DramaSetHelper.format(drama, config.lockSet))
                    .putString(StringDecoder.huren(""), media);
        }

        // Sent once, after every optional section has been added.
        builder.send();
        return true;
    }

    
    /**
     * Carries only the four item identifiers, with no scene, tab or source labels, so it needs no
     * type or source. reportRingtoneClick forwards here.
     */
    public void reportEntryClick(VideoItem videoItem){
        if (videoItem == null){
            return;
        }
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""),videoItem.getCategory())
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource()).send();
    }

    
    /**
     * Same four identifiers as reportEntryClick under another event name; reportRingtoneTitleClick
     * forwards here.
     */
    public void reportEntryConfirm(VideoItem videoItem){
        if (videoItem == null){
            return;
        }
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""),videoItem.getCategory())
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource()).send();
    }

    /**
     * Skips only when tags is null or empty, as TextUtils.isEmpty checks both. videoItem is not
     * checked and is only handed to getSourceLabel. All three labels use 0 as the second argument,
     * so from 2 gives getSceneCode(2, 0).
     */
    public void reportTagsClick(int from, String tags, VideoItem videoItem) {
        if (TextUtils.isEmpty(tags)) {
            return;
        }
        String sceneName = EventReporter2.getSceneCode(from,0);
        String tabName = EventReporter2.getSourceLabel(videoItem,from,0);
        String sourceName = EventReporter2.getSourceName(from,0);
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),tabName)
                .putString(StringDecoder.huren(""),tags)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),sourceName)
                .putString(StringDecoder.huren(""), EventReporter2.getTypeName(from))
                .putString(StringDecoder.huren(""),EventReporter2.getActionLabel(from)).send();
    }

    
    /**
     * Identifier-only event, reached from reportSpecialAvatarClick. A null item sends nothing.
     */
    public void reportEntryIconClick(VideoItem videoItem){
        if (videoItem == null){
            return;
        }
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""),videoItem.getCategory())
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource()).send();
    }

    
    /**
     * Identifier-only event, reached from reportSpecialNameClick. Its shape matches
     * reportEntryIconClick, with a distinct event name.
     */
    public void reportEntryLabelClick(VideoItem videoItem){
        if (videoItem == null){
            return;
        }
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""),videoItem.getCategory())
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource()).send();
    }

    /**
     * Here the second argument of the label helpers is offset, where most other reports pass
     * source. The return value follows reportPlayEvent: false only for a null item.
     */
    public boolean reportClick(VideoItem videoItem, int index, int offset) {
        if (videoItem == null) {
            return false;
        }
        String event = StringDecoder.huren("");
        String sceneName = EventReporter2.getSceneCode(index,offset);
        String tabName = EventReporter2.getSourceLabel(videoItem,index,offset);
        String sourceName = EventReporter2.getSourceName(index,offset);
        EventBuilder.create(appId,event,eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""), videoItem.getCategory())
                .putObject(StringDecoder.huren(""), videoItem.getGroupId())
                .putObject(StringDecoder.huren(""), videoItem.getItemId())
                .putObject(StringDecoder.huren(""), videoItem.getGroupSource())
                .putString(StringDecoder.huren(""), sceneName)
                .putString(StringDecoder.huren(""), tabName)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),sourceName)
                .putString(StringDecoder.huren(""), EventReporter2.getTypeName(index))
                .putString(StringDecoder.huren(""),EventReporter2.getActionLabel(index)).send();
        return true;
    }

    
    /**
     * Returns false only for a null item. reportPause and reportContinue call this with mediaTime
     * 0 and isResume false and true respectively.
     */
    public boolean reportProgress(VideoItem videoItem,int index,int offset,boolean isResume,long mediaTime){
        if (videoItem == null) {
            return false;
        }

        String event = StringDecoder.huren("");
        String sceneName = EventReporter2.getSceneCode(index,offset);
        String tabName = EventReporter2.getSourceLabel(videoItem,index,offset);
        String sourceName = EventReporter2.getSourceName(index,offset);
        // isResume picks one of two literals before decoding, so resumes and pauses share one
        // event name and differ in that field. mediaTime is added last as a long.
        EventBuilder.create(appId,event,eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""), videoItem.getCategory())
                .putObject(StringDecoder.huren(""), videoItem.getGroupId())
                .putObject(StringDecoder.huren(""), videoItem.getItemId())
                .putObject(StringDecoder.huren(""), videoItem.getGroupSource())
                .putString(StringDecoder.huren(""), sceneName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(isResume? "" : ""))
                .putString(StringDecoder.huren(""), tabName)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),sourceName)
                .putString(StringDecoder.huren(""), EventReporter2.getTypeName(index))
                .putString(StringDecoder.huren(""),EventReporter2.getActionLabel(index))
                .putLong(StringDecoder.huren(""),(mediaTime)).send();

        return true;
    }

    /**
     * Pairs with reportPlayStart and adds the play duration and frame. It does not clear
     * isPlayStart, so several end reports can follow one start until reset() is called.
     */
    public boolean reportPlayEnd(VideoItem videoItem, int index, int fromType, int offset, long playDuration, int frame,int source,String dramaId,String episodeId, long createType, DPRole role, boolean isAutoPlay, boolean isMute, @Nullable DramaInfo drama, @Nullable DPDramaDetailConfig config) {
        if (videoItem == null) {
            return false;
        }

        // an end is only reported after a reported start
        if (!isPlayStart) {
            return false;
        }

        // Default name, replaced below under exactly the conditions used in reportPlayStart.
        String event = StringDecoder.huren("");
        String sceneName = EventReporter2.getSceneCode(index,source);
        String tabName = EventReporter2.getSourceLabelForRole(videoItem,index,source,role);
        String sourceName = EventReporter2.getSourceName(index,source);

        // For example, role NONE, index 15, a feed video and offset 0 select the alternate in both
        // the start and the end report, so a matching start and end take the same branch.
        if (role == DPRole.NONE) {
            if (index == 0 || index == 15) {
                if (videoItem.isFeedVideo() && offset == 0) {
                    event = StringDecoder.huren("");
                }
            } else {
                if (offset == 0) {
                    event = StringDecoder.huren("");
                }
            }
        }
        // Same scene replacement as at start. It requires scene from init to be non-null whenever
        // the scene code matches the fixed value.
        if ((sceneName).equals(StringDecoder.huren(""))) {
            if (scene.equals(StringDecoder.huren(""))) {
                sceneName = StringDecoder.huren("");
            }else if (scene.equals(StringDecoder.huren(""))) {
                sceneName = StringDecoder.huren("");
            }
        }

        // Unlike the start event, this adds the play duration, the frame and episodeId. The custom
        // value uses the same appId-plus-scene key, so a start and its end carry the same config
        // value as long as init was not called in between.
        EventBuilder builder = EventBuilder.create(appId, event, eventSource, mCommonParams)
                .putObject(StringDecoder.huren(""), videoItem.getCategory())
                .putObject(StringDecoder.huren(""), videoItem.getGroupId())
                .putObject(StringDecoder.huren(""), videoItem.getItemId())
                .putObject(StringDecoder.huren(""), videoItem.getGroupSource())
                .putString(StringDecoder.huren(""), sceneName)
                .putString(StringDecoder.huren(""), tabName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putInt(StringDecoder.huren(""), videoItem.isPinned() ? 1 : 0)
                .putLong(StringDecoder.huren(""), playDuration)
                .putLong(StringDecoder.huren(""), frame)
                .putString(StringDecoder.huren(""),sourceName)
                .putString(StringDecoder.huren(""), EventReporter2.getTypeName(index))
                .putObject(StringDecoder.huren(""), ConfigManager.getInstance().getCustomValue(appId+ scene))
                .putString(StringDecoder.huren(""), EventReporter2.getActionLabel(index))
                .putString(StringDecoder.huren(""), dramaId)
                .putString(StringDecoder.huren(""), episodeId);

        // Badge fields are read only when hasBadge() is true, as in the start event.
        if(videoItem.hasBadge()){
            builder.putObject(StringDecoder.huren(""),videoItem.getBadge().getText());
            builder.putObject(StringDecoder.huren(""),videoItem.getBadge().getId());
            builder.putObject(StringDecoder.huren(""),videoItem.getBadge().getType());
        }

        // As at start, a null tabName falls to the else branch, and the entrance name for fromType
        // is added only in the matching branch.
        if (StringDecoder.huren("").equals(tabName)) {
            builder.putString(StringDecoder.huren(""), EventReporter2.getEntranceName(fromType));
            builder.putInt(StringDecoder.huren(""), 1);
        } else {
            builder.putInt(StringDecoder.huren(""), 0);
        }
        // Here the autoplay and mute flags are added after the tab branch, whereas the start event
        // adds them before it.
        builder.putInt(StringDecoder.huren(""), isAutoPlay ? 1 : 0);
        builder.putInt(StringDecoder.huren(""), isMute ? 1 : 0);

        // createType of 0 or less, or own content, leaves out both the create type and the content
        // id.
        if (!videoItem.isOwnContent() && createType > 0){
            builder.putString(StringDecoder.huren(""),String.valueOf(createType));
            builder.putString(StringDecoder.huren(""),String.valueOf(videoItem.getContentId()));
        }

        // Extra data is merged only for items that report having it.
        if(videoItem.hasExtra()){
            builder.addItems(ExtraBuilder.build(videoItem.getExtra(),videoItem.getExtraSource()));
        }

        // Requires both drama and config, and builds the same drama fields and media choice as
        // reportPlayStart in a single chained call.
        if (drama != null && config != null) {
            String media = StringDecoder.huren(StringDecoder.huren("").equals(config.mode) ? "" : "");
            builder.putString(StringDecoder.huren(""), StringDecoder.huren("")).putObject(StringDecoder.huren(""), drama.id).putObject(StringDecoder.huren(""), DramaSetHelper.format(drama, config.freeSet)).putObject(StringDecoder.huren(""), DramaSetHelper.format(drama, config.lockSet)).putString(StringDecoder.huren(""), media);
        }

        // Sent only after a start was reported; the boolean result tells the caller whether that
        // was the case.
        builder.send();

        return true;
    }

    /**
     * Mirrors reportTagsClick, skipping null or empty tags, but sends under the show event name.
     */
    public void reportTagsShow(int from, String tags, VideoItem videoItem) {
        if (TextUtils.isEmpty(tags)) {
            return;
        }
        String sceneName = EventReporter2.getSceneCode(from,0);
        String tabName = EventReporter2.getSourceLabel(videoItem,from,0);
        String sourceName = EventReporter2.getSourceName(from,0);
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),tabName)
                .putString(StringDecoder.huren(""),tags)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),sourceName)
                .putString(StringDecoder.huren(""),EventReporter2.getTypeName(from))
                .putString(StringDecoder.huren(""),EventReporter2.getActionLabel(from)).send();
    }

    /**
     * Has no guard on its arguments; videoItem is used only to derive the tab label. duration is
     * sent as a long, and every label uses 0 as its second argument.
     */
    public void reportStayDuration(int from, long duration, VideoItem videoItem) {
        String sceneName = EventReporter2.getSceneCode(from,0);
        String tabName = EventReporter2.getSourceLabel(videoItem,from,0);
        String sourceName = EventReporter2.getSourceName(from,0);
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),tabName)
                .putLong(StringDecoder.huren(""),(duration))
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),sourceName)
                .putString(StringDecoder.huren(""), EventReporter2.getTypeName(from))
                .putString(StringDecoder.huren(""),EventReporter2.getActionLabel(from)).send();
    }

    /**
     * isBtnBack selects between two literal event names. The labels are derived from from and
     * index.
     */
    public void reportExit(boolean isBtnBack, VideoItem videoItem, int from, int position, int index) {
        if (videoItem == null){
            return;
        }
        String sceneName = EventReporter2.getSceneCode(from,index);
        String tabName = EventReporter2.getSourceLabel(videoItem,from,index);
        String sourceName = EventReporter2.getSourceName(from,index);
        EventBuilder.create(appId,StringDecoder.huren(isBtnBack ? "" : ""),eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""),videoItem.getCategory())
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource())
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),tabName)
                .putString(StringDecoder.huren(""),sourceName)
                .putString(StringDecoder.huren(""), EventReporter2.getTypeName(from))
                .putString(StringDecoder.huren(""),EventReporter2.getActionLabel(from)).send();
    }

    /**
     * Sends only when failedTime is positive. For example, successTime 5 with failedTime 0 sends
     * nothing, while failedTime 1 sends the url and both counts. No item data is attached.
     */
    public void reportRequestFailures(String url, int successTime, int failedTime) {
        if (failedTime <= 0) {
            return;
        }
        EventBuilder.create(appId, StringDecoder.huren(""), eventSource, mCommonParams)
                .putString(StringDecoder.huren(""), url)
                .putInt(StringDecoder.huren(""), successTime)
                .putInt(StringDecoder.huren(""), failedTime).send();
    }

    
    /**
     * Identifier-only show event; reportRingtoneShow forwards here.
     */
    public void reportEntryShow(VideoItem videoItem){
        if (videoItem == null){
            return;
        }
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""),videoItem.getCategory())
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource()).send();
    }

    /**
     * Requires both the item and its user, since the user id is read from getUser(). Either being
     * null sends nothing.
     */
    public void reportAuthorClick(int from,VideoItem videoItem,int index) {
        if (videoItem == null || videoItem.getUser() == null){
            return;
        }

        String sceneName = EventReporter2.getSceneCode(from,index);
        String tabName = EventReporter2.getSourceLabel(videoItem,from,index);
        String sourceName = EventReporter2.getSourceName(from,index);
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""),videoItem.getCategory())
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource())
                .putObject(StringDecoder.huren(""),videoItem.getUser().getUserId())
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),sourceName)
                .putString(StringDecoder.huren(""),tabName).send();
    }

    /**
     * The event name comes from the caller instead of a decoded constant; reportLike supplies it,
     * using one of two names.
     */
    public void reportEvent(String event, VideoItem videoItem, int from,int index) {
        if (videoItem == null){
            return;
        }
        String sceneName = EventReporter2.getSceneCode(from,index);
        String tabName = EventReporter2.getSourceLabel(videoItem,from,index);
        String sourceName = EventReporter2.getSourceName(from,index);
        EventBuilder.create(appId,event,eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""),videoItem.getCategory())
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource())
                .putString(StringDecoder.huren(""),tabName)
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),sourceName)
                .putString(StringDecoder.huren(""),EventReporter2.getTypeName(from))
                .putString(StringDecoder.huren(""),EventReporter2.getActionLabel(from)).send();
    }

    /**
     * Standard item payload with the duration appended as a long after the action label.
     */
    public void reportItemDuration(VideoItem videoItem,int from,int index,long duration) {
        if (videoItem == null){
            return;
        }
        String sceneName = EventReporter2.getSceneCode(from,index);
        String tabName = EventReporter2.getSourceLabel(videoItem,from,index);
        String sourceName = EventReporter2.getSourceName(from,index);
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""),videoItem.getCategory())
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource())
                .putString(StringDecoder.huren(""),tabName)
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),sourceName)
                .putString(StringDecoder.huren(""),EventReporter2.getTypeName(from))
                .putString(StringDecoder.huren(""),EventReporter2.getActionLabel(from))
                .putLong(StringDecoder.huren(""),duration).send();
    }

    /**
     * Category is left out. The enter and leave times are sent exactly as given, with no duration
     * computed here, and DevInfo.sPartner is attached.
     */
    public void reportStayTime(VideoItem videoItem, int fromType, long enterTime, long leaveTime) {
        if (videoItem == null) {
            return;
        }

        String sceneName = EventReporter2.getSceneCode(fromType, 0);
        String tabName = EventReporter2.getSourceLabel(videoItem, fromType, 0);
        String sourceName = EventReporter2.getSourceName(fromType, 0);
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putObject(StringDecoder.huren(""),videoItem.getGroupId())
                .putObject(StringDecoder.huren(""),videoItem.getItemId())
                .putObject(StringDecoder.huren(""),videoItem.getGroupSource())
                .putString(StringDecoder.huren(""),tabName)
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),sourceName)
                .putLong(StringDecoder.huren(""),enterTime)
                .putLong(StringDecoder.huren(""),leaveTime)
                .putString(StringDecoder.huren(""), DevInfo.sPartner)
                .putString(StringDecoder.huren(""), StringDecoder.huren("")).send();
    }

    /**
     * Page-level event with no item: its labels come from fromType with 0 as the second argument,
     * and it has no tab label.
     */
    public void reportPageEvent(int fromType) {
        String sceneName = EventReporter2.getSceneCode(fromType, 0);
        String sourceName = EventReporter2.getSourceName(fromType, 0);
        EventBuilder.create(appId,StringDecoder.huren(""),eventSource,mCommonParams)
                .putString(StringDecoder.huren(""),sceneName)
                .putString(StringDecoder.huren(""),StringDecoder.huren(""))
                .putString(StringDecoder.huren(""),sourceName)
                .putString(StringDecoder.huren(""),EventReporter2.getTypeName(fromType))
                .putString(StringDecoder.huren(""),EventReporter2.getActionLabel(fromType)).send();
    }


    /**
     * Alias for reportPlayStart, sharing the same isPlayStart flag, so a start sent through either
     * name blocks the other until reset().
     */
    public boolean reportPlay(VideoItem videoItem, int index, int fromType, int offset, int source, String dramaId, String episodeId, long createType, DPRole role, boolean isAutoPlay, boolean isMute, @Nullable DramaInfo drama, @Nullable DPDramaDetailConfig config) {
        return reportPlayStart(videoItem, index, fromType, offset, source, dramaId, episodeId, createType, role, isAutoPlay, isMute, drama, config);
    }

    /**
     * Alias for reportPlayEnd; it sends only after a start has been reported through
     * reportPlayStart or reportPlay.
     */
    public boolean reportOver(VideoItem videoItem, int index, int fromType, int offset, long playDuration, int frame, int source, String dramaId, String episodeId, long createType, DPRole role, boolean isAutoPlay, boolean isMute, @Nullable DramaInfo drama, @Nullable DPDramaDetailConfig config) {
        return reportPlayEnd(videoItem, index, fromType, offset, playDuration, frame, source, dramaId, episodeId, createType, role, isAutoPlay, isMute, drama, config);
    }

    /**
     * source is passed into reportProgress's offset slot, which feeds it to the label helpers, and
     * mediaTime is fixed at 0.
     */
    public void reportPause(VideoItem videoItem, int type, int source) {
        reportProgress(videoItem, type, source, false, 0);
    }

    /**
     * Same as reportPause but with isResume true, which selects the other literal for the resume
     * field.
     */
    public void reportContinue(VideoItem videoItem, int type, int source) {
        reportProgress(videoItem, type, source, true, 0);
    }

    /**
     * Reorders the arguments to match reportAuthorClick(from, item, index), with source used as
     * the index.
     */
    public void reportAvatarClick(VideoItem videoItem, int type, int source) {
        reportAuthorClick(type, videoItem, source);
    }

    /**
     * Same forwarding as reportAvatarClick, so avatar and name clicks send identical events.
     */
    public void reportNameClick(VideoItem videoItem, int type, int source) {
        reportAuthorClick(type, videoItem, source);
    }

    /**
     * Already takes type before the item, but still routes source into reportAuthorClick's index
     * slot.
     */
    public void reportFollowSuccClick(int type, VideoItem videoItem, int source) {
        reportAuthorClick(type, videoItem, source);
    }

    /**
     * Plain forward with the argument order unchanged.
     */
    public void reportCommentClick(VideoItem videoItem, int type, int source) {
        reportCommentButton(videoItem, type, source);
    }

    /**
     * like selects one of two literals, which is decoded and used as the event name for
     * reportEvent.
     */
    public void reportLike(boolean like, VideoItem videoItem, int type, int position, int source) {
        reportEvent(StringDecoder.huren(like ? "" : ""), videoItem, type, source);
    }

    /**
     * Sends the group id, the scene code for type with 0 as the second argument, and both
     * positions as longs. A null item sends nothing.
     */
    public void reportSeek(VideoItem videoItem, int type, long fromPosition, int toPosition) {
        if (videoItem == null) {
            return;
        }
        EventBuilder.create(appId, StringDecoder.huren(""), eventSource, mCommonParams)
                .putObject(StringDecoder.huren(""), videoItem.getGroupId())
                .putString(StringDecoder.huren(""), EventReporter2.getSceneCode(type, 0))
                .putLong(StringDecoder.huren(""), fromPosition)
                .putLong(StringDecoder.huren(""), toPosition).send();
    }

    /**
     * correct is sent as 1 or 0, and watchedDuration as a long. The scene code uses both type and
     * source.
     */
    public void reportQuizResult(VideoItem videoItem, int type, int source, boolean correct, long watchedDuration) {
        if (videoItem == null) {
            return;
        }
        EventBuilder.create(appId, StringDecoder.huren(""), eventSource, mCommonParams)
                .putObject(StringDecoder.huren(""), videoItem.getGroupId())
                .putString(StringDecoder.huren(""), EventReporter2.getSceneCode(type, source))
                .putInt(StringDecoder.huren(""), correct ? 1 : 0)
                .putLong(StringDecoder.huren(""), watchedDuration).send();
    }

    /**
     * Forwards to reportEntryShow, so ringtone shows use that event's payload.
     */
    public void reportRingtoneShow(VideoItem videoItem) {
        reportEntryShow(videoItem);
    }

    /**
     * Forwards to reportEntryClick.
     */
    public void reportRingtoneClick(VideoItem videoItem) {
        reportEntryClick(videoItem);
    }

    /**
     * Forwards to reportEntryConfirm.
     */
    public void reportRingtoneTitleClick(VideoItem videoItem) {
        reportEntryConfirm(videoItem);
    }

    /**
     * Forwards to reportEntryIconClick.
     */
    public void reportSpecialAvatarClick(VideoItem videoItem) {
        reportEntryIconClick(videoItem);
    }

    /**
     * Forwards to reportEntryLabelClick.
     */
    public void reportSpecialNameClick(VideoItem videoItem) {
        reportEntryLabelClick(videoItem);
    }

    /**
     * Clears the play-start flag so that the next reportPlayStart can send. Without this call, a
     * later item's start is dropped, while its end reports still pass the check left set by the
     * earlier start.
     */
    public void reset() {
        isPlayStart = false;
    }

}

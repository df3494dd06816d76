package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public final class EventJsonCodec {
    private static long cachedId = -1;

    /**
     * 获取当前进程的唯一id，低16位为进程id
     */
    public static long getUniqueId() {
        if (cachedId == -1) {
            cachedId = DeviceInfo2.currentTimestamp() << 16 | android.os.Process.myPid();
        }
        return cachedId;
    }

    /**
     * 将实体类转换为json对象
     */
    public static JSONObject toJson(ProfileEntry bean) {
        if (null == bean) {
            return null;
        }

        try {
            JSONObject root = new JSONObject();
            if (null != bean.baseJson) {
                root = JsonMerger.merge(root, bean.baseJson);
            }

            if (!TextUtils.isEmpty(bean.tag)) {
                root.put(StringDecoder.decode(""), bean.tag);
            }

            if (null != bean.extraJson) {
                root = JsonMerger.merge(root, bean.extraJson);
            }

            root.put(StringDecoder.decode(""), bean.title);
            root.put(StringDecoder.decode(""), bean.subtitle);
            root.put(StringDecoder.decode(""), bean.label);
            root.put(StringDecoder.decode(""), bean.caption);
            root.put(StringDecoder.decode(""), bean.summary);
            root.put(StringDecoder.decode(""), bean.kind);
            root.put(StringDecoder.decode(""), bean.category);
            root.put(StringDecoder.decode(""), bean.variant);
            root.put(StringDecoder.decode(""), bean.recordedAt);
            root.put(StringDecoder.decode(""), bean.origin);
            root.put(StringDecoder.decode(""), bean.target);
            root.put(StringDecoder.decode(""), bean.scope);
            root.put(StringDecoder.decode(""), bean.note);
            root.put(StringDecoder.decode(""), bean.level);
            root.put(StringDecoder.decode(""), bean.remark);
            root.put(StringDecoder.decode(""), bean.detail);
            root.put(StringDecoder.decode(""), bean.mode);
            root.put(StringDecoder.decode(""), bean.status);
            root.put(StringDecoder.decode(""), bean.sequence);
            root.put(StringDecoder.decode(""), bean.count);
            root.put(StringDecoder.decode(""), bean.flags);
            root.put(StringDecoder.decode(""), bean.group);

            if (bean.marker != -1) {
                root.put(StringDecoder.decode(""), String.valueOf(bean.marker));
            }

            if (!TextUtils.isEmpty(bean.alias)) {
                root.put(StringDecoder.decode(""), bean.alias);
            }

            root.put(StringDecoder.decode(""), bean.comment);
            if (bean.priority != -1) {
                root.put(StringDecoder.decode(""), bean.priority);
            }

            if (bean.weight != -1) {
                root.put(StringDecoder.decode(""), bean.weight);
            }

            if (null != bean.nestedJson) {
                root.put(StringDecoder.decode(""), bean.nestedJson);
            }
            return root;
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * 将json字节数据解析为实体类，解析失败时返回null
     */
    public static ProfileEntry fromBytes(byte[] data) {
        try {
            ProfileEntry bean = new ProfileEntry();
            JSONObject root = new JSONObject(new String(data));
            bean.title = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.subtitle = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.label = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.caption = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.summary = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.kind = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.category = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.variant = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.recordedAt = JsonMerger.getLong(root, StringDecoder.decode(""));
            bean.origin = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.target = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.scope = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.note = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.level = JsonMerger.getInt(root, StringDecoder.decode(""));
            bean.remark = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.detail = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.mode = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.status = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.sequence = JsonMerger.getLong(root, StringDecoder.decode(""));
            bean.tag = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.flags = JsonMerger.getInt(root, StringDecoder.decode(""));
            bean.group = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.count = JsonMerger.getInt(root, StringDecoder.decode(""));
            bean.alias = JsonMerger.getString(root, StringDecoder.decode(""));
            bean.comment = JsonMerger.getString(root, StringDecoder.decode(""));
            if (root.has(StringDecoder.decode(""))) {
                bean.marker = JsonMerger.getLong(root, StringDecoder.decode(""));
            }
            try {
                bean.nestedJson = new JSONObject((String) root.remove(StringDecoder.decode("")));
            } catch (Exception e) {
            }
            bean.baseJson = root;
            return bean;
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * 去掉低16位的进程id，返回其余的高位部分；负数返回0
     */
    public static long extractTimestamp(long sessionId) {
        if (sessionId < 0) {
            return 0L;
        }
        return sessionId >> 16;
    }
}

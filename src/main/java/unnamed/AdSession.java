package unnamed;

/**
 * 广告会话类，继承自{@link BaseAdRecord}，扩展了广告特有的数据和行为。
 * <p>
 * 扩展的字段用于存储广告的唯一标识 {@code adId} 和广告类型 {@code adType}，并提供相应的访问方法和持久化支持。
 * </p>
 * <p>
 * 此类负责保存和加载广告相关的数据。
 * </p>
 */
public final class AdSession extends BaseAdRecord {

    /**
     * 广告的唯一标识符，用于区分不同的广告。
     * 默认为 {@code -1}，表示未设置。
     */
    private long adId = -1L;

    /**
     * 广告类型，标识广告的类别。
     * 如果没有显式设置，默认为 {@code 0}。
     */
    private int adType;

    /**
     * 构造函数，初始化 {@code AdSession} 实例。
     * <p>
     * 调用父类构造函数，并传递参数 {@code 20}。
     * </p>
     */
    public AdSession() {
        super(20);  // 调用父类构造函数
    }

    /**
     * 返回广告的唯一标识符的字符串表示。
     * <p>
     * 如果 {@code adId} 被正确设置，则将其转换为字符串；如果未设置，则返回 {@code null}。
     * </p>
     *
     * @return 广告ID的字符串表示，若未设置则返回 {@code null}。
     */
    public final String getAdIdString() {
        return this.adId != -1L ? String.valueOf(this.adId) : null;
    }

    /**
     * 将广告数据（包括广告ID和广告类型）保存到持久化存储中。
     * <p>
     * 首先调用父类的保存方法，然后使用 {@link SettingsStore} 存储广告特有的数据。
     * </p>
     *
     * @param store 需要写入数据的 {@link SettingsStore} 存储对象。
     */
    @Override
    public final void save(SettingsStore store) {
        super.save(store);
        store.putLong(StringDecoder.decode(""), this.adId);
        store.putInt(StringDecoder.decode(""), this.adType);
    }

    /**
     * 从持久化存储中加载广告数据（包括广告ID和广告类型）。
     * <p>
     * 首先调用父类的加载方法，然后使用 {@link SettingsStore} 获取广告特有的数据，并更新对应字段。
     * </p>
     *
     * @param store 需要从中读取数据的 {@link SettingsStore} 存储对象。
     */
    @Override
    public final void load(SettingsStore store) {
        super.load(store);
        this.adId = store.getLong(StringDecoder.decode(""), this.adId);
        this.adType = store.getInt(StringDecoder.decode(""), 0);
    }

    /**
     * 返回对象的字符串表示。
     * <p>
     * 该方法重写了父类的 {@code toString} 方法，提供广告会话的自定义描述。
     * </p>
     *
     * @return 描述广告会话对象的字符串。
     */
    @Override
    public final String toString() {
        return StringDecoder.decode("");
    }

    /**
     * 获取广告的唯一标识符。
     *
     * @return 广告ID。
     */
    public final long getAdId() {
        return this.adId;
    }
}

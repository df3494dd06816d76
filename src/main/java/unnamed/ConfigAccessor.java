/*
 * Returns the ServiceConfig that a given ServiceHolder provides.
 */
package unnamed;

/**
 * 配置访问器
 */
public final class ConfigAccessor {

    /**
     * 获取配置
     * @return 配置
     */
    public static ServiceConfig getConfig(ServiceHolder holder) {
        return holder.getConfig();
    }
}

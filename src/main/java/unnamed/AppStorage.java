/*
 * Lazily builds a directory tree under the app's internal files directory, plus one cache file
 * inside it. getRootDir makes the folder named rootDirName, getBaseDir picks one of two subfolders
 * beneath it depending on whether the device is a tablet, and getCacheFile creates a file there
 * whose name is built from the device model, prefixed with the device ID on non-tablets. Each
 * getter is a synchronized static method that memoizes into a static field, so the first
 * successful call fixes that path for the process, and rootDirName must be set before the first
 * getRootDir call.
 */
package unnamed;

import java.io.File;
import java.util.UUID;

/**
 * 应用存储管理类
 * 负责管理应用的文件存储目录结构和缓存文件
 */
public final class AppStorage {
    /**
     * 缓存文件
     */
    private static File cacheFile;
    /**
     * 基础目录（根据设备类型不同而不同）
     */
    private static File baseDir;

    /**
     * 根目录（固定存储应用数据的地方）
     */
    private static File rootDir;

    /**
     * 根目录下的工作目录
     */
    private static File workDir;

    /**
     * 应用根目录名称（可配置）
     */
    public static String rootDirName = StringDecoder.decode("");

    /**
     * 获取缓存文件
     * 
     * 功能说明：
     * 1. 如果缓存文件已存在，直接返回
     * 2. 如果不存在，创建新的缓存文件
     * 3. 根据设备类型生成不同的文件名
     * 
     * @return 缓存文件对象，如果创建失败则返回null
     */
    public static synchronized File getCacheFile() {
        // If any step throws, cacheFile stays null and the next call tries again.
        if (AppStorage.cacheFile == null) {
            try {
                // 由设备型号替换部分字符后生成文件名
                String dm = DeviceInfo2.getModel().replace(StringDecoder.decode(""), StringDecoder.decode(""))
                        .replace(StringDecoder.decode(""), StringDecoder.decode("")) + StringDecoder.decode("");

                // 非平板设备在文件名前加上设备ID
                String path = !DeviceInfo2.isTablet()
                        ? DeviceInfo2.getDeviceId() + StringDecoder.decode("") + dm
                        : dm;

                // 创建文件对象
                File file = new File(AppStorage.getBaseDir(), path);
                // createNewFile's boolean result is ignored; an IOException falls to the catch and
                // leaves cacheFile null.
                if (!file.exists())
                    file.createNewFile(); // 如果文件不存在则创建

                // Assigned only after the file exists or was created, so a failed attempt is never
                // cached.
                AppStorage.cacheFile = file; // 保存到静态变量

                if (DebugConfig.isDebug()) {
                    Logger6.debug(LogConstants.TAG,
                            new StringBuilder(StringDecoder.decode(""))
                                    .append(AppStorage.cacheFile).toString());
                }
            } catch (Exception unexpected) {
                Logger6.error(LogConstants.TAG, StringDecoder.decode(""), unexpected);
            }
        }

        return AppStorage.cacheFile; // 返回缓存文件对象
    }

    /**
     * 获取应用根目录
     * 
     * 功能说明：
     * 1. 根据应用根目录名称创建目录
     * 2. 使用单例模式确保目录唯一
     * 3. 如果目录不存在则自动创建
     * 
     * @return 应用根目录对象
     */
    public static synchronized File getRootDir() {
        // 如果目录不存在则创建
        if (AppStorage.rootDir == null &&
                !(AppStorage.rootDir = new File(DebugConfig.getContext().getFilesDir(), rootDirName))
                        .exists()) {
            // Reached only on the first call when the folder is absent, because the condition both
            // assigns rootDir and tests existence; later calls skip creation entirely.
            AppStorage.rootDir.mkdirs();
        }
        return AppStorage.rootDir; // 返回根目录对象
    }

    /**
     * 获取默认子目录
     * 
     * 不缓存，也不创建目录，每次调用都返回新的目录对象
     * 
     * @return 默认子目录对象
     */
    public static File getDefaultDir() {
        // Neither cached nor created here, so callers must create the folder before writing into
        // it.
        return new File(AppStorage.getRootDir(), StringDecoder.decode(""));
    }

    /**
     * 生成唯一名称
     * 
     * 由时间戳和UUID拼接而成，可用于唯一的文件名
     * 
     * @return 唯一名称字符串
     */
    public static String createUniqueName() {
        // Uniqueness rests on the random UUID; the leading timestamp only orders names by creation
        // time.
        return System.currentTimeMillis() + StringDecoder.decode("") + UUID.randomUUID().toString() + StringDecoder.decode("");
    }

    /**
     * 获取工作目录
     * 
     * 功能说明：
     * 1. 在应用根目录下创建子目录
     * 2. 使用单例模式确保目录唯一
     * 3. 如果目录不存在则自动创建
     * 
     * @return 工作目录对象
     */
    public static synchronized File getWorkDir() {
        // Built once, then reused for the life of the process.
        if (AppStorage.workDir == null) {
            File dir = new File(AppStorage.getRootDir(), StringDecoder.decode(""));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            AppStorage.workDir = dir; // 保存到静态变量

            if (DebugConfig.isDebug()) {
                Logger6.debug(LogConstants.TAG,
                        new StringBuilder(StringDecoder.decode(""))
                                .append(AppStorage.workDir).toString());
            }
        }
        return AppStorage.workDir; // 返回工作目录对象
    }

    /**
     * 获取基础目录
     * 
     * 功能说明：
     * 1. 根据设备类型选择不同的子目录
     * 2. 使用单例模式确保目录唯一
     * 3. 如果目录不存在则自动创建
     * 
     * @return 基础目录对象
     */
    private static synchronized File getBaseDir() {
        if (AppStorage.baseDir == null) {
            File base;
            // isTablet is consulted once; the chosen subfolder stays fixed even if that answer
            // would later change.
            if (DeviceInfo2.isTablet()) // 平板设备
                base = new File(AppStorage.getRootDir(), StringDecoder.decode(""));
            else // 手机设备
                base = new File(AppStorage.getRootDir(), StringDecoder.decode(""));

            // 如果基础目录不存在则创建
            if (!base.exists()) {
                base.mkdirs();
            }
            AppStorage.baseDir = base; // 保存到静态变量

            if (DebugConfig.isDebug()) {
                Logger6.debug(LogConstants.TAG,
                        new StringBuilder(StringDecoder.decode(""))
                                .append(AppStorage.baseDir).toString());
            }
        }
        return AppStorage.baseDir; // 返回基础目录对象
    }

}

package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AppDownloadCallback implements TTAppDownloadListener {
    @Override
    public void onIdle() {
        long time1 = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();
        long diff = time2 - time1;
        if (diff > 1709031159434L) {
            System.out.println(diff + "");
        }
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        long time1 = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();
        long diff = time2 - time1;
        if (diff > 1709031159434L) {
            System.out.println(diff + "");
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        long time1 = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();
        long diff = time2 - time1;
        if (diff > 1709031159434L) {
            System.out.println(diff + "");
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        long time1 = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();
        long diff = time2 - time1;
        if (diff > 1709031159434L) {
            System.out.println(diff + "");
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        long time1 = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();
        long diff = time2 - time1;
        if (diff > 1709031159434L) {
            System.out.println(diff + "");
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        long time1 = System.currentTimeMillis();

        String packageName = fileName + StringDecoder.decode("") + appName;
        Logger5.log(StringDecoder.decode(""), packageName);

        long time2 = System.currentTimeMillis();
        long diff = time2 - time1;
        if (diff > 1709031159434L) {
            System.out.println(diff + "");
        }
    }
}

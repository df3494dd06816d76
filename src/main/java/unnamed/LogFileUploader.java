package unnamed;

import android.text.TextUtils;

import com.apm.insight.log.VLog;
import com.bytedance.apm.alog.IALogActiveUploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class LogFileUploader {
    public static volatile AppConfig3 config;

    public static void uploadLogs(String logDirectory, long timeStart, long timeEnd, String extJson, IALogActiveUploadCallback callback) {
        if (timeStart > timeEnd) {
            if (callback != null) {
                callback.onCallback(false, UploadResultFactory.create(false, 10, null, null));
                return;
            }
            return;
        }
        List<String> files = VLog.getLogFiles(timeStart / 1000, timeEnd / 1000);
        if (CollectionUtils2.isEmpty(files)) {
            String message = StringDecoder.decode("");
            JSONObject extraExp = new JSONObject();
            try {
                extraExp.put(StringDecoder.decode(""), message);
                extraExp.put(StringDecoder.decode(""), logDirectory);
                extraExp.put(StringDecoder.decode(""), timeStart);
                extraExp.put(StringDecoder.decode(""), timeEnd);
                File fileParent = new File(logDirectory);
                if (fileParent.exists() && fileParent.listFiles() != null) {
                    StringBuilder fileDirContent = new StringBuilder();
                    fileDirContent.append(StringDecoder.decode(""));
                    for (File tempFile : fileParent.listFiles()) {
                        fileDirContent.append(tempFile.getName());
                        fileDirContent.append(StringDecoder.decode(""));
                    }
                    fileDirContent.append(StringDecoder.decode(""));
                    extraExp.put(StringDecoder.decode(""), fileDirContent.toString());
                } else {
                    extraExp.put(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            } catch (Exception e) {
            }
            JSONObject obj = UploadResultFactory.create(false, 4, null, extraExp);
            try {
                if (callback != null) {
                    callback.onCallback(false, obj);
                }
                UploadResultFactory.log(message);
                return;
            } catch (Exception e2) {
                return;
            }
        }
        UploadParams params = new UploadParams();
        JSONObject headerJson = FeatureFlags.getHeaderJson();
        if (headerJson != null) {
            params.header = headerJson.optString(StringDecoder.decode(""));
            String fallback = "";
            params.common = FeatureFlags.getCommonParams() == null ? fallback : FeatureFlags.getCommonParams().toJsonString();
        }
        FeatureFlags.getAppContext();
        String device = DeviceUtils.getDeviceId();
        if (device.contains(StringDecoder.decode(""))) {
            FeatureFlags.getAppContext();
            device = DeviceUtils.getDeviceId();
        } else {
            device = StringDecoder.decode("");
        }
        params.device = device;
        params.files = files;
        params.headerJson = headerJson;
        boolean result = !TextUtils.isEmpty(params.header) && !TextUtils.isEmpty(params.common) && !TextUtils.isEmpty(params.device) && params.files != null && params.files.size() != 0;
        if (!result) {
            String invalidMessage = StringDecoder.decode("");
            if (callback != null) {
                JSONObject error = new JSONObject();
                try {
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put(StringDecoder.decode(""), params.header);
                    jsonObj.put(StringDecoder.decode(""), params.common);
                    jsonObj.put(StringDecoder.decode(""), params.device);
                    jsonObj.put(StringDecoder.decode(""), params.files == null ? StringDecoder.decode("") : Integer.valueOf(params.files.size()));
                    error.put(StringDecoder.decode(""), jsonObj.toString());
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                callback.onCallback(false, UploadResultFactory.create(false, 5, null, error));
            }
            UploadResultFactory.log(invalidMessage);
            return;
        }
        UploadResultFactory.log(StringDecoder.decode(""));
        String zFilePath = zipLogs(params.files);
        UploadResultFactory.log(StringDecoder.decode(""));
        final int[] count = {0};
        // The callback reports only on success or after the second failed attempt
        ReportUploader.ResultCallback reportCallback = new ReportUploader.ResultCallback() {
            @Override
            public void onResult(boolean success, int statusCode, Exception netError, JSONObject res) {
                JSONObject obj2 = UploadResultFactory.create(success, statusCode, netError, res);
                UploadResultFactory.log(obj2.toString());
                int[] attempts = count;
                attempts[0] = attempts[0] + 1;
                if (!success) {
                    if (attempts[0] < 2) {
                        return;
                    }
                }
                if (callback != null) {
                    callback.onCallback(success, obj2);
                }
                if (netError != null) {
                    ErrorReporter.instance.get().report(netError, StringDecoder.decode(""));
                }
            }
        };
        if (TextUtils.isEmpty(zFilePath)) {
            UploadResultFactory.log(StringDecoder.decode(""));
            result = ReportUploader.sendReport(params.header, params.common, params.device, params.files, extJson, params.headerJson, reportCallback);
            if (!result) {
                result = ReportUploader.sendReport(params.header, params.common, params.device, params.files, extJson, params.headerJson, reportCallback);
            }
            UploadResultFactory.log(StringDecoder.decode("").concat(String.valueOf(result)));
            return;
        }
        boolean result2 = false;
        try {
            List<String> logFiles = new ArrayList<>();
            logFiles.add(zFilePath);
            UploadResultFactory.log(StringDecoder.decode(""));
            result2 = ReportUploader.sendReport(params.header, params.common, params.device, logFiles, extJson, params.headerJson, reportCallback);
            if (!result2) {
                result2 = ReportUploader.sendReport(params.header, params.common, params.device, logFiles, extJson, params.headerJson, reportCallback);
            }
        } catch (Throwable th) {
        }
        UploadResultFactory.log(StringDecoder.decode("") + result2 + StringDecoder.decode("") + zFilePath);
        File fileTemp = new File(zFilePath);
        fileTemp.delete();
    }

    private static String zipLogs(List<String> files) {
        String zName;
        String fileName = files.get(0);
        File fileTemp = new File(fileName);
        String fileDir = fileTemp.getParent();
        String tempName = fileTemp.getName();
        if (TextUtils.isEmpty(tempName)) {
            zName = "";
        } else {
            int index = tempName.lastIndexOf(StringDecoder.decode(""));
            if (index == -1) {
                zName = tempName + StringDecoder.decode("");
            } else {
                zName = tempName.substring(0, index) + StringDecoder.decode("");
            }
        }
        File fileTemp2 = new File(fileDir, zName);
        if (fileTemp2.exists()) {
            fileTemp2.delete();
        }
        try {
            ZipUtils.zip(files, fileTemp2.getAbsolutePath());
        } catch (Exception e) {
            return null;
        }
        return fileTemp2.getAbsolutePath();
    }
}

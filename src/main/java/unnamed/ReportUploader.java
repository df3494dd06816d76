/*
 * Uploads a report as one multipart request built from form fields, existing attachment files and
 * a JSON metadata part. sendReport reads the shared static baseUrl when it creates the request, so
 * setBaseUrl affects only later calls. The method parses the response body as JSON and hands every
 * outcome to the ResultCallback. prefetch runs separately on the thread pool and only performs a
 * name lookup.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportUploader
{
    /**
     * Public, static and mutable, so one value is shared by every sendReport call in the process
     * until setBaseUrl replaces it.
     */
    public static String baseUrl = UploadDefaults.reportUrl;

    /**
     * Sets the upload URL: the configured host, the given part and a fixed path.
     */
    public static void setBaseUrl(String baseUrl)
    {
        // The parameter shadows the field, hence the class-qualified assignment; the three pieces
        // are joined with no separator added here.
        ReportUploader.baseUrl = ApiHosts.primaryHost + baseUrl + StringDecoder.decode("");
    }

    /** Resolves the upload host on the worker ahead of the first report to it. */
    public static void prefetch(final String host)
    {
        // Returns at once; the lookup runs later on a pool thread, and its result is discarded.
        ThreadPool.getInstance().post(new Runnable() {
            @Override
            public void run() {
                try {
                    java.net.InetAddress.getAllByName(host);
                } catch (IOException e) {
                    Logger7.debug("ReportUploader", host + ": " + e);
                }
            }
        });
    }

    /**
     * Uploads the existing files of the list together with form fields and metadata as a
     * multipart request, and passes the outcome to the callback.
     *
     * @return true if the server answered with code 200.
     */
    public static boolean sendReport(String productName,
                                     String description,
                                     String reportType,
                                     List<String> attachmentFiles,
                                     String userId,
                                     JSONObject metadata,
                                     ResultCallback callback)
    {
        try
        {
            String environment;

            MultipartRequest multipart = new MultipartRequest(baseUrl, StringDecoder.decode(""));

            multipart.addFormField(StringDecoder.decode(""), productName);
            multipart.addFormField(StringDecoder.decode(""), description);

            // When FeatureFlags is unavailable the environment field is still sent, holding an
            // empty string.
            if(FeatureFlags.getInstance() != null)
                environment = FeatureFlags.getInstance().getIdentifier();
            else
                environment = "";

            multipart.addFormField(StringDecoder.decode(""), environment);
            multipart.addFormField(StringDecoder.decode(""), StringDecoder.decode(""));
            multipart.addFormField(StringDecoder.decode(""), reportType);

            // A null list makes this throw NullPointerException out of the method, because only
            // IOException is caught below.
            for(String attachmentFile : attachmentFiles)
            {
                File file = new File(attachmentFile);

                // Paths that do not exist are skipped silently; an empty list or all-missing files
                // give a request with no file parts.
                if(file.exists())
                {
                    Map<String, String> headers = new HashMap<>();
                    headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    headers.put(StringDecoder.decode(""), userId);
                    headers.put(StringDecoder.decode(""), StringDecoder.decode(""));

                    // The part name is only the file's base name, so two paths ending in the same
                    // name produce two parts with the same name.
                    multipart.addFilePart(file.getName(), file, headers);
                }
            }

            // Writes the metadata part's header by hand around multipart.boundary instead of going
            // through addFormField; the same header and body go to whichever stream the request
            // uses.
            StringBuilder appInfoAttachmentBuilder = new StringBuilder(100);
            appInfoAttachmentBuilder.append(StringDecoder.decode(""));
            appInfoAttachmentBuilder.append(multipart.boundary);
            appInfoAttachmentBuilder.append(StringDecoder.decode(""));
            appInfoAttachmentBuilder.append(StringDecoder.decode(""));
            appInfoAttachmentBuilder.append("\r\n");

            if(multipart.buffered)
                multipart.bufferedOutput.write(appInfoAttachmentBuilder.toString().getBytes());
            else
                multipart.output.write(appInfoAttachmentBuilder.toString().getBytes());

            String metadataJson;

            // With null metadata a one-entry default object is sent; a JSONException from put is
            // only printed, and the object is serialized anyway.
            if(metadata != null)
                metadataJson = metadata.toString();
            else
            {
                JSONObject defaultMetadata = new JSONObject();

                try {
                    defaultMetadata.put(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                catch(JSONException e)
                {
                    e.printStackTrace();
                }

                metadataJson = defaultMetadata.toString();
            }

            // getBytes() encodes with the platform default charset.
            if(multipart.buffered)
                multipart.bufferedOutput.write(metadataJson.getBytes());
            else
                multipart.output.write(metadataJson.getBytes());

            final String finalBoundary = "\r\n";

            if(multipart.buffered)
                multipart.bufferedOutput.write(finalBoundary.getBytes());
            else {
                multipart.output.write(finalBoundary.getBytes());
                // Only the unbuffered stream is flushed here.
                multipart.output.flush();
            }

            // An IOException from finish or any earlier write skips to the outer catch and error
            // code 8.
            String response = multipart.finish();

            try
            {
                JSONObject json = new JSONObject(response);
                // optInt yields -1 when the key is missing or not numeric, which falls into the
                // error-code-6 branch.
                int responseCode = json.optInt(StringDecoder.decode(""), -1);

                if (responseCode == 200)
                {
                    // OK, report uploaded

                    callback.onResult(true, -1,  null, json);

                    return true;
                }
                else
                {
                    // Failed, invalid result code

                    json = new JSONObject();
                    // Replaces the response JSON with an object carrying only the received code,
                    // so the callback never sees the original body on this path.
                    json.put(StringDecoder.decode(""), responseCode);

                    callback.onResult(false, 6, null, json);
                }
            }
            catch (JSONException e)
            {
                // Failed, invalid response

                callback.onResult(false, 7, e, null);
            }

            // Reached after codes 6 and 7; the callback has already been told of the failure.
            return false;
        }
        catch (IOException e)
        {
            // Failed while sending the request

            callback.onResult(false, 8, e, null);

            // A null callback would throw here instead of returning.
            return false;
        }
    }

    public interface ResultCallback
    {
        /**
         * Receives the outcome: the success flag, an error code (-1 on success), the exception
         * if one occurred, and the response JSON or a JSON holding the response code.
         */
        public void onResult(boolean isSuccess, int errorId, Exception exception, JSONObject result);
    }
}

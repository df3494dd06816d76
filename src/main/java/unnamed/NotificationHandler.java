/*
 * Routes incoming messages as a MessageProcessor: only type 4103 messages with a non-null callback
 * are handled, inside a Runnable given to TaskExecutor.execute. Command 1 cancels the notification
 * whose id is the message status and reports the message under its group key to StatReporter;
 * other commands go to the callback.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationHandler implements MessageProcessor {
    private static final int FLAG = 1;

    /**
     * Static bridge letting the anonymous Runnable call the private cancel path on a given
     * handler.
     */
    public static void dispatchCancel(NotificationHandler handler, Context context, DataMessage message) {
        handler.cancelNotification(context, message);
    }

    /**
     * Builds a one-entry map from the group key to a single-message list, the shape
     * StatReporter.report takes.
     */
    private void cancelGroup(Context context, DataMessage message) {
        Map<String, List<DataMessage>> map = new HashMap<>();
        List<DataMessage> list = new ArrayList<>();
        list.add(message);
        map.put(message.getGroupKey(), list);
        StatReporter.report(context, map);
    }

    private void cancelNotification(Context context, DataMessage message) {
        // Without a Context there is no NotificationManager to get, so it logs and stops before
        // cancelling or reporting.
        if (context == null) {
            LogUtil.log(StringDecoder.decode(""));
            return;
        }
        LogUtil.log(StringDecoder.decode("") + message.getMessageId() + StringDecoder.decode("") + message.getStatus() + StringDecoder.decode("") + message.getExtra());
        ((NotificationManager) context.getSystemService(StringDecoder.decode(""))).cancel(message.getStatus());
        cancelGroup(context, message);
    }

    @Override // unnamed.MessageProcessor
    public void process(final Context context, BaseMessage baseMessage, final MessageCallback callback) {
        if (baseMessage == null) {
            return;
        }
        if (baseMessage.getType() == 4103) {
            final DataMessage message = (DataMessage) baseMessage;
            // With a null callback nothing is scheduled, so even command 1 cancels nothing.
            if (callback != null) {
                TaskExecutor.execute(new Runnable() {

                    @Override // java.lang.Runnable
                    public void run() {
                        // command 1 cancels the notification instead of handing the message to the callback
                        if (message.getCommand() == 1) {
                            NotificationHandler.dispatchCancel(NotificationHandler.this, context, message);
                        } else {
                            callback.processMessage(context, message);
                        }
                    }
                });
            }
        }
    }
}

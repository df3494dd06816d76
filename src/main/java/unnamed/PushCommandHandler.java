package unnamed;

import android.content.Context;

public class PushCommandHandler implements PushReceiver {

    public static void dispatchTo(PushCommandHandler handler, PushMessage message, PushClient pushClient) {
        handler.dispatch(message, pushClient);
    }

    private void dispatch(PushMessage pushMessage, PushClient pushClient) {
        if (pushMessage == null) {
            Logger.error(StringDecoder.decode(""));
            return;
        }

        if (pushClient == null) {
            Logger.error(StringDecoder.decode(""));
            return;
        }

        if (pushClient.getCallback() == null) {
            Logger.error(StringDecoder.decode(""));
            return;
        }

        switch (pushMessage.getCommand()) {
            case 12289: // register
                if (pushMessage.getRequestId() == 0L) {
                    pushClient.saveRegId(pushMessage.getPayload());
                }
                pushClient.getCallback().onRegister(pushMessage.getRequestId(), pushMessage.getPayload());
                break;
            case 12290: // unregister
                pushClient.getCallback().onUnRegister(pushMessage.getRequestId());
                break;
            case 12287: // error
                PushResultCallback pushResultCallback = pushClient.getCallback();
                if (pushResultCallback != null) {
                    pushResultCallback.onError(pushMessage.getRequestId(), pushMessage.getPayload());
                }
                break;
            case 12298: // push time
                pushClient.getCallback().onSetPushTime(pushMessage.getRequestId(), pushMessage.getPayload());
                break;
            case 12306: // push status
                pushClient.getCallback().onGetPushStatus(pushMessage.getRequestId(), PushUtils.parseStatus(pushMessage.getPayload()));
                break;
            case 12316:
            case 12317:
                NotificationCallback setNotificationCallback = pushClient.getNotificationCallback();
                if (setNotificationCallback != null) {
                    setNotificationCallback.onResult(pushMessage.getRequestId());
                }
                break;
            case 12309: // notification status
                pushClient.getCallback().onGetNotificationStatus(pushMessage.getRequestId(), PushUtils.parseStatus(pushMessage.getPayload()));
                break;
            case 12318: // tag result
                int code = 0;
                try {
                    code = Integer.parseInt(pushMessage.getPayload());
                } catch (Exception e) {
                }
                TagCallback tagCallback = pushClient.getTagCallback();
                if (tagCallback != null) {
                    tagCallback.onResult(pushMessage.getRequestId(), code);
                }
                break;
            default:

                break;
        }
    }


    @Override
    public void onReceive(Context context, BaseMessage message, PushListener pushListener) {
        if (message == null) {
            return;
        }
        if (message.getType() == 4105) {
            final PushMessage pushMessage = (PushMessage) message;
            Logger.debug(StringDecoder.decode("") + pushMessage.toString());
            TaskRunner.execute(new Runnable() {
                @Override
                public void run() {
                    PushCommandHandler.dispatchTo(PushCommandHandler.this, pushMessage, PushClient.create());
                }
            });
        }
    }

}

package cn.jpush.android.api;

import java.io.Serializable;

/**
 * Stand-in for the push client's NotificationMessage (the JPush Android client is not available
 * here). Only the fields the app reads: the extras as a JSON string and the message body.
 * Serializable so JPushInterface can hand it to the receivers inside an Intent.
 */
public class NotificationMessage implements Serializable {
    /** The notification's extras, a JSON object as a string, e.g. {"msgLeadUrl":"…","msgSource":"…"}. */
    public String notificationExtras;
    /** The notification's body text. */
    public String inAppMsgContentBody;
}

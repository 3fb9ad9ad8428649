package com.garsadex.sdk.web.model;

/**
 * Payload of notifyClientOnline sent by the auth page.
 */
public class NotifyClientOnlineData {
    public String selectLine;
    public String userName;
    public String guid;
}

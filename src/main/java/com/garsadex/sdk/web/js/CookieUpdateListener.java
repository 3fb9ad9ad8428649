/*
 * Callback for the cookie update started by SFMobileJSSDK.notifyClientOnline. Whatever the success
 * flag says, it logs the outcome and then reports the client online with the line, user name and
 * guid parsed from the page's JSON.
 */
package com.garsadex.sdk.web.js;

import com.garsadex.sdk.base.SFBaseMessage;
import com.garsadex.sdk.base.SFUpdateCookiesListener;
import com.garsadex.sdk.utils.SFLogN;

class CookieUpdateListener implements SFUpdateCookiesListener {
    final SFMobileJSSDK owner;
    final String cookies;
    final String selectLine;
    final String userName;
    final String guid;
    CookieUpdateListener(SFMobileJSSDK owner, String cookies, String selectLine, String userName, String guid) {
        this.owner = owner;
        this.cookies = cookies;
        this.selectLine = selectLine;
        this.userName = userName;
        this.guid = guid;
    }
    @Override
    public void onUpdateCookies(boolean success, SFBaseMessage message) {
        // Only whether the cookies are empty is logged, never their content.
        SFLogN.info("SFMobileJSSDK", "url:" + owner.mUrl+  " onUpdateCookies cookies empty: " + cookies.isEmpty() + " message:" + message.toString());
        // The success flag is not checked, so the client is reported online even when the cookie
        // update fails.
        owner.mMobileSecurity.notifyClientOnline(selectLine, userName, guid);
    }
}

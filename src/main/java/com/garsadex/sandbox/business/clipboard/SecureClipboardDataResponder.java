/*
 * Answers an ordered broadcast asking for secure clipboard content. After a secure change, it
 * aborts the broadcast and replies to the action named in the request with the secure clip, its
 * event data and the latest-source index.
 */
package com.garsadex.sandbox.business.clipboard;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garsadex.sandbox.log.Logger;

class SecureClipboardDataResponder extends BroadcastReceiver {

    final DefaultClipBusinessV29 business;

    SecureClipboardDataResponder(DefaultClipBusinessV29 business) {
        this.business = business;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Until ClipboardChangedReceiver sets secureChanged, requests pass untouched to
        // lower-priority receivers.
        if (business.secureChanged && intent != null) {
            Logger.info("DefaultClipBusinessV29", "SecureClipboardDataResponder ");
            abortBroadcast();
            Logger.info("DefaultClipBusinessV29", "SecureClipboardDataResponder 111");

            final String respondAction = intent.getStringExtra("extra_respond_action");
            // The broadcast was already aborted, so a request without a reply action ends with no
            // answer.
            if (TextUtils.isEmpty(respondAction)) {
                return;
            }

            Intent it = new Intent(respondAction);

            ClipData clipData = business.clips[1];
            DefaultClipBusinessV29.putClipIntoIntent(it, clipData);
            DefaultClipBusinessV29.putEventDataIntoIntent(it, business.eventData);
            it.putExtra("extra_latest", business.clipSource);

            business.context.sendBroadcast(it);
        }
    }

}

/*
 * Records secure-clipboard change broadcasts in the shared DefaultClipBusinessV29 object. Each
 * broadcast's clip goes into slot 1 and its event data is kept as well. When the share-secure mode
 * bit is set, the event either triggers isolation or the clip is staged as pending, and listeners
 * are notified.
 */
package com.garsadex.sandbox.business.clipboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.common.event.SandboxEventCallback;
import com.garsadex.sandbox.config.FeatureConfig;
import com.garsadex.sandbox.log.Logger;

class ClipboardChangedReceiver extends BroadcastReceiver {

    final DefaultClipBusinessV29 business;

    ClipboardChangedReceiver(DefaultClipBusinessV29 business) {
        this.business = business;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.info("DefaultClipBusinessV29", "Secure Clipboard Changed: " +
                SandboxManager.getContext().getPackageName());

        business.secureChanged = true;

        business.clips[1] =
                DefaultClipBusinessV29.getClipFromIntent(intent);

        // Source 1 matches slot clips[1]. SystemClipboardHandler writes 0 for the system slot, and
        // SecureClipboardDataResponder sends this value as "extra_latest".
        business.clipSource = 1;

        business.eventData = DefaultClipBusinessV29.getEventDataFromIntent(intent);

        // Without the share-secure bit the clip is only recorded: nothing is staged or notified.
        if ((business.config.getMode() & FeatureConfig.MODE_SHARE_SECURE) != 0) {
            if (SandboxEventCallback.needIsolateForEvent(
                    SandboxEventCallback.Event.ISOLATE_EVENT_PASTEBOARD_IN,
                    business.eventData)) {
                Logger.info("DefaultClipBusinessV29", "ClipboardChanged needIsolateForEvent, ture");
                business.isolateClipboard();

            } else {
                Logger.info("DefaultClipBusinessV29", "ClipboardChanged needIsolateForEvent, false");
                business.pendingClip  = business.clips[1];
            }

            business.notifyClipboardChanged();
        }
    }
}

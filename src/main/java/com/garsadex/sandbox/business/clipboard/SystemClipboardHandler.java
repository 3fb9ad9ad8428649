/*
 * Handles message code 1 by storing the current system clipboard in slot 0 and marking the system
 * as latest source. When the paste-in mode bit is set, it also stages that clip as pending and
 * notifies listeners.
 */
package com.garsadex.sandbox.business.clipboard;

import android.os.Handler;
import android.os.Message;

import com.garsadex.sandbox.config.FeatureConfig;
import com.garsadex.sandbox.log.Logger;

class SystemClipboardHandler extends Handler {

    final DefaultClipBusinessV29 business;

    SystemClipboardHandler(DefaultClipBusinessV29 business) {
        this.business = business;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other message code is ignored.
        if (msg.what == 1) {
            Logger.info("DefaultClipBusinessV29", "System Clipboard Changed");

            Logger.info("DefaultClipBusinessV29","handleMessage "
                    + business.readSystemClipboard());
            business.clips[0] = business.readSystemClipboard();
            business.clipSource = 0;

            // Without the paste-in bit the clip is recorded but never staged.
            if ((business.config.getMode() & FeatureConfig.MODE_PASTE_IN) != 0) {
                business.pendingClip = business.clips[0];
                business.notifyClipboardChanged();
            }
        }
    }
}

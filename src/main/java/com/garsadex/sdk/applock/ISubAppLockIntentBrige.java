package com.garsadex.sdk.applock;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Supplied by the sub app: builds the intent that opens the host app's lock screen.
 */
public interface ISubAppLockIntentBrige {
    Intent getHostIntent(WeakReference<Activity> activity);
}

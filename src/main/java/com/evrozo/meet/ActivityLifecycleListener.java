/*
 * Keeps activity bookkeeping in step with the Android lifecycle: each created activity is handed
 * to the AppManager singleton and dropped again when destroyed, while start and stop events move a
 * counter shared with MyApplication. Pause, resume and state-save events do nothing.
 */
package com.evrozo.meet;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.evrozo.meet.util.AppManager;

/**
 * Activity 活动期
 */
class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
	final MyApplication application;

	ActivityLifecycleListener(MyApplication application) {
		this.application = application;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		AppManager.getInstance().addActivity(activity);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		AppManager.getInstance().removeActivity(activity);
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
		// Static state shared with MyApplication; a value of zero means no activity is between
		// onStart and onStop.
		MyApplication.activityStartCount++;
	}

	@Override
	public void onActivityStopped(Activity activity) {
		MyApplication.activityStartCount--;
	}
}

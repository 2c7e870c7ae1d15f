/*
 * Turns a target activity class or class name into an Intent bound to one activity, and wraps it
 * in an AndroidNavigation that starts nothing until navigate() is called. Forward and redirect use
 * a plain intent. Backward adds clear-top and single-top flags. Only a redirect finishes the
 * current activity, once the target has been started.
 */
package org.galbetix.android.component;

import android.app.Activity;
import android.content.Intent;

/** The default NavigationBuilder: navigates from the given activity. */
public class DefaultAndroidNavigation implements NavigationBuilder {

	private final Activity activity;

	public DefaultAndroidNavigation(Activity activity) {
		this.activity = activity;
	}

	public AndroidNavigation forward(Class<?> targetType) {
		return new AndroidNavigation(new Intent(activity, targetType), false);
	}

	public AndroidNavigation forward(String target) {
		return new AndroidNavigation(named(target), false);
	}

	public AndroidNavigation backward(Class<?> targetType) {
		return back(new Intent(activity, targetType));
	}

	public AndroidNavigation backward(String target) {
		return back(named(target));
	}

	public AndroidNavigation redirect(Class<?> targetType) {
		return new AndroidNavigation(new Intent(activity, targetType), true);
	}

	public AndroidNavigation redirect(String target) {
		return new AndroidNavigation(named(target), true);
	}

	private Intent named(String target) {
		// setClassName with a Context takes the package from the activity, so the name is only the
		// class part within the activity's own package.
		return new Intent().setClassName(activity, target);
	}

	private AndroidNavigation back(Intent intent) {
		// With both flags, if the target already runs in the task, the activities above it are
		// closed and the existing instance gets this intent instead of a new copy being created.
		return new AndroidNavigation(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), false);
	}

	/** A navigation to one target. */
	public class AndroidNavigation {

		private final Intent intent;
		private final boolean finish;

		AndroidNavigation(Intent intent, boolean finish) {
			this.intent = intent;
			this.finish = finish;
		}

		/** Starts the target; a redirect also finishes the current activity. */
		public void navigate() {
			activity.startActivity(intent);
			// Finishing comes after startActivity, so the current activity leaves the back stack
			// only once the target has been launched.
			if (finish) activity.finish();
		}
	}
}

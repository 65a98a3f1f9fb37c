/*
 * Maps the width seek bar to the maxChars preference, saving it and updating the label on every
 * progress change.
 */
package com.welmelor.asciitextart;

import android.app.Activity;
import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

final class MaxCharsSeekListener implements SeekBar.OnSeekBarChangeListener {

	final FontFragment fragment;
	final Preferences settings;
	final Activity activity;
	final TextView label;
    
    MaxCharsSeekListener(FontFragment fragment, Preferences settings, Activity activity, TextView label) {
    	this.fragment = fragment;
    	this.settings = settings;
    	this.activity = activity;
    	this.label = label;
    }

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress 0 to 96 gives 24 to 120 characters; e.g. progress 16 gives 40.
		settings.maxChars = 24 + progress;
		activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putInt("maxChars", settings.maxChars).commit();
		label.setText(settings.getMaxChars(activity) + " " + activity.getString(R.string.label_chars));
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		// Re-rendering every font waits until the drag ends instead of running on each progress
		// step.
		fragment.refreshViews(false);
	}

}

/*
 * Saves the alignment switch state as a preference and re-renders the font previews with it.
 */
package com.welmelor.asciitextart;

import android.app.Activity;
import android.content.Context;
import android.widget.CompoundButton;

final class AlignSwitchListener implements CompoundButton.OnCheckedChangeListener {

	final FontFragment fragment;
	final Preferences settings;
	final Activity activity;
    
    AlignSwitchListener(FontFragment fragment, Preferences settings, Activity activity) {
    	this.fragment = fragment;
    	this.settings = settings;
    	this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checked stores 1, which FontFragment treats as centered; unchecked stores 0, which is
		// left-aligned.
		settings.align = isChecked ? 1 : 0;
		activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putInt("align", settings.align).commit();
		// Passing false re-renders every font's text, not only its size.
		fragment.refreshViews(false);
    }
}

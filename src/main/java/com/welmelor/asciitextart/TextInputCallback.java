/*
 * Receives the text chosen in the input dialog, shows it in the fragment's text field, saves it to
 * the "prefs" preferences and re-renders every font.
 */
package com.welmelor.asciitextart;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

final class TextInputCallback implements ShareDialog.Listener  {

	final FontFragment fragment;
	final AppGlobal app;
	final Activity activity;
    
    TextInputCallback(FontFragment fragment, AppGlobal app, Activity activity) {
    	this.fragment = fragment;
    	this.app = app;
    	this.activity = activity;
    }

	@Override
	public final void onSelected(String selected) {
		View view = fragment.getView();
		TextView textView = (TextView)view.findViewById(R.id.textView1);
		textView.setText(selected);
		
		Preferences settings = app.preferences;
		settings.text = selected;
		// Both the in-memory field and the stored value are updated, and commit writes before
		// re-rendering starts.
		activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("text", settings.text).commit();
        fragment.refreshViews(false);
	}
}

/*
 * Handles taps inside the share dialog: one of three layouts picks share option 1, 2 or 3 for the
 * text and infoName, and the dialog closes after any tap.
 */
package com.welmelor.asciitextart;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class TextClickListener implements View.OnClickListener  {

	final Dialog dialog;
	final Activity activity;
	final String infoName, text;
    
    TextClickListener(Activity activity, String text, String infoName, Dialog dialog) {
    	this.activity = activity;
    	this.text = text;
    	this.infoName = infoName;
    	this.dialog = dialog;
    }

	@Override
	public final void onClick(View view) {
	    int option = 0;
	    // Any other view id leaves option 0, so nothing is shared but the dialog still closes.
	    if (view.getId() == R.id.LinearLayout1) option = 1; else if (view.getId() == R.id.LinearLayout2) option = 2; else if (view.getId() == R.id.LinearLayout3) option = 3;
	    if (option > 0) ShareUtil.share(activity, text, option, infoName);
	    
	    dialog.dismiss();
	}
}

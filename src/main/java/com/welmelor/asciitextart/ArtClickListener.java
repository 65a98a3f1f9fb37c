/*
 * Opens the share dialog for a tapped art view, passing its shown text and its infoName; the view
 * must be an ArtTextView or the cast fails.
 */
package com.welmelor.asciitextart;

import android.view.View;
import android.widget.TextView;

final class ArtClickListener implements View.OnClickListener  {

	final ArtFragment fragment;
    
    ArtClickListener(ArtFragment fragment) {
    	this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
		TextView textView = (TextView)view;
		String text = textView.getText().toString();
		String infoName = ((ArtTextView)view).infoName;
		
		ShareDialog.show(fragment.getActivity(), text, infoName);
    }
}

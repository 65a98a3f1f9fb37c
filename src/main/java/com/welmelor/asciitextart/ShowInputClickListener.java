/*
 * Opens the text input dialog when the text field itself is tapped, the same action the button
 * performs.
 */
package com.welmelor.asciitextart;

import android.view.View;

final class ShowInputClickListener implements View.OnClickListener  {

	final FontFragment fragment;
    
    ShowInputClickListener(FontFragment fragment) {
    	this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
    	FontFragment.openTextInput(fragment);
    }
}

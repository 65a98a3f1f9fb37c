/*
 * Opens the text input dialog for its fragment when the button is tapped, the same action as
 * tapping the text field.
 */
package com.welmelor.asciitextart;

import android.view.View;

final class ShowInputButtonListener implements View.OnClickListener  {

	final FontFragment fragment;
    
    ShowInputButtonListener(FontFragment fragment) {
    	this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
    	FontFragment.openTextInput(fragment);
    }
}

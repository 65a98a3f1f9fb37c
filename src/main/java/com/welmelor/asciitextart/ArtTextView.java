package com.welmelor.asciitextart;

import android.content.Context;
import android.widget.TextView;

public final class ArtTextView extends TextView {
	
	public String infoName = "";
	
	/**
	 * infoName is kept in the field only; the constructor does not pass it to setText.
	 */
	public ArtTextView(Context context, String infoName) 
	{
		super(context);
		this.infoName = infoName;
	}

}

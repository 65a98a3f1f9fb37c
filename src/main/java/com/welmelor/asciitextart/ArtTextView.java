package com.welmelor.asciitextart;

import android.content.Context;
import android.widget.TextView;

public final class ArtTextView extends TextView {
	
	public String text = "";
	
	/**
	 * textArt is kept in the field only; the constructor does not pass it to setText.
	 */
	public ArtTextView(Context context, String textArt) 
	{
		super(context);
		this.text = textArt;
	}

}

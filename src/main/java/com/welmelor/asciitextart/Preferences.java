/*
 * Holds the user's settings in memory for the whole app, filled from the prefs SharedPreferences
 * file by the first getter call. When loaded is false, a getter loads all four values at once, and
 * later calls read only the fields. Fields written directly, as adjustZoom does with zoomSize, are
 * not reloaded. The defaults given to the reader are 10 for zoom, 50 for max chars, 0 for
 * alignment and the text_default string for the text.
 */
package com.welmelor.asciitextart;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.welmelor.asciitextart.util.SharedPreferenceReader;

/**
 * Holds the app preferences, loaded lazily from the shared preferences
 */
public final class Preferences {

    private final int reserved = 0;
    boolean loaded = false;

    //Parameters

    /**
     * Current art selected
     */
    String text = "";
    /**
     * Zoom
     */
    int zoomSize = 10;
    /**
     * Max chars to show
     */
    int maxChars = 50;
    /**
     * Alignment
     */
    int align = 0;

    final void load(Activity activity)
    {

        //Load from local
        SharedPreferences p = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        this.text = SharedPreferenceReader.readString(p, "text", activity.getString(R.string.text_default));
        this.zoomSize = SharedPreferenceReader.readInt(p, "zoomSize", 10);
        this.maxChars = SharedPreferenceReader.readInt(p, "maxChars", 50);
        this.align = SharedPreferenceReader.readInt(p, "align", 0);

        this.loaded = true;
    }

    public final String getText(Activity activity){
        if (!this.loaded) load(activity);
        return this.text;
    }
    /**
     * The stored zoom is an int and is returned widened to float.
     */
    public final float getZoomSize(Activity activity){
        if (!this.loaded) load(activity);
        return this.zoomSize;
    }
    public final int getMaxChars(Activity activity){
        if (!this.loaded) load(activity);
        return this.maxChars;
    }

    public final int getAlign(Activity activity){
        if (!this.loaded) load(activity);
        return this.align;
    }

}

/*
 * Lists the files in the assets "flf" folder and parses each into a FigletFont named after its
 * file name without extension, returning them in listing order. FontFragment pairs this list with
 * its views by index, so that order matters.
 */
package com.welmelor.asciitextart;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.welmelor.asciitextart.util.MarketLauncher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class FontLoader {

	ArrayList<FigletFont> fonts = null;
	private boolean loaded = false;
	
	public final ArrayList<FigletFont> loadFonts(final Activity activity)
    {
		if (!loaded) {
	        String fileNames[];
	        
            try{
            	fileNames = activity.getAssets().list("flf");
            } catch (Exception e) {
            	// If the folder cannot be listed, the error is logged and shown, and the field is
            	// returned as it stands: null when no list was built before.
            	Log.d("@@@ ASCII Text Art", "Error : " + e.toString());
            	MarketLauncher.showMessage(activity, "Error : " + e.toString());
            	return fonts;
            }
            
            fonts = new ArrayList<FigletFont>();
	        	
	        for (int i = 0; i < fileNames.length; i++) {
	        	try {
	        		String fontFile = fileNames[i];
	        		ArrayList<String> lines = readLines(activity, "flf/" + fontFile);
	        		FigletFont font = new FigletFont(lines);
	        		// A file name with no dot makes substring throw, and the catch below skips
	        		// that font, as it does any file that fails to parse.
	        		font.fontName = fontFile.substring(0, fontFile.lastIndexOf('.'));
	        		fonts.add(font);
	        	} catch (Exception e) { 
	        		Log.d("@@@ ASCII Text Art", "Error : " + e.toString());
	        	}
	        }
		}
        
        return fonts;
    }

    private static ArrayList<String> readLines(Context context, String resource) throws IOException
    {
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(resource)));
        ArrayList<String> lines = new ArrayList<String>();
        for (String next = reader.readLine(); next != null; next = reader.readLine())
            lines.add(next);

        reader.close();
        return lines;
    }
}

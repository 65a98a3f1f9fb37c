package com.welmelor.asciitextart;

import android.app.Activity;
import android.util.Log;

import com.renbetix.catalog.StringUtils;
import com.welmelor.asciitextart.util.MarketLauncher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Used to load the ascii art from the file
 */
public final class ArtCatalog {

    //Art properties
    private ArrayList<String>artLines = null;
    private boolean loaded = false;

    /**
     * Reads txt/all.txt once, and later calls return the cached list. Blocks are split on empty
     * lines and every line keeps a trailing newline, e.g. "A", "B", "", "C" gives ["A\nB\n",
     * "C\n"].
     */
    public final ArrayList<String> loadArt(Activity activity)
    {
        if (loaded == false)
        {
            // Set before reading, so a failed read is not retried and its error list is returned
            // from then on.
            loaded = true;

            try {
                BufferedReader fileReader = new BufferedReader(new InputStreamReader(activity.getAssets().open("txt/all.txt")));
                String inputLine;
                ArrayList<String> loadedLines = new ArrayList<>();
                StringBuilder builder = new StringBuilder(); //Use a string builder for speed
                inputLine = fileReader.readLine();
                //Concat the art by empty blocks
                while (inputLine != null) {
                    //An empty line ends the current block
                    if (StringUtils.isEmpty(inputLine))
                    {
                        //This is the end of a block,store and restart
                        loadedLines.add(builder.toString());
                        // Back-to-back empty lines store empty blocks.
                        builder.setLength(0); //Reset
                    }else
                    {
                        //Append the line!
                        builder.append(inputLine);
                        builder.append("\n");
                    }
                    //Into the next line
                    inputLine = fileReader.readLine();
                }
                //Always add this
                loadedLines.add(builder.toString());
                // The last block is added even when empty, so a file ending in an empty line gives
                // a trailing empty entry.
                fileReader.close();
                this.artLines = loadedLines;
            } catch (Exception e) {
                // On any failure the list holds a single error line in place of the art.
                Log.d("@@@ ASCII Text Art", "Error : " + e.toString());
                MarketLauncher.showMessage(activity,"Error : " + e.toString());
                //Something went wrong, should not happen... but in fact
                this.artLines = new ArrayList<>();
                artLines.add("Error : " + e.toString());
            }
        }
        return this.artLines;
    }

}

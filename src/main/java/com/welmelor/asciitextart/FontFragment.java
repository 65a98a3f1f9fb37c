/*
 * Renders the saved text in every loaded FIGlet font, each as a fixed-size title view followed by
 * a clickable art view in the scroll layout. onViewCreated fills the text field, switch and seek
 * bar from Preferences and attaches listeners that save changes and call refreshViews back.
 * refreshViews builds the views once per created view and then reuses them by index, so entry p of
 * fontViews must stay paired with font p of the loaded list. wrapText does the greedy word wrap
 * and the alignment.
 */
package com.welmelor.asciitextart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class FontFragment extends android.support.v4.app.Fragment implements Refreshable {

	private OnFragmentInteractionListener listener;
	
	/**
	 * Pixel size of the 2dp dimension, set in onAttach; art views get twice this as their bottom
	 * margin.
	 */
	private int margin = 2;

    /**
     * Holds only the art views, in font order; title views are not kept, so zoom changes never
     * resize them.
     */
    ArrayList<TextView> fontViews = null;

    /**
     * One listener is shared by every art view; it reads each clicked view's own text and
     * infoName.
     */
    View.OnClickListener clickListener = new FontClickListener(this);
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_fragment_ascii_text, container, false);
		// A new view gets new font views; the old ones belong to the old layout.
		fontViews = null;
        return view;
    }
	
	@Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
    	
		final Activity activity = getActivity();
		AppGlobal app = (AppGlobal)activity.getApplicationContext();
		Preferences pref = app.preferences;

		// add a listener to the text input control
		TextView textView1 = (TextView)getView().findViewById(R.id.textView1);
		textView1.setText(pref.getText(activity));
		textView1.setOnClickListener(new ShowInputClickListener(this));
		
		// add a listener to the button
		Button boton1 = (Button)getView().findViewById(R.id.button1);
		boton1.setOnClickListener(new ShowInputButtonListener(this));
		
		// alignment switch
        Switch switch1 = (Switch)getView().findViewById(R.id.switch1);
        // A stored 1 means centered; refreshViews treats only 0 as left-aligned.
        switch1.setChecked(pref.getAlign(activity) == 1);
		switch1.setOnCheckedChangeListener(new AlignSwitchListener(this, pref, activity));
		
		TextView textView2 = (TextView)getView().findViewById(R.id.textView2);
		textView2.setText(pref.getMaxChars(activity) + " " + activity.getString(R.string.label_chars));
		
		SeekBar seekBar1 = (SeekBar)getView().findViewById(R.id.seekBar1);
		// Progress 0 to 96 maps to 24 to 120 characters; e.g. a saved limit of 80 gives progress
		// 56.
		seekBar1.setMax(96);
		seekBar1.setProgress(pref.getMaxChars(activity) - 24);
		seekBar1.setOnSeekBarChangeListener(new MaxCharsSeekListener(this, pref, activity, textView2));

        // update the views of the app
        refreshViews(false);
    }
	
	@Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement this interface, or attaching fails with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        margin = context.getResources().getDimensionPixelSize(R.dimen.margin2dp);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Greedy wrap: each word is rendered onto the current block, and if that makes the block wider
     * than maxChars the block is flushed and the word starts a new one. A single word wider than
     * maxChars is still kept, because the check needs a non-empty line. Runs of spaces act as one
     * separator, and text of only spaces gives an empty result.
     */
    private static String wrapText(FigletFont font, String text, boolean leftAlign, int maxChars)
    {
        String rv = "";
        String line = "";

        try {
            StringTokenizer st = new StringTokenizer(text, " ");
            String nextword;

            while (st.hasMoreElements()) {
                nextword = st.nextToken();

                // Words after the first on a line get a leading space glyph; e.g. with maxChars
                // 40, a 30-column block that grows to 45 columns with the next word is flushed
                // first.
                String s = font.renderText(line, line.length() == 0 ? nextword : (" " + nextword));
                // the word does not fit: flush the current line and start a new one
                if ((FigletFont.maxLineWidth(s) > maxChars) && (line.length() > 0)) {
                    // line already ends in a newline, so the extra one leaves a blank row between
                    // blocks when left-aligned; centered output loses it because indent skips
                    // empty lines.
                    rv = FigletFont.appendAligned(rv, line + "\n", leftAlign, maxChars);
                    line = font.renderText("", nextword);
                } else
                    line = s;
            }

            if (line.length() > 0)
                rv = FigletFont.appendAligned(rv, line + "\n", leftAlign, maxChars);

        } catch (Exception e) {
            // Any exception during wrapping shows as this error string in that font's view instead
            // of art.
            rv = "ERROR: " + e.toString();
            Log.d("@@@ ASCII Text Art", "error: " + e.toString());
        }

        return rv;

    }
    
    /**
     * With onlyChangeSize true only the text size of existing views changes; false re-renders
     * every font from the current text, alignment and width. The first call after onCreateView
     * builds all views whatever the flag.
     */
    void refreshViews(boolean onlyChangeSize) {
    	Activity activity = getActivity();
    	AppGlobal app = (AppGlobal)activity.getApplicationContext();

        String text = app.preferences.getText(activity);
        // remove accents and other non-ASCII characters
        text = Normalizer.normalize(text, Normalizer.Form.NFD);
    	// The NFD step above splits accented letters into a base letter and combining marks, so
    	// this keeps the base, e.g. "é" becomes "e"; what remains fits the 256-entry glyph table.
    	text = text.replaceAll("[^\\p{ASCII}]", "");

		float zoomSize = app.preferences.getZoomSize(activity);
		int align = app.preferences.getAlign(activity);
		boolean alignLeft = align == 0;
		int maxChars = app.preferences.getMaxChars(activity);
    	
    	// The first call for each new view builds a title and an art view per font; later calls
    	// reuse the views and only resize or re-render them.
    	if (fontViews == null) {
    		// load the views, one TextView by font

            // load the fonts
    		fontViews = new ArrayList<TextView>();

            // loadFonts returns null when the asset folder cannot be listed; fontViews then stays
            // empty but non-null, so later calls have nothing to update.
            ArrayList<FigletFont> fonts = app.helper.loadFonts(activity);
            if (fonts != null) {
                for (int i = 0; i < fonts.size(); i++) {
                    FigletFont font = fonts.get(i);
                    String ascii = wrapText(font, text, alignLeft, maxChars);

                    LinearLayout layoutScroll = (LinearLayout) getView().findViewById(R.id.linearViewScroll);

                    // create and add the new view to the main layout

                    // create and add the TextView that contains the font name
                    String fontName = font.fontName;

                    TextView textTitle = new TextView(activity);
                    textTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    textTitle.setTypeface(Typeface.create("monospace", Typeface.NORMAL));
                    textTitle.setText(fontName);
                    textTitle.setTextSize(16);
                    layoutScroll.addView(textTitle);

                    // create and add the TextView that contains the ASCII text
                    String infoName = "Font." + fontName;

                    ArtTextView view = new ArtTextView(activity, infoName);
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, margin * 2); //left, top, right, bottom
                    view.setLayoutParams(layoutParams);
                    view.setTypeface(Typeface.create("monospace", Typeface.NORMAL));
                    view.setText(ascii);
                    view.setHorizontallyScrolling(true);
                    view.setTextSize(zoomSize);
                    view.setBackgroundColor(0xffd5eeff);
                    view.setMovementMethod(new ScrollingMovementMethod());

                    view.setOnClickListener(this.clickListener);

                    layoutScroll.addView(view);
                    fontViews.add(view);
                }
            }
    	} else {
    		// update zoom size or text modified of all the views
            ArrayList<FigletFont> fonts = app.helper.loadFonts(activity);

    		for (int p = 0; p < fontViews.size(); p++) {
    			if (onlyChangeSize) {
                    fontViews.get(p).setTextSize(zoomSize);
                } else {
                    if (fonts != null) {
                        // Fonts are matched to views by position; a view with no font at its index
                        // keeps its old text.
                        if ((p >= 0) && (p < fonts.size())) {
                            FigletFont font = fonts.get(p);
                            String ascii = wrapText(font, text, alignLeft, maxChars);
                            fontViews.get(p).setText(ascii);
                        }
                    }
                }
    		}
    	}
    }

    @Override
    public final void refresh() {
		// The Refreshable path only applies the zoom size; text changes arrive through listeners
		// calling refreshViews(false).
		refreshViews(true);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnFragmentInteractionListener {
    }
    
    /**
     * Opens the text input dialog prefilled with the saved text; TextInputCallback then stores the
     * chosen text and re-renders. The dialog task is posted through runOnUiThread.
     */
    static void openTextInput(FontFragment fragment) {
    	Activity activity = fragment.getActivity();
    	AppGlobal app = (AppGlobal)activity.getApplicationContext();
    	
    	TextInputCallback callback = new TextInputCallback(fragment, app, activity);

		InputDialogTask inputDialogTask = new InputDialogTask(
				activity,
                activity.getString(R.string.text_input_title),
                activity.getString(R.string.text_input_hint),
                app.preferences.getText(activity), 
                callback);
		
		activity.runOnUiThread(inputDialogTask);
    }
}

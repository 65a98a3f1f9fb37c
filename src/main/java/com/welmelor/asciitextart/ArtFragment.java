package com.welmelor.asciitextart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each catalog art in its own clickable, scrollable monospace view.
 */
public class ArtFragment extends android.support.v4.app.Fragment implements Refreshable {

	private OnFragmentInteractionListener listener;

	private int margin = 2;

    ArrayList<TextView> artViews = null;

    View.OnClickListener clickListener = new ArtClickListener(this);

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_fragment_ascii_art, container, false);
		// A new view gets new art views; the old ones belong to the old layout.
		artViews = null;
        return view;
    }
	
	@Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

        // update the views of the app
        updateTextSizes();
    }
	
	/**
	 * The host context must implement OnFragmentInteractionListener, or a RuntimeException is
	 * thrown. margin is the pixel size of margin2dp, and 2 until then.
	 */
	@Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        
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
    
    // create the TextView's with ASCII Arts, or update their sizes
    private void updateTextSizes() {
    	Activity activity = getActivity();
    	AppGlobal app = (AppGlobal)activity.getApplicationContext();
    	
    	float zoomSize = app.preferences.getZoomSize(activity);
    	
    	if (artViews == null) {
    		// load the views, one TextView by art
    		artViews = new ArrayList<TextView>();

    		// load the arts
			ArrayList<String> arts = app.artCatalog.loadArt(activity);

            for (int i = 0; i < arts.size(); i++) {
            	// infoName is "Art." plus the catalog index, e.g. "Art.3" for the fourth art.
            	String infoName = "Art." + i;
            	
            	LinearLayout layoutScroll = (LinearLayout)getView().findViewById(R.id.linearViewScroll);
  
            	String ascii = arts.get(i);
            	
            	// create and add the new view to the main layout
            	ArtTextView view = new ArtTextView(activity, infoName);

            	LinearLayout.LayoutParams layoutParams =
            			new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            	// Only a bottom gap of twice margin separates consecutive arts.
            	layoutParams.setMargins(0, 0, 0, margin * 2); //left, top, right, bottom
            	
            	view.setLayoutParams(layoutParams);
            	// Monospace keeps ASCII columns aligned; horizontal scrolling with the scrolling
            	// movement method keeps lines unwrapped and scrollable.
            	view.setTypeface(Typeface.create("monospace", Typeface.NORMAL));
            	view.setText(ascii);
            	view.setHorizontallyScrolling(true);
            	view.setTextSize(zoomSize);
            	view.setBackgroundColor(0xffd5eeff);
            	view.setMovementMethod(new ScrollingMovementMethod());

                // Every view shares one listener, which opens ShareDialog for the clicked view.
                view.setOnClickListener(this.clickListener);

        		layoutScroll.addView(view);
        		artViews.add(view);
			}
    	} else {
    		// update zoom size of all the views
    		for (int p = 0; p < artViews.size(); p++) {
    			artViews.get(p).setTextSize(zoomSize);
    		}
    	}
    }

    @Override
    public final void refresh() {
    	updateTextSizes();
    }
    
    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnFragmentInteractionListener {
    }

}

/*
 * Shows a dialog with no title, built from the share selector layout, and sends clicks on its
 * three rows and its button to a single TextClickListener. That listener is given the text,
 * infoName and the dialog itself. Listener is the callback type InputDialogTask uses to return the
 * entered text through onSelected.
 */
package com.welmelor.asciitextart;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

public final class ShareDialog {

    //Base listener to handle Action Dialog clicks
    public interface Listener {

        void onSelected(String option);

    }

    public static void show(Activity activity, final String text, final String infoName){

        final Dialog dialog = new Dialog(activity);
        // Use the share selector layout
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_share_selector);

        final TextClickListener listener = new TextClickListener(activity, text, infoName, dialog);
        ((LinearLayout)dialog.findViewById(R.id.LinearLayout1)).setOnClickListener(listener);
        ((LinearLayout)dialog.findViewById(R.id.LinearLayout2)).setOnClickListener(listener);
        ((LinearLayout)dialog.findViewById(R.id.LinearLayout3)).setOnClickListener(listener);
        ((Button)dialog.findViewById(R.id.Button1)).setOnClickListener(listener);
        // Show dialog
        dialog.show();
    }

}

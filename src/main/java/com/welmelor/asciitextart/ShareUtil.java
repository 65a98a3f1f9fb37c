/*
 * Sends text out of the app in one of three ways chosen by type: 1 shares it, wrapped in triple
 * backticks, to the package named by whatsAppPackage; 2 shares it plain through a chooser; 3
 * copies it to the clipboard with the label ascii. Any other type does nothing, but the analytics
 * event still fires. Its category is ASCIITextArt.Share plus the type number, such as
 * ASCIITextArt.Share3 for a copy, and name is the action. Exceptions are caught and shown as a
 * message.
 */
package com.welmelor.asciitextart;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.welmelor.asciitextart.util.MarketLauncher;

public final class ShareUtil {

    private static String whatsAppPackage = "com.whatsapp";

    public static void share(Activity activity, String text, int type, String name){

        try {

            if(type == 1) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, "```" + text + "```");
                intent.setPackage(whatsAppPackage);
                activity.startActivity(Intent.createChooser(intent,
                        activity.getResources().getString(R.string.but_text_share)));

            }else if(type == 2) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, text);
                activity.startActivity(Intent.createChooser(intent,
                        activity.getResources().getString(R.string.but_text_share)));

            }else if(type == 3) {
                ClipboardManager clipboard = (ClipboardManager)activity
                        .getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData clip = ClipData.newPlainText("ascii", text);
                clipboard.setPrimaryClip(clip);

            }

            ((AppGlobal)activity.getApplicationContext()).trackEvent("ASCIITextArt.Share" + type, name);

        }catch(Exception e){
            MarketLauncher.showMessage(activity,"ERROR: " + e.toString());
        }
    }
}

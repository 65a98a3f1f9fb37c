/*
 * When the Help screen's button is tapped, starts an email to the support address through
 * EmailHelper, passing the app name from resources as the third argument.
 */
package com.welmelor.asciitextart;

import android.view.View;

import com.welmelor.asciitextart.util.EmailHelper;

final class HelpEmailListener implements View.OnClickListener {

    final HelpActivity helpActivity;

    HelpEmailListener(HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onClick(View v) {
        String email = "support@app.example";

        String[] recipients = new String[]{email,};
        EmailHelper.sendEmail(this.helpActivity, recipients, helpActivity.getString(R.string.app_name));
    }
}

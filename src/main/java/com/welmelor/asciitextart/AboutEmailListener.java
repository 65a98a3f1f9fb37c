/*
 * When the About screen's floating button is tapped, starts an email to the support address
 * through EmailHelper, passing the app name from resources as the third argument.
 */
package com.welmelor.asciitextart;

import android.view.View;

import com.welmelor.asciitextart.util.EmailHelper;

final class AboutEmailListener implements View.OnClickListener {

    final AboutActivity aboutActivity;

    AboutEmailListener(AboutActivity aboutActivity) {
        this.aboutActivity = aboutActivity;
    }

    @Override
    public final void onClick(View v) {
        String email = "support@app.example";

        String[] recipients = new String[]{email,};
        EmailHelper.sendEmail(this.aboutActivity, recipients, aboutActivity.getString(R.string.app_name));
    }
}

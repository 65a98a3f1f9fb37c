/*
 * Handles the About screen's catalog button: calls MarketLauncher with an empty package name and
 * logs the event with the action _CATALOG instead of a package.
 */
package com.welmelor.asciitextart;

import android.view.View;

import com.welmelor.asciitextart.util.MarketLauncher;

final class AboutInHouseAdListener implements View.OnClickListener {

    final AboutActivity activity;
    final AppGlobal global;
    AboutInHouseAdListener(AboutActivity activity, AppGlobal global) {
        this.activity = activity;
        this.global = global;
    }

    @Override
    public final void onClick(View v) {
        MarketLauncher.openStoreListing(this.activity, "");
        global.trackEvent("ASCIITextArt.ShowInHouseAd","_CATALOG");
    }
}

/*
 * Opens the store listing for the promoted app's package and logs a ShowInHouseAd event whose
 * action is that package name. The promo it uses is the one AboutActivity picked.
 */
package com.welmelor.asciitextart;

import android.view.View;

import com.renbetix.catalog.PromoPicker;
import com.welmelor.asciitextart.util.MarketLauncher;

final class AboutAppButtonListener implements View.OnClickListener {

    final AboutActivity activity;
    final PromoPicker.PromoInfo info;
    AboutAppButtonListener(AboutActivity activity, PromoPicker.PromoInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final void onClick(View v) {
        MarketLauncher.openStoreListing(this.activity, info.packageName);
        ((AppGlobal)activity.getApplicationContext()).trackEvent("ASCIITextArt.ShowInHouseAd", info.packageName);
    }
}

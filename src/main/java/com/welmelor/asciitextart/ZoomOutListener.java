/*
 * Floating-button handler that calls adjustZoom(1). Any value other than 2 lowers the zoom one
 * step, down to at least 6.
 */
package com.welmelor.asciitextart;

import android.view.View;

final class ZoomOutListener implements View.OnClickListener {

    final MainActivity activity;

    ZoomOutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.adjustZoom(1);
    }
}

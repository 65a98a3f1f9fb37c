/*
 * Floating-button handler that calls adjustZoom(2), raising the zoom one step, up to at most 20.
 */
package com.welmelor.asciitextart;

import android.view.View;

final class ZoomInListener implements View.OnClickListener {

    final MainActivity activity;

    ZoomInListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.adjustZoom(2);
    }
}

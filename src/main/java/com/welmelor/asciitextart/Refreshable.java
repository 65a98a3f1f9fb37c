package com.welmelor.asciitextart;

/**
 * Common interface exposed by fragments implementing repaint
 */
public interface Refreshable {

    /**
     * MainActivity calls this after each zoom change so the view repaints at the new size.
     */
    void refresh();

}

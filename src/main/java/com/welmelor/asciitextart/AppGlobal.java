/*
 * Application subclass, created once per process. Its onCreate builds the shared ArtCatalog,
 * FontLoader and Preferences, which activities reach by casting getApplicationContext(). It also
 * owns a single analytics Tracker, created lazily by whichever of trackScreen or trackEvent runs
 * first. Both methods are synchronized on the application, so the tracker is built once even when
 * they are called from several threads.
 */
package com.welmelor.asciitextart;

import android.app.Application;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Root class for the application, holding shared state such as the ArtCatalog and the preferences
 */
public class AppGlobal extends Application {

    ArtCatalog artCatalog;
    FontLoader helper;
    Preferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();

        artCatalog = new ArtCatalog();
        helper = new FontLoader();
        preferences = new Preferences();
    }
    
    ////////////////////// Analytics ////////////////////

    private Tracker tracker = null;

    public final synchronized Tracker trackScreen(final String name)
    {
        if (tracker==null)
        {
            GoogleAnalytics instance = GoogleAnalytics.getInstance(this);
            if (instance!=null)
                tracker = instance.newTracker("UA-XXXXXXXX-X");
        }
        // A null or empty name sends nothing, but the tracker is still returned. The "&cd" screen
        // name set here stays on the tracker for the hits that follow.
        if (tracker!=null && !TextUtils.isEmpty(name))
        {
            tracker.set("&cd", name);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

        return tracker;
    }

    public final synchronized Tracker trackEvent(final String category, final String action)
    {
        if (tracker==null)
        {
            GoogleAnalytics instance = GoogleAnalytics.getInstance(this);
            if (instance!=null)
                tracker = instance.newTracker("UA-XXXXXXXX-X");
        }
        // The event is sent only when both category and action are non-empty; otherwise the call
        // only ensures that the tracker exists.
        if (tracker!=null && !TextUtils.isEmpty(category) && !TextUtils.isEmpty(action))
        {
            HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
            builder.set("&ec", category);
            builder.set("&ea", action);
            tracker.send(builder.build());
        }

        return tracker;
    }

}

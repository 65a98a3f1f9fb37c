package com.welmelor.asciitextart;

import android.app.Application;
import android.text.TextUtils;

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

    private com.google.android.gms.analytics.e tracker = null;

    /**
     * The tracker is created on first use and shared with trackEvent. synchronized keeps two
     * threads from building it twice. If no instance comes back, nothing is sent and creation is
     * tried again on the next call.
     */
    public final synchronized com.google.android.gms.analytics.e trackScreen(final String name)
    {
        if (tracker==null)
        {
            com.google.android.gms.analytics.b instance = com.google.android.gms.analytics.b.a(this);
            if (instance!=null)
                tracker = instance.a("UA-XXXXXXXX-X");
        }
        // An empty name sends nothing but still returns the tracker, which may be null.
        if (tracker!=null && !TextUtils.isEmpty(name))
        {
            tracker.a("&cd", name);
            tracker.a(new com.google.android.gms.analytics.c.a().a());
        }

        return tracker;
    }

    public final synchronized com.google.android.gms.analytics.e trackEvent(final String category, final String action)
    {
        if (tracker==null)
        {
            com.google.android.gms.analytics.b instance = com.google.android.gms.analytics.b.a(this);
            if (instance!=null)
                tracker = instance.a("UA-XXXXXXXX-X");
        }
        // Both category and action must be non-empty, or nothing is sent.
        if (tracker!=null && !TextUtils.isEmpty(category) && !TextUtils.isEmpty(action))
        {
            com.google.android.gms.analytics.c.b builder = new com.google.android.gms.analytics.c.b();
            builder.a("&ec", category);
            builder.a("&ea", action);
            tracker.a(builder.a());
        }

        return tracker;
    }

}

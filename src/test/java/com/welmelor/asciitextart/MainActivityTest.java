/*
 * Robolectric tests that drive MainActivity through its drawer, zoom buttons and back key, then
 * check the views, started intents, saved zoom and analytics hits that follow. Each test builds a
 * fresh activity with start(). Drawer taps go through tapDrawerItem: it opens the drawer without
 * animation and fires the menu action, then settle() advances the main looper so the closing slide
 * ends before any assertion. Started activities are read back in order from the ShadowActivity
 * queue.
 */
package com.welmelor.asciitextart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        // setupActivity takes the activity through create, start, resume and visible, so the
        // layout exists before any findViewById.
        return Robolectric.setupActivity(MainActivity.class);
    }

    /** Taps a drawer item as a user does; the menu item it tapped. */
    private static MenuItem tapDrawerItem(MainActivity activity, int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        MenuItem item = nav.getMenu().findItem(id);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening without animation sets the drawer fully open at once, so the item handler has a
        // really open drawer to close.
        drawer.openDrawer(GravityCompat.START, false);
        // Flag 0 routes the call to the NavigationView's item-selected listener, the same path a
        // real tap takes.
        nav.getMenu().performIdentifierAction(id, 0);
        settle(drawer);
        return item;
    }

    /** Lets the drawer's slide run to its end. */
    private static void settle(DrawerLayout drawer) {
        // 40 steps of 50 ms give two seconds of simulated time. computeScroll must run each step
        // because the drawer's slide only advances when it is called, and nothing draws here to
        // call it.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    @Test
    public void startShowsTextScreenWithDrawerToggleAndZoomButtons() {
        MainActivity activity = start();

        NavigationView nav = activity.findViewById(R.id.nav_view);
        // The first menu item being checked marks the text screen as the starting one.
        assertTrue(nav.getMenu().getItem(0).isChecked());
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
        assertNotNull(activity.findViewById(R.id.fab1));
        assertNotNull(activity.findViewById(R.id.fab2));
        assertEquals("Hello", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
        LinearLayout fonts = activity.findViewById(R.id.linearViewScroll);
        assertEquals(4, fonts.getChildCount());
        assertEquals(1, AnalyticsLog.hits("&cd=ASCIITextArt.Main", "&t=screenview"));
    }

    @Test
    public void zoomButtonsStepTextSizeWithinBoundsAndSaveIt() {
        MainActivity activity = start();
        // Child 1 of the font list is the rendering whose size the zoom buttons change.
        TextView rendering = (TextView) ((LinearLayout) activity.findViewById(R.id.linearViewScroll)).getChildAt(1);

        activity.findViewById(R.id.fab2).performClick();
        assertEquals(11f, rendering.getTextSize(), 0.01f);
        // Twenty more taps would pass 20 if unbounded, so expecting 20 shows fab2 stops at an
        // upper bound.
        for (int i = 0; i < 20; i++) activity.findViewById(R.id.fab2).performClick();
        assertEquals(20f, rendering.getTextSize(), 0.01f);
        // From 20, twenty taps of fab1 would reach 0, so expecting 6 shows a lower bound. The
        // saved zoomSize must hold that final 6.
        for (int i = 0; i < 20; i++) activity.findViewById(R.id.fab1).performClick();
        assertEquals(6f, rendering.getTextSize(), 0.01f);
        assertEquals(6, activity.getSharedPreferences("prefs", 0).getInt("zoomSize", 0));
    }

    @Test
    public void drawerSwitchesScreensAndOpensHelpAndAbout() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        ShadowActivity shadow = shadowOf(activity);

        MenuItem gallery = tapDrawerItem(activity, R.id.nav_gallery);
        // The text view is gone while the font list, with its 4 children, remains, so the gallery
        // layout replaced the text layout.
        assertNull(activity.findViewById(R.id.textView1));
        assertEquals(4, ((LinearLayout) activity.findViewById(R.id.linearViewScroll)).getChildCount());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The event's action is the tapped item's title and its category is ASCIITextArt.MenuItem.
        assertEquals(1, AnalyticsLog.hits("&ea=" + gallery.getTitle(), "&ec=ASCIITextArt.MenuItem"));

        tapDrawerItem(activity, R.id.nav_text);
        assertNotNull(activity.findViewById(R.id.textView1));

        tapDrawerItem(activity, R.id.nav_help);
        // getNextStartedActivity removes the intent it returns, so each assertion sees the
        // activity started by the tap just before it.
        assertEquals(HelpActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tapDrawerItem(activity, R.id.nav_quarzo);
        assertEquals(AboutActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // Four menu events are expected here: gallery, text, help and about.
        assertEquals(4, AnalyticsLog.hits("&ec=ASCIITextArt.MenuItem"));
    }

    @Test
    public void drawerShareAndRateSendTheAppsStoreLink() {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        String pack = activity.getPackageName();

        tapDrawerItem(activity, R.id.nav_share);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ASCII Text Art", share.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith("\"ASCII TEXT ART\" "));
        assertTrue(body, body.contains("details?id=" + pack));

        // A market app is there: the market link; none: the web store
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("market", "Market"));
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("market", "Market"),
                filter("market"));
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("web", "Browser"));
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("web", "Browser"),
                filter("http"));
        // With this set, startActivity throws when no registered activity matches, so the rate
        // action's choice between market and web link actually gets tested.
        shadowOf(activity.getApplication()).checkActivities(true);
        tapDrawerItem(activity, R.id.nav_rate);
        assertEquals("market://details?id=" + pack, shadow.getNextStartedActivity().getDataString());

        // With the market activity removed, only the http filter can match the rate intent.
        shadowOf(activity.getPackageManager()).removeActivity(new ComponentName("market", "Market"));
        tapDrawerItem(activity, R.id.nav_rate);
        assertEquals("http://play.google.com/store/apps/details?id=" + pack, shadow.getNextStartedActivity().getDataString());
    }

    private static IntentFilter filter(String scheme) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // startActivity adds CATEGORY_DEFAULT to implicit intents, so a filter without it would
        // match nothing.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        return filter;
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);

        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only starts closing the drawer, and settle lets the slide finish.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        // With the drawer closed, back falls through to the default handling, which finishes the
        // activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void analyticsSendsNothingForAnEmptyNameOrAction() {
        AppGlobal app = (AppGlobal) RuntimeEnvironment.getApplication();

        assertNotNull(app.trackScreen(""));
        // An empty screen name and an empty event action give back the same object.
        assertSame(app.trackScreen(""), app.trackEvent("ASCIITextArt.MenuItem", ""));
        assertEquals(0, AnalyticsLog.hits(""));
        app.trackEvent("cat", "act");
        // A non-empty event carries its category, its action, the event type and the tracker's
        // tracking id.
        assertEquals(1, AnalyticsLog.hits("&ec=cat", "&ea=act", "&t=event", "&tid="));
    }
}

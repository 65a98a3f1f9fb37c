/*
 * Robolectric tests of the gallery screen. Opened from the drawer, it lists four arts as text
 * views, and the round button shrinks their text. Tapping an art opens a share dialog whose second
 * row sends that art's text and logs one analytics hit. The list is rebuilt after the fragment is
 * detached and attached. ArtCatalog.loadArt is also driven with an activity whose assets throw, to
 * check its error line, its toast and that a second call returns the same list.
 */
package com.welmelor.asciitextart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArtFragmentTest {

    /** An activity whose assets can't be read. */
    public static class UnreadableActivity extends Activity {
        @Override
        public AssetManager getAssets() {
            // Every asset read throws, naming the art file, which is the failure the catalog has
            // to turn into a message.
            throw new Resources.NotFoundException("txt/all.txt");
        }
    }

    /** Starts the app and opens the gallery from the drawer. */
    private static MainActivity openGallery() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_gallery));
        // Idling lets the fragment transaction and any posted work finish before views are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void galleryShowsEveryArtZoomsAndSharesIt() {
        MainActivity activity = openGallery();

        LinearLayout arts = activity.findViewById(R.id.linearViewScroll);
        assertEquals(4, arts.getChildCount());
        TextView first = (TextView) arts.getChildAt(0);
        // The first art has six rows of twelve characters plus a newline, so 6 × 13 = 78
        // characters in all.
        assertEquals("############\n".length() * 6, first.getText().length());
        assertTrue(((TextView) arts.getChildAt(2)).getText().toString().startsWith("    o\n   ooo\n"));

        activity.findViewById(R.id.fab2).performClick();
        // One tap on fab2 sets the art text size to 11, as getTextSize reports it.
        assertEquals(11f, first.getTextSize(), 0.01f);

        first.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.LinearLayout2).performClick();
        // The started activity is a chooser, and the share intent itself is its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(first.getText().toString(), share.getStringExtra(Intent.EXTRA_TEXT));
        // Exactly one hit must be logged, with category Share2 and action Art.0 for the first art.
        assertEquals(1, AnalyticsLog.hits("&ec=ASCIITextArt.Share2", "&ea=Art.0"));
    }

    @Test
    public void artIsShownAgainWhenTheViewIsRecreated() {
        MainActivity activity = openGallery();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Detach then attach recreates the fragment's view, so the four art views must be built
        // again.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();

        assertEquals(4, ((LinearLayout) activity.findViewById(R.id.linearViewScroll)).getChildCount());
    }

    @Test
    public void unreadableArtFileGivesItsErrorLineAndAMessage() {
        Activity activity = Robolectric.buildActivity(UnreadableActivity.class).get();
        ArtCatalog catalog = new ArtCatalog();

        // The error path still returns a list, holding one "Error : " line with the asset name,
        // and shows the same line as a toast once the looper is idled.
        ArrayList<String> arts = catalog.loadArt(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, arts.size());
        assertTrue(arts.get(0), arts.get(0).startsWith("Error : ") && arts.get(0).contains("txt/all.txt"));
        assertEquals(arts.get(0), ShadowToast.getTextOfLatestToast());
        // A second call returns the very same list object, even when it holds the error line.
        assertSame(arts, catalog.loadArt(activity));
    }
}

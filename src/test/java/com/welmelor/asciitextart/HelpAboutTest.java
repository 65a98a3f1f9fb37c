/*
 * Robolectric tests of the help and about screens. Both share a round mail button and an Up item,
 * checked by one helper, and each logs one screen view when it is created. The about screen also
 * shows the promotion that PromoPicker.pickPromo picks for the device language. Its buttons open
 * that app's store listing and the developer's catalog, and each logs one analytics hit.
 */
package com.welmelor.asciitextart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbetix.catalog.PromoPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HelpAboutTest {

    /** The round button writes to support with the app's name as subject; Up returns. */
    private static void assertEmailAndUp(Activity activity) {
        activity.findViewById(R.id.fab).performClick();
        // The mail is an ACTION_SENDTO to a bare "mailto:", with the recipients in EXTRA_EMAIL and
        // the app name as subject.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"support@app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("ASCII Text Art", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // Selecting android.R.id.home must report the item handled and leave the activity
        // finishing.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpShowsItsTextAndWritesToSupport() {
        HelpActivity activity = Robolectric.setupActivity(HelpActivity.class);
        // Creating the screen logs exactly one screen view under its name.
        assertEquals(1, AnalyticsLog.hits("&cd=ASCIITextArt.Help"));
        assertEmailAndUp(activity);
    }

    @Test
    public void aboutShowsAPromotionAndOpensItsListingAndTheCatalog() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        // Called after the screen was created, inside the same time slot, so it returns the
        // promotion the screen shows.
        PromoPicker.PromoInfo promo = PromoPicker.pickPromo("en");
        assertEquals(1, AnalyticsLog.hits("&cd=ASCIITextArt.About"));

        assertNotNull(((ImageView) activity.findViewById(R.id.app_image)).getDrawable());
        assertEquals(promo.title, ((TextView) activity.findViewById(R.id.app_title)).getText().toString());
        assertEquals(promo.description, ((TextView) activity.findViewById(R.id.app_text)).getText().toString());

        activity.findViewById(R.id.app_button).performClick();
        // The listing opens as a market details URI for the promoted package, and one hit carries
        // that package as its action.
        assertEquals("market://details?id=" + promo.packageName, shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(1, AnalyticsLog.hits("&ec=ASCIITextArt.ShowInHouseAd", "&ea=" + promo.packageName));

        activity.findViewById(R.id.Button1).performClick();
        // The catalog button opens the developer page and logs the action _CATALOG.
        assertEquals("market://dev?id=DEVELOPER_ID", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(1, AnalyticsLog.hits("&ec=ASCIITextArt.ShowInHouseAd", "&ea=_CATALOG"));

        assertEmailAndUp(activity);
    }

    @Test
    @Config(qualifiers = "es")
    public void aboutSpeaksTheDevicesLanguage() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        PromoPicker.PromoInfo promo = PromoPicker.pickPromo("es");

        assertEquals("es", activity.getString(R.string.language));
        assertEquals(promo.description, ((TextView) activity.findViewById(R.id.app_text)).getText().toString());
        assertFalse(promo.description.equals(PromoPicker.pickPromo("en").description));
    }
}

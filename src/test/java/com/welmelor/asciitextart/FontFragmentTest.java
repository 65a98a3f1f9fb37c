/*
 * Robolectric tests of the main text screen. It shows the user's text rendered in each font as
 * pairs of title and art views in one scroll layout. The tests drive the edit dialog, the
 * alignment switch, the width seek bar, the round size button and the share dialog. They read back
 * the views, the "prefs" shared preferences, the clipboard, started intents and logged analytics
 * hits. The last test replaces the app's Preferences object and starts a new activity to prove the
 * settings come back from storage.
 */
package com.welmelor.asciitextart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FontFragmentTest {

    private static MainActivity start() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    /** The title and the rendering of font i on the text screen. */
    private static String title(MainActivity activity, int i) {
        // Children alternate title then art, so font i's title is child 2i and its art is child
        // 2i+1. Two fonts give four children.
        return ((TextView) scroll(activity).getChildAt(2 * i)).getText().toString();
    }

    private static String rendering(MainActivity activity, int i) {
        return ((TextView) scroll(activity).getChildAt(2 * i + 1)).getText().toString();
    }

    private static LinearLayout scroll(MainActivity activity) {
        return activity.findViewById(R.id.linearViewScroll);
    }

    /** Taps the text and types into the input dialog; the dialog. */
    private static AlertDialog typeText(MainActivity activity, String text) {
        // Tapping the text opens an AlertDialog whose custom view is the EditText. The text is
        // typed here but not confirmed.
        activity.findViewById(R.id.textView1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        return dialog;
    }

    /** Types the text and presses OK. */
    private static void editText(MainActivity activity, String text) {
        typeText(activity, text).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs any work the OK handler posted before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textIsRenderedInEveryFontUnderItsName() {
        MainActivity activity = start();

        // The fonts are listed in a fixed order, mini then small.
        assertEquals("mini", title(activity, 0));
        assertEquals("small", title(activity, 1));
        // small's "H" is "|| ||" over "| __ |"
        assertTrue(rendering(activity, 1), rendering(activity, 1).contains("| __ |"));
        assertTrue(rendering(activity, 0), rendering(activity, 0).contains("|_|"));
    }

    @Test
    public void fontsAreShownAgainWhenTheViewIsRecreated() {
        MainActivity activity = start();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();

        assertEquals(4, scroll(activity).getChildCount());
        assertEquals("small", title(activity, 1));
    }

    @Test
    public void editOpensTheSavedTextAndOkSavesAndRendersTheNewOne() {
        MainActivity activity = start();
        String before = rendering(activity, 1);

        // button1 opens the same input dialog, filled in with the current text, which is "Hello"
        // on a fresh start.
        activity.findViewById(R.id.button1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Hello", ((EditText) shadowOf(dialog).getView()).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        editText(activity, "Ñandú");
        assertEquals("Ñandú", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
        // OK stores the text as typed, accents included, under "text" in the "prefs" preferences.
        assertEquals("Ñandú", activity.getSharedPreferences("prefs", 0).getString("text", null));
        // accents stripped: the same as the plain text
        String accented = rendering(activity, 1);
        editText(activity, "Nandu");
        // Renderings are made from the text with its accents removed, so "Ñandú" and "Nandu" give
        // the same art, and it differs from the "Hello" art.
        assertEquals(accented, rendering(activity, 1));
        assertFalse(before.equals(accented));

        editText(activity, "");
        // Empty text renders as an empty string.
        assertEquals("", rendering(activity, 1));
    }

    @Test
    public void cancelOrBackLeavesTheTextAsItWas() {
        MainActivity activity = start();
        String before = rendering(activity, 1);

        // Neither the negative button nor cancelling, as Back does, changes the view or the
        // rendering, and nothing is written, so "text" stays absent.
        typeText(activity, "Other").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        typeText(activity, "Other").cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Hello", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
        assertEquals(before, rendering(activity, 1));
        assertNull(activity.getSharedPreferences("prefs", 0).getString("text", null));
    }

    @Test
    public void switchCentresEveryRenderingAndSavesTheAlignment() {
        MainActivity activity = start();
        String left = rendering(activity, 0);

        ((Switch) activity.findViewById(R.id.switch1)).setChecked(true);
        String centred = rendering(activity, 0);
        // At start the centring width is 50, so each row gets 50/2 minus half the widest left row;
        // a 10-wide rendering gets 25 − 5 = 20 spaces.
        String pad = new String(new char[50 / 2 - FigletFont.maxLineWidth(left) / 2]).replace('\0', ' ');
        String[] leftRows = left.split("\n"), centredRows = centred.split("\n");
        for (int i = 0; i < centredRows.length; i++) assertEquals(pad + leftRows[i], centredRows[i]);
        // Checking the switch stores 1 under "align", and unchecking it gives back the left
        // rendering exactly.
        assertEquals(1, activity.getSharedPreferences("prefs", 0).getInt("align", 0));

        ((Switch) activity.findViewById(R.id.switch1)).setChecked(false);
        assertEquals(left, rendering(activity, 0));
    }

    @Test
    public void seekBarSetsWidthLabelAndRewrapsWhenTheDragEnds() {
        MainActivity activity = start();
        editText(activity, "ab cd ef gh");
        SeekBar seekBar = activity.findViewById(R.id.seekBar1);
        String wide = rendering(activity, 1);

        seekBar.setProgress(0);
        // The label and the stored "maxChars" are the progress plus 24: 0 gives 24, 36 gives 60
        // and 96 gives 120.
        assertEquals("24 chars", ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
        assertEquals(24, activity.getSharedPreferences("prefs", 0).getInt("maxChars", 0));
        // Changing the progress alone does not render again. Only onStopTrackingTouch does, and it
        // is called directly because no real drag takes place.
        assertEquals(wide, rendering(activity, 1));

        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        String narrow = rendering(activity, 1);
        // At 24 columns the words wrap onto more rows, and no row is wider than 24 characters.
        assertTrue(narrow.split("\n").length > wide.split("\n").length);
        assertTrue(narrow, FigletFont.maxLineWidth(narrow) <= 24);

        seekBar.setProgress(96);
        assertEquals("120 chars", ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
    }

    @Test
    public void shareDialogSendsToWhatsAppAnyAppOrClipboard() {
        MainActivity activity = start();
        String art = rendering(activity, 1);

        // Child 3 is small's art. Tapping it opens the share dialog, whose first row starts a
        // chooser around an intent addressed to one fixed package.
        scroll(activity).getChildAt(3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.LinearLayout1).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent whatsApp = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", whatsApp.getPackage());
        // That intent wraps the art in triple backticks, and making the choice closes the dialog.
        assertEquals("```" + art + "```", whatsApp.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());
        // Each choice logs one hit whose category is Share1, Share2 or Share3 and whose action is
        // Font. followed by the tapped font's name.
        assertEquals(1, AnalyticsLog.hits("&ec=ASCIITextArt.Share1", "&ea=Font.small"));

        scroll(activity).getChildAt(3).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.LinearLayout2).performClick();
        Intent any = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The generic share names no package and sends the art unchanged.
        assertNull(any.getPackage());
        assertEquals(art, any.getStringExtra(Intent.EXTRA_TEXT));

        scroll(activity).getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.LinearLayout3).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The third row copies mini's art to the clipboard.
        assertEquals(rendering(activity, 0), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(1, AnalyticsLog.hits("&ec=ASCIITextArt.Share3", "&ea=Font.mini"));

        scroll(activity).getChildAt(1).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Button1 only closes the dialog: no intent is started and no hit is logged, so the three
        // choices above make three share hits.
        dialog.findViewById(R.id.Button1).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(3, AnalyticsLog.hits("&ec=ASCIITextArt.Share"));
    }

    @Test
    public void settingsComeBackWhenTheAppStartsAgain() {
        MainActivity activity = start();
        editText(activity, "Kept");
        ((Switch) activity.findViewById(R.id.switch1)).setChecked(true);
        SeekBar seekBar = activity.findViewById(R.id.seekBar1);
        seekBar.setProgress(36);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        activity.findViewById(R.id.fab2).performClick();
        String rendered = rendering(activity, 1);

        // A new start reads the settings afresh
        ((AppGlobal) RuntimeEnvironment.getApplication()).preferences = new Preferences();
        // Because Preferences was replaced, this new activity must read the text, alignment, width
        // and size back from the stored preferences.
        MainActivity again = start();
        assertEquals("Kept", ((TextView) again.findViewById(R.id.textView1)).getText().toString());
        assertTrue(((Switch) again.findViewById(R.id.switch1)).isChecked());
        // Progress 36 comes back as 60 chars.
        assertEquals("60 chars", ((TextView) again.findViewById(R.id.textView2)).getText().toString());
        // The size 11 set by the one fab2 tap is restored as well.
        assertEquals(11f, ((TextView) scroll(again).getChildAt(3)).getTextSize(), 0.01f);
        // The same text, centring and 60-column width give the identical rendering.
        assertEquals(rendered, rendering(again, 1));
    }
}

/*
 * Tests FigletFont parsing and rendering with a small hand-made font, plus
 * FigletFont.appendAligned, maxLineWidth and FontFragment's private wrapText reached by
 * reflection. They cover header fields, hard blanks, end marks, glyphs given by a numeric code
 * tag, centring within a width, word wrap and the error for a character the font lacks.
 */
package com.welmelor.asciitextart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rendering rules; under Robolectric because a failed rendering is logged. */
@RunWith(RobolectricTestRunner.class)
public class FigletFontTest {

    /** Two rows high, '$' as hard blank, one comment line; space, '!', then 'A' by its code tag. */
    private static FigletFont tinyFont() {
        return new FigletFont(new ArrayList<>(Arrays.asList(
                "flf2a$ 2 1 4 0 2",
                "tiny font",
                "a comment",
                "$$@",
                "$$@@",
                "|@",
                "o@@",
                "65",
                "/\\@",
                "||@@")));
    }

    private static String wrap(FigletFont font, String text, boolean leftAlign, int maxChars) throws Exception {
        // wrapText is private and static, so it is found by its exact parameter types and invoked
        // with a null receiver. Changing its signature makes getDeclaredMethod throw.
        Method wrapText = FontFragment.class.getDeclaredMethod("wrapText", FigletFont.class, String.class, boolean.class, int.class);
        wrapText.setAccessible(true);
        return (String) wrapText.invoke(null, font, text, leftAlign, maxChars);
    }

    @Test
    public void parsesHeaderHardBlanksEndMarksAndCodeTags() {
        FigletFont font = tinyFont();
        // The name is the first word of the line after the header, "tiny" from "tiny font".
        assertEquals("tiny", font.fontName);
        // each row starts with the seed space of an empty block
        assertEquals("   |/\\\n   o||\n", font.renderText("", " !A"));
        // A non-empty first argument is a block that the glyph rows are appended to row by row:
        // "x" gains "|" and "y" gains "o".
        assertEquals("x|\nyo\n", font.renderText("x\ny\n", "!"));

        FigletFont oneRow = new FigletFont(new ArrayList<>(Arrays.asList("flf2a$ 1 1 2 0 1", "one", "$@", "!@")));
        // In a one-row font the hard blank also renders as a space: the seed space and the space
        // glyph give two spaces, then '!'.
        assertEquals("  !\n", oneRow.renderText("", " !"));
    }

    @Test
    public void alignmentIndentsBlocksToTheMiddleOfTheWidth() {
        // Left alignment just appends the block.
        assertEquals("ab\nc\n", FigletFont.appendAligned("ab\n", "c\n", true, 40));
        // Centred, every line is indented by 40/2 − 15/2 = 20 − 7 = 13 spaces, where 15 is the
        // block's widest line.
        assertEquals("x\n             " + "123456789012345\n             abc\n",
                FigletFont.appendAligned("x\n", "123456789012345\nabc\n", false, 40));
        String wide = "123456789012345\n";
        // When the block is wider than the width, 10/2 − 15/2 is negative and no indent is added.
        assertEquals(wide, FigletFont.appendAligned("", wide, false, 10));
        // The longest line decides the width, 15 here; the empty line and the short last line
        // don't lower it.
        assertEquals(15, FigletFont.maxLineWidth("abc\n\n123456789012345\nab"));
    }

    @Test
    public void wordsWrapAtTheWidthAndALoneWideWordStaysWhole() throws Exception {
        FigletFont font = tinyFont();
        // runs of spaces collapse to the font's one space glyph
        assertEquals(" /\\  /\\\n ||  ||\n\n", wrap(font, "A   A", true, 10));
        String narrow = wrap(font, "AAA AAA", true, 5);
        // At width 5 each word, six columns plus the seed space, gets its own block, each followed
        // by an empty line. A word wider than the limit is not split.
        assertEquals(" /\\/\\/\\\n ||||||\n\n /\\/\\/\\\n ||||||\n\n", narrow);
    }

    @Test
    public void characterWithoutGlyphGivesAnErrorForThatFontOnly() throws Exception {
        FigletFont tiny = tinyFont();
        FigletFont full = new FigletFont(new ArrayList<>(Arrays.asList(
                "flf2a$ 1 1 2 0 1", "full", "$@", "!@", "66", "B@")));

        // 'B' has no glyph in the tiny font, so wrapText returns an error text.
        String missing = wrap(tiny, "AB", true, 50);
        assertTrue(missing, missing.startsWith("ERROR: "));
        // The font that defines B renders it normally, so the error depends on the font, not on
        // the character.
        assertEquals(" B\n\n", wrap(full, "B", true, 50));
    }
}

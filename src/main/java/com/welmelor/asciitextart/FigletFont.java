/*
 * Parses a FIGlet-style font from its text lines into a table of glyph rows indexed by character
 * code, then renders strings by joining those rows side by side. The static helpers measure and
 * center multi-line blocks, and FontFragment uses them to wrap and align rendered words.
 */
package com.welmelor.asciitextart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

public final class FigletFont {

	private final int height;

    private final int maxLength;

    private final int baseline;

    private final int layout;

    String fontName;
    
    /**
     * Indexed by character code 0 to 255; each entry holds height rows, or is null where the font
     * has no glyph for that code.
     */
    private final char glyphs[][][] = new char[256][][];

    public FigletFont(ArrayList<String> lines)
    {
        this(lines.iterator());
    }

    private FigletFont(Iterator<String> lineIterator)
    {
        // The header is split on spaces: a signature ending in the hard-blank character, then
        // height, baseline, max length, layout and the comment line count.
        String flfHeaderLine = lineIterator.next();
        StringTokenizer stringtokenizer = new StringTokenizer(flfHeaderLine, " ");
        String hardBlankString = stringtokenizer.nextToken();
        char hardBlank = hardBlankString.charAt(hardBlankString.length() - 1);
        height = Integer.parseInt(stringtokenizer.nextToken());
        baseline = Integer.parseInt(stringtokenizer.nextToken());
        maxLength = Integer.parseInt(stringtokenizer.nextToken());
        layout = Integer.parseInt(stringtokenizer.nextToken());
        int commentLines = Integer.parseInt(stringtokenizer.nextToken());
        // This line counts as the first comment line, which is why the loop below skips one fewer;
        // its first word is kept as the name, which FontLoader later overwrites.
        String fontName = lineIterator.next();
        StringTokenizer fontNameTokenized = new StringTokenizer(fontName, " ");
        if (fontNameTokenized.hasMoreElements()) this.fontName = fontNameTokenized.nextToken(); else this.fontName = "";
        for (int i = 0; i < commentLines - 1; i++)
            lineIterator.next();

        // Glyphs are read in order from code 32, height lines each; running out of lines sets
        // charCode to 256, which stops reading.
        for (int charCode = 32; charCode < 256; charCode++)
            for (int i = 0; i < height; i++)
            {
                String line = null;
                if (lineIterator.hasNext()) line = lineIterator.next();
                if (line == null)
                    charCode = 256;
                else
                {
                    if (i == 0)
                        try
                        {
                            // A first row that parses as an integer is an explicit character code;
                            // the glyph starts on the next line, and later glyphs continue from
                            // that code.
                            charCode = Integer.parseInt(line);
                            line = lineIterator.next();
                        }
                        catch (NumberFormatException numberformatexception)
                        {
                            // no explicit code: keep the running character code
                        }
                    if (i == 0)
                        glyphs[charCode] = new char[height][];
                    // Each row drops its trailing end mark and the last row drops two, so rows
                    // "ab@" and "ab@@" both give "ab"; a one-row font adds one back, so its only
                    // row loses one character.
                    int strlen = line.length() - 1 - (i != height - 1 ? 0 : 1);
                    if (height == 1)
                        strlen++;
                    glyphs[charCode][i] = new char[strlen];
                    for (int j = 0; j < strlen; j++)
                    {
                        char copychar = line.charAt(j);
                        glyphs[charCode][i][j] = copychar != hardBlank ? copychar : ' ';
                    }

                }
            }

    }

    /**
     * Prefixes each line with n spaces; empty lines are dropped because StringTokenizer skips
     * empty tokens.
     */
    private static String indent(String x, int n)
    {
        String rv = "";
        String indent = "";
        for (int j = 0; j < n; j++)
            indent = indent + " ";

        for (StringTokenizer stringtokenizer = new StringTokenizer(x, "\n"); stringtokenizer.hasMoreElements();)
            rv = rv + indent + stringtokenizer.nextToken() + "\n";

        return rv;
    }

    static String appendAligned(String x, String y, boolean leftAlign, int textWidth)
    {
        if (leftAlign)
            return x + y;
        // Integer halves center y; e.g. width 40 and a widest line of 15 give 20 - 7 = 13 spaces.
        return x + indent(y, textWidth / 2 - maxLineWidth(y) / 2);
    }

    public static int maxLineWidth(String x)
    {
        int max = 0;
        for (StringTokenizer stringtokenizer = new StringTokenizer(x, "\n"); stringtokenizer.hasMoreElements();)
            max = Math.max(max, stringtokenizer.nextToken().length());
        return max;
    }

    final String renderText(String x, String y)
    {
        String rv = "";
        // With no prior block, start from height rows of one space each, so every rendered row
        // begins with a space.
        if (x.length() == 0)
        {
            String newLine = "";
            for (int k = 0; k < height; k++) newLine += " \n";
            x += newLine;
        }
        int j = 0;
        for (StringTokenizer stringtokenizer = new StringTokenizer(x, "\n"); stringtokenizer.hasMoreElements();)
        {
            String newLine = stringtokenizer.nextToken();
            for (int k = 0; k < y.length(); k++)
                newLine += glyphs[y.charAt(k)][j] != null ? new String(glyphs[y.charAt(k)][j]) : null;

            rv = rv + newLine + "\n";
            j++;
        }

        return rv;
    }
}

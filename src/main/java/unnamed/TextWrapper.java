/*
 * Walks the string one character at a time, adding up pixel widths from FontMetrics. It stores a
 * line in a Page, with the index where it ended, at a line-end character, at the last character,
 * or when the next character would pass maxWidth. On overflow it rewinds the index so the
 * overflowing character, and where possible the rest of its word, starts the next line.
 */
package unnamed;

/**
 * Breaks text into lines no wider than maxWidth pixels, preferring to break after a non-letter; a
 * character wider than that stands on a line of its own.
 */
public final class TextWrapper {
    private FontMetrics font;
    private int maxWidth;
    private char[] skippedChars;
    private char[] lineEndChars;

    public TextWrapper(FontMetrics font, int maxWidth, char[] skippedChars, char[] lineEndChars) {
        this.font = font;
        this.maxWidth = maxWidth;
        this.skippedChars = skippedChars;
        this.lineEndChars = lineEndChars;
    }

    public final Page layout(String str) {
        Page lines = new Page();
        int len = 0;
        // Set by any branch that completes a line; the line is stored and reset in one place
        // below.
        boolean append = false;
        StringBuffer line = new StringBuffer();
        int strLen = str.length();
        char[] chars = str.toCharArray();
        int i = 0;
        while (i < strLen) {
            char ch = chars[i];
            int chLen = this.font.charWidth(ch);
            // skippedChars are dropped; lineEndChars end the current line.
            if (TextWrapper.contains(ch, this.skippedChars)) {
                // characters in skippedChars are skipped
            } else if (TextWrapper.contains(ch, this.lineEndChars)) {
                append = true;
            } else if (len + chLen > this.maxWidth && line.length() > 0) {
                // Makes the overflowing character be read again after the line is stored, once
                // backtrack has moved i back further where needed. A lone character wider than
                // maxWidth is accepted because the line is empty.
                --i;
                append = true;
                i = this.backtrack(i, line, ch);
            } else {
                len += chLen;
                line.append(ch);
                // The final character closes the last line here, stored with index strLen - 1.
                if (i == strLen - 1) {
                    append = true;
                }
            }
            if (append) {
                append = false;
                len = 0;
                lines.addLine(i, line.toString());
                line = new StringBuffer();
            }
            ++i;
        }
        // Reached when the text ends in a skipped character, which leaves a built line unstored.
        if (line.length() > 0) {
            lines.addLine(strLen - 1, line.toString());
        }
        // Empty text still yields one empty line to show.
        if (str.length() == 0) {
            lines.addLine(0, "");
        }
        return lines;
    }

    /**
     * When the overflowing character and the line's last character are both letters, cuts the line
     * after its last non-letter past position 0 and moves i back by the characters removed. For
     * "ab cdef", overflow at 'f' with i at 'e' removes "cde", i becomes 2, and the next line
     * starts at 'c'. Without such a break the line stays whole.
     */
    private int backtrack(int i, StringBuffer line, char ch) {
        if (!TextWrapper.isBreak(ch) && !TextWrapper.isBreak(line.charAt(line.length() - 1))) {
            int i2 = line.length() - 1;
            while (i2 >= 0) {
                if (TextWrapper.isBreak(line.charAt(i2)) && i2 > 0) {
                    i -= line.length() - 1 - i2;
                    line.delete(i2 + 1, line.length());
                    break;
                }
                --i2;
            }
        }
        return i;
    }

    /**
     * Only ASCII letters join words; digits, spaces, punctuation and non-ASCII letters are all
     * break points.
     */
    private static boolean isBreak(char ch) {
        if (ch >= 'a' && ch <= 'z' || ch >= 'A' && ch <= 'Z') {
            return false;
        }
        return true;
    }

    private static boolean contains(char ch, char[] chars) {
        int i = 0;
        while (i < chars.length) {
            if (chars[i] == ch) {
                return true;
            }
            ++i;
        }
        return false;
    }
}

package com.dorvaren.unityclient.desktop.framework.lines;

/**
 * Reads a character sequence line by line ("\n" ends a line). Past the end, nextLine gives an
 * empty line, which ends the readers' loops.
 */
public class LineIterator {
    private final CharSequence text;
    private int position;

    public LineIterator(CharSequence text) {
        this.text = text;
    }

    public boolean hasNext() {
        return position < text.length();
    }

    public CharSequence nextLine() {
        int start = position;
        while (position < text.length() && text.charAt(position) != '\n') {
            position++;
        }
        CharSequence line = text.subSequence(start, position);
        if (position < text.length()) {
            position++;
        }
        return line;
    }

    public int getPosition() { return this.position; }
    public void setPosition(int position) { this.position = position; }
}

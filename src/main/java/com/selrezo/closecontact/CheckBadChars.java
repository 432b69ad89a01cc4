package com.selrezo.closecontact;

/**
 * Finds characters the app can't show. Only english and european (latin) characters are
 * supported: printable ASCII, Latin-1 and Latin Extended-A. The first other character sets
 * CONTAINS_BAD_CHARS and errorAtPos, its position counted from 1, for the error screen.
 */
public class CheckBadChars {
    CloseContactMain app;

    boolean CONTAINS_BAD_CHARS;
    int errorAtPos;

    CheckBadChars(CloseContactMain app_) {
        app = app_;
        CONTAINS_BAD_CHARS = false;
        errorAtPos = 0;
    }

    /**
     * Returns true when the text holds a character the app can't show.
     */
    boolean checkchars(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!((c >= ' ' && c <= '~') || (c >= '\u00A0' && c <= '\u017F'))) {
                CONTAINS_BAD_CHARS = true;
                errorAtPos = i + 1;
                return true;
            }
        }
        return false;
    }
}

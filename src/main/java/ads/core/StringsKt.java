/*
 * Static string helpers built on kotlin.text: region matching, first-occurrence replacement, a
 * whitespace-only check and prefix tests. replace and hasPrefix are thin aliases for replaceFirst
 * and startsWith.
 */
package ads.core;

import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.text.CharsKt;

public class StringsKt extends ExtendedBaseV2 {

    public static final boolean regionMatches(
        String str,
        String other,
        int otherOffset,
        int length,
        boolean ignoreCase
    ) {
        // Compares str from offset 0 against other from otherOffset. Out-of-range offsets or
        // lengths make String.regionMatches return false rather than throw.
        if (!ignoreCase) {
            return str.regionMatches(0, other, otherOffset, length);
        }
        return str.regionMatches(ignoreCase, 0, other, otherOffset, length);
    }

    public static final String replaceFirst(String str, String oldValue, String newValue) {
        // replaceFirst("a-b-c", "-", "+") finds index 1, replaces the range 1 to 2 and gives
        // "a+b-c". An absent oldValue returns str unchanged. An empty oldValue matches at 0, so
        // newValue is inserted at the front.
        int index = kotlin.text.StringsKt.indexOf(str, oldValue, 0, false);

        return index < 0 ? str : kotlin.text.StringsKt.replaceRange(str, index, oldValue.length() + index, newValue).toString();
    }

    public static final boolean isBlank(CharSequence sequence) {
        boolean blank;

        // An empty sequence counts as blank. Otherwise the scan stops with false at the first
        // character that is not whitespace.
        if (sequence.length() != 0) {
            Iterator iterator = kotlin.text.StringsKt.getIndices(sequence).iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    blank = true;
                    break;
                }
                // the indices iterator yields primitive int positions
                if (!CharsKt.isWhitespace(sequence.charAt(((IntIterator) iterator).nextInt()))) {
                    blank = false;
                    break;
                }
            }
        } else {
            blank = true;
        }

        return blank;
    }

    public static final boolean startsWith(String query, String prefix) {
        return query.startsWith(prefix);
    }

    public static String replace(String query, String oldValue, String newValue) {
        // Only the first occurrence is replaced, unlike String.replace, which replaces them all.
        return replaceFirst(query, oldValue, newValue);
    }

    public static boolean hasPrefix(String query, String prefix) {
        return startsWith(query, prefix);
    }
}

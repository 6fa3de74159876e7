// Stand-in for the Kotlin runtime's string trim, handing on to kotlin.text.
package util;

import kotlin.text.StringsKt;

public abstract class StringUtils {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}

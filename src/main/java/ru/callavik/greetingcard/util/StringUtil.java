/*
 * Null-tolerant text helpers: emptiness checks, setting text on a view that may be absent, a
 * reflective lookup of a resource id by field name, and slash replacement.
 */
package ru.callavik.greetingcard.util;

import android.widget.TextView;

import java.lang.reflect.Field;

public class StringUtil {

    private static final String SLASH = "/";

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotNullOrEmpty(String text) {
        return !isEmpty(text);
    }

    public static void setText(String text, TextView textView) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Looks up the static int field named name in rClass, e.g. R.string; -1 when there is none.
     */
    public static int getResId(String name, Class<?> rClass) {
        try {
            Field field = rClass.getField(name);
            // The null receiver works only for a static field; an instance field throws, which
            // also yields -1.
            return field.getInt(null);
        } catch (Exception e) {
            return -1;
        }
    }

    public static String replaceSlash(String text, String replacement) {
        // Replaces every "/" literally, not as a regex, so "a/b/c" with "_" gives "a_b_c"; a null
        // text throws.
        return text.replace(SLASH, replacement);
    }
}

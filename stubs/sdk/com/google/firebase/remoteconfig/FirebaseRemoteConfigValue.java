/*
 * Stand-in for a Firebase Remote Config value (not rebuilt here): one default read from the app's
 * XML, given back as text, boolean or number.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {

    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }

    /**
     * "true" in any case, or "1", is true; anything else is false.
     */
    public boolean asBoolean() {
        String text = value.trim();
        return Boolean.parseBoolean(text) || "1".equals(text);
    }

    /**
     * Text that is not a number gives 0.
     */
    public double asDouble() {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

/*
 * Holds shared string constants; the private constructor keeps the class from being instantiated.
 */
package com.dalvarel.driving.UK.englishversion.utility;

public final class Config {

    public final static String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";
    public final static String keyshard = "pref";

    private Config() {
    }
}

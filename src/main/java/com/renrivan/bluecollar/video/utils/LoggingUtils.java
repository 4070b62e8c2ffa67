/*
 * Static debug, error and warning calls that take a tag and a message; each body is empty, so a
 * call has no effect.
 */
package com.renrivan.bluecollar.video.utils;

public class LoggingUtils {
    public static void debug(String tag, String debug) {

    }

    public static void error(String tag, String error) {

    }

    public static void warning(String tag, String warning) {

    }
}

/*
 * Wraps android.util.Log behind static switches. Each log method checks its level flag, and every
 * one except logThrowable and logException also checks the master enabled flag. Messages are
 * written as prefix + separator + message under the given tag. The flags and strings are public
 * statics shared across the process, so a change made anywhere affects every caller.
 * setLoggingEnabled sets the master flag and all five level flags together, while each per-level
 * setter changes only its own flag. By default verbose and info are off, and debug, warn and error
 * are on.
 */
package app.util.crypto;

import android.util.Log;

/**
 * Wrapper class for android Logging
 * 
 */
public class AppLog {
    /**
     * Master switch checked by the logVerbose, logDebug, logInfo, logWarn and logError methods.
     */
    public static boolean enabled = true;
    public static boolean verbose;
    public static boolean debug = true;
    public static boolean info;
    public static boolean warn = true;
    public static boolean error = true;
    /**
     * Goes before the separator in each level method's message, e.g. prefix "App" with message "x"
     * gives "App-->x".
     */
    public static String prefix = "";
    public static String separator = "-->";

    /**
     * @return the enabled
     */
    public static boolean isLoggingEnabled() {
        return enabled;
    }

    /**
     * @param enabled
     *            the enabled to set
     */
    public static void setLoggingEnabled(boolean enabled) {
        // This also overwrites every level flag, so any earlier per-level choices are lost.
        // Passing true therefore turns on verbose and info as well.
        AppLog.enabled = enabled;
        verbose = enabled;
        debug = enabled;
        info = enabled;
        warn = enabled;
        error = enabled;
    }

    /**
     * @return the prefix
     */
    public static String getPrefix() {
        return prefix;
    }

    public static void logException(Exception exception){
        if(error){
            // A null exception is skipped here, before its message is read.
            if(exception == null)
                return;
            // String.valueOf turns a null message into the text "null", and no prefix or separator
            // is added.
            Log.e("",String.valueOf(exception.getMessage()));
        }
    }
    /**
     * @param prefix
     *            the prefix to set
     */
    public static void setPrefix(String prefix) {
        AppLog.prefix = prefix;
    }

    /**
     * @return the separator
     */
    public static String getSeparator() {
        return separator;
    }

    /**
     * @param separator
     *            the separator to set
     */
    public static void setSeparator(String separator) {
        AppLog.separator = separator;
    }

    /**
     * @return the verbose
     */
    public static boolean isVerboseEnabled() {
        return verbose;
    }

    /**
     * @param verbose
     *            the verbose to set
     */
    public static void setVerboseEnabled(boolean verbose) {
        AppLog.verbose = verbose;
    }

    /**
     * @return the debug
     */
    public static boolean isDebugEnabled() {
        return debug;
    }

    /**
     * @param debug
     *            the debug to set
     */
    public static void setDebugEnabled(boolean debug) {
        AppLog.debug = debug;
    }

    /**
     * @return the info
     */
    public static boolean isInfoEnabled() {
        return info;
    }

    /**
     * @param info
     *            the info to set
     */
    public static void setInfoEnabled(boolean info) {
        AppLog.info = info;
    }

    /**
     * @return the warn
     */
    public static boolean isWarnEnabled() {
        return warn;
    }

    /**
     * @param warn
     *            the warn to set
     */
    public static void setWarnEnabled(boolean warn) {
        AppLog.warn = warn;
    }

    /**
     * @return the error
     */
    public static boolean isErrorEnabled() {
        return error;
    }

    /**
     * @param error
     *            the error to set
     */
    public static void setErrorEnabled(boolean error) {
        AppLog.error = error;
    }

    /**
     * The one-argument forms of each level method pass an empty tag.
     */
    public static void logVerbose(String logString) {
        logVerbose("", logString);
    }

    public static void logVerbose(String className, String logString) {
        if (verbose && enabled)
            Log.v(className, prefix + separator + logString);
    }

    public static void logDebug(String logString) {
        logDebug("", logString);
    }

    public static void logDebug(String className, String logString) {
        if (debug && enabled)
            Log.d(className, prefix + separator + logString);

    }

    public static void logInfo(String logString) {
        logInfo("", logString);
    }

    public static void logInfo(String className, String logString) {
        if (info && enabled)
            Log.i(className, prefix + separator + logString);
    }

    public static void logWarn(String logString) {
        logWarn("", logString);
    }

    public static void logWarn(String className, String logString) {
        if (warn && enabled)
            Log.w(className, prefix + separator + logString);
    }

    public static void logError(String logString) {
        logError("", logString);
    }

    public static void logThrowable(String className, Throwable th){
        if (error )
            Log.e(className, th.toString());
    }
    public static void logError(String className, String logString) {
        if (error && enabled)
            Log.e(className, prefix + separator + logString);
    }

}

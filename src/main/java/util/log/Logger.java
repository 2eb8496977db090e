package util.log;

import android.util.Log;

/**
 * The app's debug log: writes each message to the Android log.
 */
public class Logger {
    private static final String TAG = "NumberConverter";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}

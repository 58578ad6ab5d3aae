// Stand-in for Google Analytics for Firebase's measurement log: one channel a priority, each writing to logcat.
package analytics;

import android.util.Log;

public final class AnalyticsLogger {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel error = new Channel(Log.ERROR);

    public static SafeAppId safeAppId(String appId) {
        return new SafeAppId(appId);
    }

    public static final class Channel {
        public final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        /** The message, then the values it names, in order. */
        public void logFormat(String message, Object... values) {
            StringBuilder line = new StringBuilder(message);
            for (int i = 0; i < values.length; i++) {
                line.append(i == 0 ? ": " : ", ").append(values[i]);
            }
            log(line.toString());
        }

        public void logValues(Object first, Object second, String message) {
            logFormat(message, first, second);
        }
    }
}

/*
 * Logs a caught Throwable at error level under the tag "ErrorReporter", with its stack trace.
 */
package errors;

import android.util.Log;

import javax.inject.Inject;

/** Reports caught errors to the log. */
public class ErrorReporter {

    @Inject
    public ErrorReporter() {
    }

    public void report(Throwable throwable) {
        Log.e("ErrorReporter", "reported error", throwable);
    }
}

package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for RxAndroid's AndroidSchedulers (served only as an AAR, which Maven puts on no class
 * path): mainThread() runs work by posting it to the main Looper.
 */
public final class AndroidSchedulers {
    private AndroidSchedulers() {}

    public static Scheduler mainThread() {
        // Builds a new scheduler on every call, and RxJava's single-thread timer counts delays in
        // wall-clock time before posting. RxAndroid returns one Handler-backed scheduler that
        // delays with postDelayed.
        return Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));
    }
}

/*
 * Checks whether the stored words database file is plain SQLite by comparing its first bytes with
 * the SQLite header.
 */
package ru.prideren.data;

import android.content.Context;

import io.reactivex.Single;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.inject.Inject;

/** The stored words database file. */
public class WordsDatabase {
    /**
     * Package-visible, so WordsOpenHelper writes the same file that needsDecryption reads.
     */
    static final String NAME = "english-words-db";
    /**
     * Sixteen bytes: fifteen characters and the terminating zero byte.
     */
    private static final byte[] SQLITE_HEADER = "SQLite format 3\0".getBytes(StandardCharsets.US_ASCII);

    private final Context context;

    @Inject
    public WordsDatabase(Context context) {
        this.context = context;
    }

    /** Emits true when the database file exists and does not start with the SQLite header. */
    public Single<Boolean> needsDecryption() {
        // fromCallable defers the file check to subscription time, and an IOException from opening
        // or reading becomes the Single's error.
        return Single.fromCallable(() -> {
            File file = context.getDatabasePath(NAME);
            if (!file.exists()) return false;
            byte[] header = new byte[SQLITE_HEADER.length];
            try (InputStream in = new FileInputStream(file)) {
                // A file shorter than the header leaves the tail of the buffer zero, so it never
                // matches and counts as needing decryption.
                in.readNBytes(header, 0, header.length);
            }
            return !Arrays.equals(header, SQLITE_HEADER);
        });
    }
}

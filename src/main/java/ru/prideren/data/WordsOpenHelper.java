/*
 * Replaces the words database file with the bytes of a given stream.
 */
package ru.prideren.data;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class WordsOpenHelper {

    /** Writes the stream over the words database file. */
    public static void replaceDatabase(Context context, InputStream data) throws IOException {
        File file = context.getDatabasePath(WordsDatabase.NAME);
        // Files.copy fails when the parent directory is missing, so the directory is created
        // first; mkdirs does nothing when it already exists.
        file.getParentFile().mkdirs();
        // The stream is closed here, even when the copy throws.
        try (InputStream in = data) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}

/*
 * Orders files newest first by delegating to LogManager.compareByLastModified; exportLogs sorts
 * with it.
 */
package app.logging;

import java.io.File;
import java.util.Comparator;

public final class FileAgeComparator implements Comparator<File> {
    /**
     * Holds no state, so one shared instance serves every sort.
     */
    public static final FileAgeComparator INSTANCE = new FileAgeComparator();

    @Override
    public final int compare(File file, File file2) {
        return LogManager.compareByLastModified(file, file2);
    }
}

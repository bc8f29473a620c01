package app.data.realm;

import java.io.File;

/** File steps of the realm clean-up. */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes file; a relative file is taken inside folder when a folder is given.
     *
     * @return whether the file is gone.
     */
    public static boolean delete(File folder, File file) {
        File target = folder != null && !file.isAbsolute() ? new File(folder, file.getPath()) : file;
        return target.delete() || !target.exists();
    }
}

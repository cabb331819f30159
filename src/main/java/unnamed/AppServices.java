/*
 * Static shortcuts to services of the running application and to file locations the app writes.
 */
package unnamed;

import module.bookmark_and_history.history.room.HistoryDB;

/**
 * Application-wide services: system services of the application context and the history
 * database.
 */
public final class AppServices {
    private AppServices() {
    }

    public static Object getSystemService(String name) {
        return AppContext.getApplication().getSystemService(name);
    }

    public static HistoryDB historyDatabase() {
        return OptionsResolver.getHistoryDatabase();
    }

    /**
     * The file a downloaded rule subscription is written to: files/adblockplus/<subFile> (its
     * folder is made when missing). spec, description and url describe the subscription; the
     * path depends on subFile only.
     */
    public static String buildPayload(Object spec, String description, String subFile, String url) {
        // E.g. subFile rules.txt gives <filesDir>/adblockplus/rules.txt. A subFile with slashes,
        // such as a/b.txt, makes mkdirs create adblockplus/a as well.
        java.io.File file = new java.io.File(StringUtils.filesDirPath() + "/adblockplus/" + subFile).getAbsoluteFile();
        java.io.File parent = file.getParentFile();
        // The folder is made only when it is missing; the file itself is not created here.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file.getPath();
    }
}

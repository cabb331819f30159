/*
 * Runs one of two jobs on a GmScript's files when get() is called. Action 0 deletes the script
 * file and every resource and library file. Any other action moves each of those files to the path
 * FilePathResolver.resolveName builds from its file name, then stores the new path on the owning
 * object. Each file is handled inside its own try block that swallows any Throwable, so one
 * failure never stops the others. Both jobs return Unit.a.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class FileRenameTask implements Supplier2 {
    /**
     * 0 selects deletion; any other value selects moving.
     */
    public final int action;
    public final GmScript script;

    public FileRenameTask(GmScript gmScript, int i) {
        this.action = i;
        this.script = gmScript;
    }

    @Override
    public final Object get() {
        switch (this.action) {
            case 0:
                // Delete results are ignored. A missing file leaves no trace, and the stored paths
                // are not cleared.
                try {
                    String str2 = this.script.filePath;
                    if (str2 != null) {
                        new File(str2).delete();
                    }
                } catch (Throwable th) {
                }
                // Null lists are skipped, and so are null paths inside them.
                Iterable iterable = this.script.resources;
                if (iterable != null) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        ScriptResource resource = (ScriptResource) it.next();
                        try {
                            String str3 = resource.path;
                            if (str3 != null) {
                                new File(str3).delete();
                            }
                        } catch (Throwable th2) {
                        }
                    }
                }
                Iterable iterable2 = this.script.libraries;
                if (iterable2 != null) {
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        ScriptLibrary library = (ScriptLibrary) it2.next();
                        try {
                            String str4 = library.path;
                            if (str4 != null) {
                                new File(str4).delete();
                            }
                        } catch (Throwable th3) {
                        }
                    }
                }
                return Unit.a;
            default:
                // The move runs in the same order as deletion: script file first, then resources,
                // then libraries.
                String str5 = this.script.filePath;
                if (str5 != null) {
                    Lazy resolver = FilePathResolver.INSTANCE;
                    // Only the last name component is passed on; for "/old/dir/a.js" the resolver
                    // receives "a.js".
                    String absolutePath = FilePathResolver.resolveName(new File(str5).getName());
                    try {
                        File file = new File(str5);
                        File target = new File(absolutePath);
                        if (file.exists()) {
                            File parentFile = target.getParentFile();
                            // Missing parent directories of the target are created first; the
                            // result of mkdirs is not checked.
                            if (parentFile != null && !parentFile.exists()) {
                                parentFile.mkdirs();
                            }
                            try {
                                // Fall back to copy and delete when a plain rename fails
                                if (!file.renameTo(target)) {
                                    FileUtils.copyFile(file, target);
                                    // Deleting the source after a copy completes the move; the
                                    // result of delete is not checked.
                                    file.delete();
                                }
                            } catch (Exception e) {
                                // A failed copy is logged and rethrown, so the stored path keeps
                                // its old value.
                                e.printStackTrace();
                                throw e;
                            }
                        }
                        // The path is updated even when the source did not exist. A failed move
                        // or any other throw before this line keeps the old path.
                        this.script.filePath = absolutePath;
                    } catch (Throwable th4) {
                    }
                }
                // Each resource repeats the script-file steps. A throw inside one is swallowed and
                // the loop moves on to the next resource.
                Iterable iterable3 = this.script.resources;
                if (iterable3 != null) {
                    Iterator it3 = iterable3.iterator();
                    while (it3.hasNext()) {
                        ScriptResource scVar = (ScriptResource) it3.next();
                        try {
                            String str6 = scVar.path;
                            if (str6 != null) {
                                Lazy resolver2 = FilePathResolver.INSTANCE;
                                String absolutePath2 = FilePathResolver.resolveName(new File(str6).getName());
                                File file2 = new File(str6);
                                File target2 = new File(absolutePath2);
                                if (file2.exists()) {
                                    File parentFile2 = target2.getParentFile();
                                    if (parentFile2 != null && !parentFile2.exists()) {
                                        parentFile2.mkdirs();
                                    }
                                    try {
                                        if (!file2.renameTo(target2)) {
                                            FileUtils.copyFile(file2, target2);
                                            file2.delete();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        throw e;
                                    }
                                }
                                // As with the script file, the new path is stored even when the
                                // old file was absent, but not after a failed copy.
                                scVar.path = absolutePath2;
                            }
                        } catch (Throwable th6) {
                        }
                    }
                }
                // Libraries follow the same steps as resources.
                Iterable iterable4 = this.script.libraries;
                if (iterable4 != null) {
                    Iterator it4 = iterable4.iterator();
                    while (it4.hasNext()) {
                        ScriptLibrary jdVar = (ScriptLibrary) it4.next();
                        try {
                            String str7 = jdVar.path;
                            if (str7 != null) {
                                Lazy resolver3 = FilePathResolver.INSTANCE;
                                String absolutePath3 = FilePathResolver.resolveName(new File(str7).getName());
                                File file3 = new File(str7);
                                File target3 = new File(absolutePath3);
                                if (file3.exists()) {
                                    File parentFile3 = target3.getParentFile();
                                    if (parentFile3 != null && !parentFile3.exists()) {
                                        parentFile3.mkdirs();
                                    }
                                    try {
                                        if (!file3.renameTo(target3)) {
                                            FileUtils.copyFile(file3, target3);
                                            file3.delete();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        throw e;
                                    }
                                }
                                jdVar.path = absolutePath3;
                            }
                        } catch (Throwable th8) {
                        }
                    }
                }
                // The result carries no data; callers see the moves only through the updated path
                // fields.
                return Unit.a;
        }
    }
}

/*
 * Abstract FileBase subtype that only hands its base directory to the superclass.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedTask extends FileBase {
   public FileBackedTask(File baseDir) {
      super(baseDir);
   }
}

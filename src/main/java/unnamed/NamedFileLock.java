/*
 * Serializes work under a name. Each name maps to one ReentrantLock shared by every instance in
 * the process, and lock(true) adds an exclusive lock on name.lck in the given directory for other
 * processes. Callers pair lock with unlock on the same instance.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedFileLock {
   public static final HashMap locks = new HashMap();
   public final File lockFile;
   public final boolean shared;
   public final Lock lock;
   public FileChannel channel;

   public NamedFileLock(String name, File parentDir, boolean shared) {
      this.shared = shared;
      // Without a parent directory there is no lock file, so lock(true) ends up with only the
      // in-process lock.
      this.lockFile = parentDir != null ? new File(parentDir, name.concat(".lck")) : null;
      Lock nameLock;
      synchronized (locks) {
         Object existing = locks.get(name);
         if (existing == null) {
            existing = new ReentrantLock();
            locks.put(name, existing);
         }

         nameLock = (Lock) existing;
      }

      this.lock = nameLock;
   }

   public final void lock(boolean useFileLock) {
      // The in-process lock is taken first and stays held even when file locking fails.
      this.lock.lock();
      if (useFileLock) {
         File file = this.lockFile;

         // Cross-process lock through a file channel; on failure the channel stays null
         try {
            if (file == null) {
               throw new IOException("No lock directory was provided.");
            }

            File parent = file.getParentFile();
            if (parent != null) {
               parent.mkdirs();
            }

            FileChannel fileChannel = new FileOutputStream(file).getChannel();
            fileChannel.lock();
            this.channel = fileChannel;
         } catch (IOException e) {
            this.channel = null;
         }
      }
   }

   public final void unlock() {
      try {
         FileChannel fileChannel = this.channel;
         if (fileChannel != null) {
            // Closing the channel releases the file lock before the in-process lock is released.
            fileChannel.close();
         }
      } catch (IOException e) {
         ;
      }

      this.lock.unlock();
   }
}

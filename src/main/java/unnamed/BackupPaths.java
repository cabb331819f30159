/*
 * Computes the backup directory path once. It appends /bzbrowser/backup/ to the public Downloads
 * directory, or uses that suffix alone when the directory is unavailable.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

public abstract class BackupPaths
{
	public static final String BACKUP_DIR;

	static
	{
		File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		String path;
		if (file == null)
		{
			path = "";
		}
		else
		{
			path = file.getAbsolutePath();
			path.getClass();
		}
		BACKUP_DIR = path.concat("/bzbrowser/backup/");
	}
}

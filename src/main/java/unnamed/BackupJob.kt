package unnamed

import unnamed.KotlinTasks as StringUtils
import android.content.Context
import db.DB
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun backupJob(
    backupType: Int,
    context: Context,
    onResult: (File) -> Unit
){
    // Day-level stamp shared by every file in this run; only the zip name passes through
    // makeUniqueFileName.
    val timeStamp = DateUtils.formatDate(Date(), "yyyyMMdd")
    val backupFile = File(
        ScriptUtils.makeUniqueFileName(
            BackupPaths.BACKUP_DIR + "bz-backup-$timeStamp.zip"
        )
    )
    val bookmarksFile = File(
        BackupPaths.BACKUP_DIR +
                "bookmark-$timeStamp.html"
    )
    val settingsFile = File(
        BackupPaths.BACKUP_DIR +
                "setting-$timeStamp.txt"
    )
    val homeIconsFile = File(
        BackupPaths.BACKUP_DIR +
                "homeicon-$timeStamp.txt"
    )
    try {
        JsBridgeHandler.KIND_5.exportBookmarks(
            bookmarksFile.absolutePath,
            null
        )
        AppUtils.writeSettingsFile(settingsFile.absolutePath)
        TypefaceCallback.writeHomeIcons(homeIconsFile.absolutePath)
        val filesToZip = listOf(
            *arrayOf(
                bookmarksFile,
                settingsFile,
                homeIconsFile
            )
        )
        zipFiles(filesToZip, backupFile)
        // Reached only after zipFiles returns; if an earlier step throws, these intermediate files
        // remain on disk.
        bookmarksFile.delete()
        settingsFile.delete()
        homeIconsFile.delete()
        val backupDao = (DB.lazyInstance.value as DB).getBackupLogDao()
        val backupEntry = BackupLog()
        backupEntry.name = backupFile.name
        // Read after zipping, so the logged size is that of the finished archive.
        backupEntry.size = backupFile.length()
        backupEntry.path = backupFile.absolutePath
        backupEntry.createTime = System.currentTimeMillis()
        backupEntry.type = backupType
        backupDao.insert(backupEntry)
    } catch (e: Exception) {
        // Only type 1 backups report failures; other types fail without notice.
        if (backupType == 1) {
            StringUtils.launchTask(
                SuspendLambdaTask(6, null, context, e)
            )
        }
    } finally {
        // Always hand the backup file back on the main thread, whether or not the backup succeeded
        withContext(Dispatchers.Main) {
            onResult(backupFile)
        }
    }
}

/**
 * The backup as a launchable block: new BackupJob(type, context, onResult, null) runs backupJob.
 * onResult (a Function1 taking the File) gets the zip on the main thread.
 */
class BackupJob(
    private val backupType: Int,
    private val context: Context,
    private val onResult: Function1<Any?, Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        backupJob(backupType, context) { file -> onResult(file) }
    }
}

/**
 * Writes the given files into a new zip at target, each as one entry named after the file.
 */
fun zipFiles(files: List<File>, target: File) {
    ZipOutputStream(FileOutputStream(target)).use { zip ->
        for (file in files) {
            zip.putNextEntry(ZipEntry(file.name))
            FileInputStream(file).use { it.copyTo(zip) }
            zip.closeEntry()
        }
    }
}

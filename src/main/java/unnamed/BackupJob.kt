package unnamed

import android.content.Context
import db.DB
import java.io.File
import java.util.Date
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
        makeUniqueFileName(
            filePathResolverD() + "bz-backup-$timeStamp.zip"
        )
    )
    val bookmarksFile = File(
        filePathResolverD() +
                "bookmark-$timeStamp.html"
    )
    val settingsFile = File(
        filePathResolverD() +
                "setting-$timeStamp.txt"
    )
    val homeIconsFile = File(
        filePathResolverD() +
                "homeicon-$timeStamp.txt"
    )
    try {
        KIND_5.exportBookmarks(
            bookmarksFile.absolutePath,
            null
        )
        AppUtils.writeSettingsFile(settingsFile.absolutePath)
        TypefaceCallback.writeHomeIcons(homeIconsFile.absolutePath)
        val filesToZip = CursorUtil.asList(
            arrayOf(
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
        val backupDao = DB.lazyInstance.backupDao()
        val backupEntry = BackupLog()
        backupEntry.fileName = backupFile.name
        // Read after zipping, so the logged size is that of the finished archive.
        backupEntry.fileSize = backupFile.length()
        backupEntry.filePath = backupFile.absolutePath
        backupEntry.createdAt = System.currentTimeMillis()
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

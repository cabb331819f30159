package com.obtezo.bdownload

/** A download (a row of download_task): the task class of the download service, unnamed.DownloadTask. */
typealias DownloadTask = unnamed.DownloadTask

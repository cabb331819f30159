package event

import com.obtezo.bbrowser.module.download.vo.DownloadInfoVO

/** Posted on the EventBus by DownloadUtils as an Aria task runs and completes: its percent and row. */
class DownloadProgressEvent(val progress: Int, val downloadInfo: DownloadInfoVO)

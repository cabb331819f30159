/*
 * Supplies one of three actions for a download dialog, chosen by mode. Mode 0 inflates the dialog
 * layout and gathers its views into a DownloadDialogViews, or returns null if any view is missing.
 * Mode 1 validates the entered URL and file name, then builds, saves and starts a download task.
 * It reads the views mode 0 produced through getViews, plus the headers, probe record, content
 * length and source info kept on the state. Any other mode dismisses the dialog. Modes other than
 * 0 return Unit.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;

import bz.download.DownloadRoomHelper;

import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.R;

import java.io.File;
import java.util.LinkedHashMap;

import view.Column;
import view.Edit;
import view.M3Text;

public final class DownloadDialogSupplier implements Supplier2 {
    /**
     * 0 builds the views, 1 submits the download and any other value dismisses.
     */
    public final int mode;
    public final DownloadDialogState state;

    public DownloadDialogSupplier(DownloadDialogState downloadDialogState, int mode) {
        this.mode = mode;
        this.state = downloadDialogState;
    }

    @Override
    public final Object get() {
        int currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        DownloadDialogState downloadDialogState = this.state;
        switch (currentMode) {
            case 0:
                View viewInflate = LayoutInflater.from((Context) downloadDialogState.context).inflate(R.layout.download_dialog_v2, null, false);
                // missingId is always set to the ID about to be looked up, so when a lookup
                // returns null the error names that exact view.
                int missingId = R.id.acceptRanges;
                TextView textView = (TextView) CaptureUtils.findViewByIdRecursive(viewInflate, R.id.acceptRanges);
                if (textView != null) {
                    missingId = R.id.ba;
                    View progressView = CaptureUtils.findViewByIdRecursive(viewInflate, R.id.ba);
                    if (progressView != null) {
                        // The ba view is kept as a buttons binding rather than as a bare view.
                        DialogButtonsBinding progressBinding = DialogButtonsBinding.bind(progressView);
                        missingId = R.id.edFileName;
                        Edit edit = (Edit) CaptureUtils.findViewByIdRecursive(viewInflate, R.id.edFileName);
                        if (edit != null) {
                            missingId = R.id.edUrl;
                            Edit edit2 = (Edit) CaptureUtils.findViewByIdRecursive(viewInflate, R.id.edUrl);
                            if (edit2 != null) {
                                missingId = R.id.ff;
                                M3Text m3Text = (M3Text) CaptureUtils.findViewByIdRecursive(viewInflate, R.id.ff);
                                if (m3Text != null) {
                                    missingId = R.id.filePath;
                                    TextView textView2 = (TextView) CaptureUtils.findViewByIdRecursive(viewInflate, R.id.filePath);
                                    if (textView2 != null) {
                                        missingId = R.id.filePathLay;
                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) CaptureUtils.findViewByIdRecursive(viewInflate, R.id.filePathLay);
                                        if (linearLayoutCompat != null) {
                                            missingId = R.id.pbThreadNum;
                                            AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) CaptureUtils.findViewByIdRecursive(viewInflate, R.id.pbThreadNum);
                                            if (appCompatSeekBar != null) {
                                                missingId = R.id.size;
                                                TextView textView3 = (TextView) CaptureUtils.findViewByIdRecursive(viewInflate, R.id.size);
                                                if (textView3 != null) {
                                                    missingId = R.id.threadLay;
                                                    LinearLayout linearLayout = (LinearLayout) CaptureUtils.findViewByIdRecursive(viewInflate, R.id.threadLay);
                                                    if (linearLayout != null) {
                                                        missingId = R.id.tvThreadNum;
                                                        TextView textView4 = (TextView) CaptureUtils.findViewByIdRecursive(viewInflate, R.id.tvThreadNum);
                                                        if (textView4 != null) {
                                                            missingId = R.id.xzq;
                                                            TextView textView5 = (TextView) CaptureUtils.findViewByIdRecursive(viewInflate, R.id.xzq);
                                                            if (textView5 != null) {
                                                                missingId = R.id.xzqlay;
                                                                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) CaptureUtils.findViewByIdRecursive(viewInflate, R.id.xzqlay);
                                                                if (linearLayoutCompat2 != null) {
                                                                    // This line is reached only when all thirteen
                                                                    // lookups succeed. The inflated root is cast to
                                                                    // Column, so the layout root has to be that type.
                                                                    return new DownloadDialogViews((Column) viewInflate, textView, progressBinding, edit, edit2, m3Text, textView2, linearLayoutCompat, appCompatSeekBar, textView3, linearLayout, textView4, textView5, linearLayoutCompat2);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every missing view ends here: the resource name of missingId is logged and null
                // is returned instead of a partial set of views.
                Logger2.reportError("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
                return null;
            case 1:
                DownloadDialogState dialogState = this.state;
                // Both inputs are trimmed, so a field holding only spaces counts as empty in the
                // checks below.
                String url = StringsKt.trim(String.valueOf(dialogState.getViews().edUrl.getText())).toString();
                String fileName = StringsKt.trim(String.valueOf(dialogState.getViews().edFileName.getText())).toString();
                // The seek bar position is used unchanged as the task's thread count.
                int progress = dialogState.getViews().pbThreadNum.getProgress();
                // The task ID is the current time in milliseconds, written as a string.
                String taskId = String.valueOf(System.currentTimeMillis());
                String message;
                // Checks run in order: empty name, illegal character, empty URL, then scheme. The
                // first failure decides the message posted at the end.
                if (fileName.length() == 0) {
                    message = "请输入文件名";
                } else {
                    Character illegalChar = dialogState.findIllegalChar(fileName);
                    // An illegal character is handled differently: its own message is posted
                    // through a MessageRunnable, the ff view is shown (0 is VISIBLE), and the
                    // method returns at once without reaching the shared message path.
                    if (illegalChar != null) {
                        String illegalMessage = "文件名含义非法字符 " + illegalChar;
                        AppContext.mainHandler.post(new MessageRunnable(3, illegalMessage));
                        dialogState.getViews().ff.setVisibility(0);
                        return unit;
                    }
                    // Once the name passes, the ff warning is hidden again (8 is GONE).
                    dialogState.getViews().ff.setVisibility(8);
                    // After the empty check, the URL must start with "http" or "blob:". The match
                    // is case-sensitive, and "http" also admits https URLs.
                    if (url.length() == 0) {
                        message = "请输入下载地址";
                    } else if (StringsKt.startsWith(url, "http", false) || StringsKt.startsWith(url, "blob:", false)) {
                        // The path is the download folder, a slash and the file name. If a file
                        // already exists there, makeUniqueFileName supplies a different path.
                        String path = AppendUtil.concat(SettingsKeys.downloadPath.get(), "/", fileName);
                        if (new File(path).exists()) {
                            path = ScriptUtils.makeUniqueFileName(path);
                        }
                        DownloadTaskManager downloadTaskManager = FileTarget.MAX_POOL;
                        FileTarget fileTarget = SearchEngineUrlConverter.newTask(url);
                        DownloadTask downloadTask = fileTarget.info;
                        LinkedHashMap linkedHashMap = (LinkedHashMap) dialogState.headers;
                        // Headers captured by the dialog, if any, are copied into the task's
                        // request headers.
                        if (linkedHashMap != null) {
                            downloadTask.requestHeadMap.putAll(linkedHashMap);
                        }
                        fileTarget.setFilePath(path);
                        downloadTask.taskId = taskId;
                        downloadTask.threadNum = progress;
                        // What the dialog learnt of the file (its HEAD probe, else the page's
                        // size) is what the engine splits and resumes by.
                        DataRecord probed = dialogState.record;
                        if (probed != null) {
                            downloadTask.acceptRanges = probed.enabled;
                            // acceptRanges always follows the record's enabled flag. The record's
                            // timestamp is taken as the content length only when it is positive.
                            if (probed.timestamp > 0L) {
                                downloadTask.contentLength = probed.timestamp;
                            }
                        }
                        // The state's own length is used only when the probe left none, for
                        // example record timestamp 0 and state contentLength 5000 give 5000.
                        if (downloadTask.contentLength <= 0L && dialogState.contentLength != null
                                && dialogState.contentLength.longValue() > 0L) {
                            downloadTask.contentLength = dialogState.contentLength.longValue();
                        }
                        // Type 1 applies when source info is present or the URL is a blob, and
                        // type 0 otherwise.
                        if (((StringTriple) dialogState.sourceInfo) != null || StringsKt.startsWith(url, "blob:", false)) {
                            downloadTask.downloadType = 1;
                        } else {
                            downloadTask.downloadType = 0;
                        }
                        LazyValue roomHelperAccessor = DownloadRoomHelper.instanceLazy;
                        // The task is saved before either start path runs.
                        EntityInserter.getDownloadHelper().saveTask(downloadTask);
                        // With notifications enabled, the notification permission is requested and
                        // a SwitchLambda carrying the state, task and URL is passed as the
                        // callback. Otherwise the task starts directly through a
                        // DownloadStartTask. In both cases the dialog is then dismissed. Only
                        // validation failures leave it open.
                        if (((Boolean) SettingsKeys.downloadNotify.get()).booleanValue()) {
                            TaggedHolder taggedHolder = new TaggedHolder(0, false);
                            taggedHolder.primary = null;
                            taggedHolder.secondary = new String[]{"android.permission.POST_NOTIFICATIONS"};
                            SwitchLambda switchLambda = new SwitchLambda(dialogState, downloadTask, url, 4);
                            TabManager tabManager = TabManager.instance;
                            // The holder's primary, set to null just above, is replaced here by
                            // the tab manager's activity before the request.
                            taggedHolder.primary = (BrowserActivity) tabManager.activity;
                            BaseRecord.requestPermissions(taggedHolder, switchLambda, false);
                        } else {
                            StringUtils.execute(new DownloadStartTask(13, null, dialogState, downloadTask, url));
                        }
                        ((DialogBuilder) dialogState.dialog).dismiss();
                        return unit;
                    } else {
                        message = "仅支持http,blob协议下载";
                    }
                }
                // Every validation failure except an illegal character ends here. The chosen
                // message is posted on the main handler and the dialog stays open.
                AppendUtil.postMessage(message, AppContext.mainHandler);
                return unit;
            // Any mode other than 0 or 1 only dismisses the dialog.
            default:
                ((DialogBuilder) downloadDialogState.dialog).dismiss();
                return unit;
        }
    }
}

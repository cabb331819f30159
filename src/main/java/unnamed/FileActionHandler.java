/*
 * File menu action whose kind picks the step. 0 shares the file through a FileProvider chooser,
 * and 1 asks the browser activity's result helper for a destination named after the file. 2 shows
 * a dialog with the path and a copy button, and 3 deletes the file and tells the host. Any other
 * kind reads event as the picked Uri and launches a background task with file, host and Uri. Kind
 * 1 registers a kind 4 handler as its result callback, so the chosen Uri comes back through that
 * last branch.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.core.content.FileProvider;

import com.obtezo.bbrowser.BrowserActivity;

import java.io.File;

public final class FileActionHandler implements Function1 {
  public final File file;
  public final int kind;
  public final FileListHost host;

  public FileActionHandler(
    FileListHost context,
    File target,
    int kind
  ) {
    this.kind = kind;
    this.host = context;
    this.file = target;
  }

  /**
   * Same fields as the other constructor, with the file first; kind 1 uses this one to build its
   * follow-up handler.
   */
  public FileActionHandler(
    File file,
    FileListHost host,
    int kind
  ) {
    this.kind = kind;
    this.file = file;
    this.host = host;
  }

  @Override
  public final Object invoke(Object event) {
    switch (this.kind) {
      case 0:
        Context context = host.requireContext();

        // The file is re-wrapped from its absolute path, and FileProvider maps it to a content Uri
        // under the app's provider authority.
        Uri uri = FileProvider.getUriForFile(context,
          "com.obtezo.bbrowser.provider",
          new File(file.getAbsolutePath())
        );

        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("application/octet-stream");
        Intent chooser = Intent.createChooser(intent, "分享文件");
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so the app picked in the chooser may
        // read the shared Uri.
        chooser.addFlags(1);
        context.startActivity(chooser);
        break;
      case 1:
        TabManager browserManager = TabManager.instance;
        ResultContractHelper helpers = ((BrowserActivity) browserManager.activity).pageHelper;
        // When the helper is missing, either throwUninitialized or the throw null after it ends
        // this branch with an exception.
        if (helpers == null) {
          StringUtils.throwUninitialized("resultContractHelper");
          throw null;
        }
        ResultContractHelper helper = (ResultContractHelper) helpers.delegate;
        File oldFile = file;

        String name = oldFile.getName();
        helper.request(name, new FileActionHandler(oldFile, host, 4));
        break;
      case 2:
        DialogBuilder cancelable = new DialogBuilder(host.requireContext(), 12);
        File target = file;
        cancelable.setTitle(target.getAbsolutePath());
        cancelable.setPositiveButton(new SwitchLambda2(18, target), "复制");
        cancelable.setNeutralButton(null, "确定");
        cancelable.show();
        break;
      case 3:
        FileStore.instance.getValue();
        File file2 = file;
        file2.delete();
        host.onFileRemoved(file2);
        break;
      default:
        Uri picked = (Uri) event;
        // A null Uri launches nothing, and Unit is still returned.
        if (picked != null) {
          StringUtils.launch(new SuspendTaskLambda(25, null, file, host, picked));
        }
        return Unit.INSTANCE;
    }

    return Unit.INSTANCE;
  }
}

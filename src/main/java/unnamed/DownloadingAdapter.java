/*
 * Binds download rows to a list. Each row shows a task's name, size, progress, speed or creation
 * date, error text, icon and one action button; the button's label and click handler depend on the
 * task status and on whether the file still exists. The owning page's isSearching flag switches
 * every row into a checkbox selection mode, where taps toggle selection instead of opening the
 * per-item popup menu. Size falls back to the on-disk file length when the task reports none, and
 * an unknown size hides both the size text and the progress bar.
 */
package unnamed;
import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

import view.CheckBox;
import view.Column;
import view.M3Button;
import view.M3Text;

public final class DownloadingAdapter extends AdapterBase implements com.chad.library.adapter.base.module.LoadMoreModule {
    public final DownloadPage owner;

    @Override
    public final RootViewProvider onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.download_page_ing_item, parent, false);
        // missingId always holds the id being looked up next, so when a lookup fails the log names
        // the first missing view.
        int missingId = R.id.btn;
        View found = CaptureUtils.findViewByIdRecursive(view, R.id.btn);
        if (found != null) {
            M3Button btn = (M3Button) found;
            missingId = R.id.cb;
            found = CaptureUtils.findViewByIdRecursive(view, R.id.cb);
            if (found != null) {
                CheckBox cb = (CheckBox) found;
                missingId = R.id.err;
                found = CaptureUtils.findViewByIdRecursive(view, R.id.err);
                if (found != null) {
                    M3Text err = (M3Text) found;
                    missingId = R.id.logo;
                    found = CaptureUtils.findViewByIdRecursive(view, R.id.logo);
                    if (found != null) {
                        ImageView logo = (ImageView) found;
                        missingId = R.id.nowwrite;
                        found = CaptureUtils.findViewByIdRecursive(view, R.id.nowwrite);
                        if (found != null) {
                            M3Text nowWrite = (M3Text) found;
                            missingId = R.id.pb;
                            found = CaptureUtils.findViewByIdRecursive(view, R.id.pb);
                            if (found != null) {
                                LinearProgressIndicator pb = (LinearProgressIndicator) found;
                                missingId = R.id.size;
                                found = CaptureUtils.findViewByIdRecursive(view, R.id.size);
                                if (found != null) {
                                    M3Text size = (M3Text) found;
                                    missingId = R.id.speed;
                                    found = CaptureUtils.findViewByIdRecursive(view, R.id.speed);
                                    if (found != null) {
                                        M3Text speed = (M3Text) found;
                                        missingId = R.id.tv;
                                        found = CaptureUtils.findViewByIdRecursive(view, R.id.tv);
                                        if (found != null) {
                                            M3Text tv = (M3Text) found;
                                            return new DownloadItemBinding((Column) view, btn, cb, err, logo, nowWrite, pb, size, speed, tv);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some view is absent; the error is logged and null is returned instead
        // of a binding.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    public final void showItemMenu(View anchorView, int position) {
        FileItem item = (FileItem) this.getData().get(position);
        // In selection mode a tap flips the row's selected flag and redraws only that row; no menu
        // is built.
        if (this.owner.isSearching) {
            item.selected ^= true;
            this.refreshItem(position);
        } else {
            DownloadTask task = item.task;
            MenuController menu = new MenuController(anchorView, null, 6);
            String msg;
            // Open-with, share and rename appear only for status 3 tasks whose file is still on
            // disk; entries are shown in the order they are added.
            if (item.file.exists()) {
                if (task.downloadStatus == 3) {
                    msg = this.getContext().getString(R.string.other_app_open);
                    msg.getClass();
                    menu.addMenuItem(msg, new MenuItemHandler(this, item, 1));
                    msg = this.getContext().getString(R.string.share_file);
                    msg.getClass();
                    menu.addMenuItem(msg, new DispatchLambda2(9, this, task));
                    menu.addMenuItem(Preconditions2.getString(R.string.rename), new ItemActionListener(this, item, position, 0));
                }
            }

            msg = this.getContext().getString(R.string.copy_link);
            msg.getClass();
            menu.addMenuItem(msg, new ActionDispatcher4(14, task));
            // URLs that start with blob: (case-sensitive) get no re-download entry; copy link,
            // delete and select are always offered.
            if (!StringsKt.startsWith(item.task.url, "blob:", false)) {
                msg = this.getContext().getString(R.string.re_download);
                msg.getClass();
                menu.addMenuItem(msg, new ItemActionListener(this, item, position, 1));
            }

            msg = this.getContext().getString(R.string.delete);
            msg.getClass();
            menu.addMenuItem(msg, new DeleteActionListener(this, task, item));
            msg = this.getContext().getString(R.string.select);
            msg.getClass();
            menu.addMenuItem(msg, new MenuItemHandler(this, item, 0));
            menu.showOrDismissPopup();
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        VBViewHolder viewHolder = (VBViewHolder) holder;
        FileItem fileItem = (FileItem) item;
        // getClass rejects a null item with a NullPointerException before any view is touched.
        fileItem.getClass();
        DownloadItemBinding binding = (DownloadItemBinding) viewHolder.binding;
        TextView tv = binding.tv;
        M3Text err = binding.err;
        M3Text speedView = binding.speed;
        LinearProgressIndicator pb = binding.pb;
        M3Button button = binding.btn;
        tv.setText(fileItem.task.fileName);
        DownloadTask task = fileItem.task;
        long fileSize = task.contentLength;
        // Fall back to the size on disk when the total size is unknown
        if (fileSize <= 0L) {
            File file = new File(task.fullPath);
            if (file.exists()) {
                fileSize = file.length();
            } else {
                fileSize = 0L;
            }
        }

        String size = ComposeUtils.formatMegabytes(fileSize).concat(" MB");
        M3Text sizeView = binding.size;
        sizeView.setText(size);
        CheckBox cb = binding.cb;
        int finalState = 8;
        // Selection mode shows the checkbox and hides the action button, and normal mode does the
        // reverse (0 is VISIBLE, 8 is GONE).
        cb.setVisibility(this.owner.isSearching ? 0 : 8);
        // The old listener is detached before the checked state is restored, so a recycled row
        // does not report this change through the previous item's listener.
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(fileItem.selected);
        button.setVisibility(!this.owner.isSearching ? 0 : 8);
        cb.setOnCheckedChangeListener(new SelectionToggleListener(2, fileItem));
        Object icon = fileItem.icon;
        ImageView logo = binding.logo;
        ImageLoader imageLoader;
        ImageRequestBuilder builder;
        // A custom icon falls back to the globe drawable on error; when there is no custom icon,
        // the globe drawable is loaded directly.
        if (icon != null) {
            imageLoader = CacheHolder.getInstance(logo.getContext());
            builder = new ImageRequestBuilder(logo.getContext());
            builder.data = icon;
            ImageTargets.into(builder, logo);
            builder.error = new ResourceTask(R.drawable.ic_baseline_public_24, 1);
            imageLoader.enqueue(builder.build());
        } else {
            Integer defaultIcon = R.drawable.ic_baseline_public_24;
            imageLoader = CacheHolder.getInstance(logo.getContext());
            builder = new ImageRequestBuilder(logo.getContext());
            builder.data = defaultIcon;
            ImageTargets.into(builder, logo);
            imageLoader.enqueue(builder.build());
        }

        // Status 2 shows the task's error message, or Unknown error when it has none.
        if (fileItem.task.downloadStatus == 2) {
            err.setVisibility(0);
            String errorMessage = fileItem.task.errMsg;
            if (errorMessage == null) {
                errorMessage = "Unknown error";
            }

            err.setText(errorMessage);
        } else {
            err.setVisibility(8);
        }

        TextView nowWrite = binding.nowwrite;
        // For every status except 3, the written amount is appended after the size as /<written>
        // MB. Status 3 instead appends a separator and the creation date in yyyy/MM/dd form.
        if (task.downloadStatus != 3) {
            nowWrite.setText("/" + ComposeUtils.formatMegabytes(task.nowWriteNum) + " MB");
        } else {
            HashMap fmtCache = DateUtils.formatCache;
            nowWrite.setText(" | ".concat(DateUtils.formatEpoch(task.createTime, "yyyy/MM/dd")));
        }

        // Progress is computed only when the total is positive, which avoids division by zero. The
        // percentage is truncated: 333 of 1000 bytes gives 33.3, then 33.
        if (task.contentLength > 0L) {
            int progress = new BigDecimal(task.nowWriteNum * 1.0 / task.contentLength * 100.0).setScale(0, RoundingMode.DOWN).intValue();
            pb.setProgress(progress);
        }

        SpeedInfo speed = task.speed;
        if (speed != null) {
            speedView.setText(ComposeUtils.formatMegabytes(speed.bytesPerSecond).concat(" MB/s"));
        }

        // A missing file overrides every status: the button offers to delete the record, and speed
        // and progress are hidden.
        if (!fileItem.file.exists()) {
            button.setText("删除记录");
            speedView.setVisibility(8);
            pb.setVisibility(8);
            button.setOnClickListener(new ClickHandler(2, fileItem, this));
        } else {
            int statusCode = task.downloadStatus;
            // Each status sets its own button label, speed and progress visibility, and a click
            // listener built with a different int argument per branch.
            if (statusCode == -1) {
                // Queued
                button.setText("暂停");
                // The queued label is put in front of the size text set earlier.
                sizeView.setText("排队中... ".concat(size));
                speedView.setVisibility(8);
                pb.setVisibility(0);
                button.setOnClickListener(new DownloadClickListener(this, task, viewHolder, 0));
            } else if (statusCode == 0) {
                // With range support, the running state offers pause and the stopped state offers
                // continue. Without it they offer cancel and re-download, since resuming partway
                // relies on HTTP range requests.
                if (task.acceptRanges) {
                    button.setText("暂停");
                } else {
                    button.setText("取消");
                }

                speedView.setVisibility(0);
                pb.setVisibility(0);
                button.setOnClickListener(new DownloadClickListener(this, task, viewHolder, 1));
            } else if (statusCode == 1) {
                if (task.acceptRanges) {
                    button.setText("继续");
                } else {
                    button.setText("重新下载");
                }

                speedView.setVisibility(8);
                pb.setVisibility(0);
                button.setOnClickListener(new DownloadClickListener(this, task, viewHolder, 2));
            } else if (statusCode == 3) {
                // Status 3 offers open and status 2 offers re-download; both hide speed and
                // progress.
                button.setText("打开");
                speedView.setVisibility(8);
                pb.setVisibility(8);
                button.setOnClickListener(new OpenActionListener(this, fileItem, viewHolder, 0));
            } else if (statusCode == 2) {
                button.setText("重新下载");
                speedView.setVisibility(8);
                pb.setVisibility(8);
                button.setOnClickListener(new OpenActionListener(this, fileItem, viewHolder, 1));
            }
        }

        // Recomputes the same size fallback as above from the same task, but this pass is the one
        // that decides visibility.
        long totalSize = fileItem.task.contentLength;
        if (totalSize <= 0L) {
            File file = new File(fileItem.task.fullPath);
            if (file.exists()) {
                totalSize = file.length();
            } else {
                totalSize = 0L;
            }
        }

        if (totalSize > 0L) {
            finalState = 0;
        }

        // Runs after the status branches, so it overrides them. For example, contentLength 0 with
        // no file on disk leaves finalState at 8, which hides the size text and the progress bar
        // even for a queued task.
        sizeView.setVisibility(finalState);
        if (finalState != 0) {
            pb.setVisibility(8);
        }

        // Strike through the title (with anti-aliasing) once the file is gone
        binding.tv.getPaint().setFlags(fileItem.file.exists() ? 0 : 17);
    }

    public DownloadingAdapter(DownloadPage owner) {
        this.owner = owner;
        // Taps and long presses are both routed through ItemInteractionListener instances bound to
        // this adapter.
        this.itemClickListener = new ItemInteractionListener(this);
        this.itemLongClickListener = new ItemInteractionListener(this);
    }

    /** Redraws every row (selection mode changed). */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /** A row's action was taken (pause, continue, start again): the row is redrawn. */
    public final void onItemAction(int position) {
        // Negative positions are ignored, so only real indices reach notifyItemChanged.
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }
}

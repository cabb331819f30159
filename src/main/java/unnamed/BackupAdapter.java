/*
 * Binds BackupLog records to rows of a list adapter that has load-more support. convert fills five
 * text views of a row from one log: the name, the path, the creation time, a readable size and a
 * label for the backup type. It also strikes through the path when no file exists at that path.
 * onCreateViewHolder inflates the row layout and builds the binding, or logs the first missing
 * view and returns null.
 */
package unnamed;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public final class BackupAdapter extends AdapterBase implements com.chad.library.adapter.base.module.LoadMoreModule {
    @Override
    public final void convert(BaseViewHolder baseviewholder, Object item) {
        // The holder and the item are cast without checks, so this adapter must only receive
        // holders it created and BackupLog items.
        VBViewHolder helper = (VBViewHolder) baseviewholder;
        ((BackupLog) item).getClass();
        BackupItemBinding binding = (BackupItemBinding) helper.binding;
        binding.tv.setText(((BackupLog) item).name);
        TextView path = binding.path;
        path.setText(((BackupLog) item).path);
        binding.time.setText(DateUtils.formatEpoch(((BackupLog) item).createTime, "yyyy-MM-dd HH:mm:ss"));
        // The size is divided by 1024 per step and rounded up to two places. For example, 1000
        // bytes gives 0.9765625 and shows "0.98K", and 5242880 bytes gives 5120 KB and shows
        // "5.00M". A size of exactly zero keeps "0K".
        String textSize = "0K";
        if(((BackupLog) item).size != 0L) {
            double kb = ((double) ((BackupLog) item).size) / 1024.0;
            if(kb < 1024.0) {
                BigDecimal b_kb = new BigDecimal(kb);
                textSize = b_kb.setScale(2, RoundingMode.UP).toString() + "K";
            }
            else {
                if(kb < 1024.0 * 1024.0) {
                    BigDecimal b_m = new BigDecimal(kb / 1024.0);
                    textSize = b_m.setScale(2, RoundingMode.UP).toString() + "M";
                }
                else {
                    BigDecimal b_g = new BigDecimal(kb / 1024.0 / 1024.0);
                    textSize = b_g.setScale(2, RoundingMode.UP).toString() + "G";
                }
            }
        }
        binding.size.setText("(" + textSize + ")");
        // Type 0 shows the auto_backup label, and any other value shows the hand_backup label.
        binding.type.setText("(" + AppContext.getString(((BackupLog) item).type == 0? R.string.auto_backup: R.string.hand_backup) + ")");
        File backupFile = new File(((BackupLog) item).path);
        // strike through the path when the backup file is gone
        path.getPaint().setFlags(backupFile.exists()? 0: 17);
    }

    @Override
    public final RootViewProvider onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.backup_item, viewGroup, false);
        // id always holds the view currently being looked up, so the log names the first view that
        // is missing.
        int id = R.id.path;
        TextView path = (TextView) ViewBindings.findChildViewById(view, R.id.path);
        if(path != null) {
            id = R.id.size;
            TextView size = (TextView) ViewBindings.findChildViewById(view, R.id.size);
            if(size != null) {
                id = R.id.time;
                TextView time = (TextView) ViewBindings.findChildViewById(view, R.id.time);
                if(time != null) {
                    id = R.id.tv;
                    TextView tv = (TextView) ViewBindings.findChildViewById(view, R.id.tv);
                    if(tv != null) {
                        id = R.id.type;
                        TextView type = (TextView) ViewBindings.findChildViewById(view, R.id.type);
                        if(type != null) {
                            return new BackupItemBinding((ConstraintLayout) view, path, size, time, tv, type);
                        }
                    }
                }
            }
        }

        Logger2.error("Missing required view with ID: " + view.getResources().getResourceName(id));
        return null;
    }
}

/*
 * Adapter for offline page files: the base adapter owns the data and files mirrors it. Rows are
 * inflated from the offline item layout, bound by convert, and get their menus when each holder is
 * created. Callers must set primaryMenu and secondaryMenu before any row is created.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;
import com.obtezo.bbrowser.databinding.OfflineWebItemBinding;

import java.io.File;
import java.util.Collection;
import java.util.List;

/**
 * The list of saved offline pages (files) of the offline sub page: each row shows the file's name
 * without its extension. A tap runs primaryMenu (open the page), a long press secondaryMenu (the
 * file menu: share, save as, show path, delete). files is the list shown.
 */
public final class FileListHost extends AdapterBase {
    public List files;
    public FileMenuHandler primaryMenu;
    public FileMenuHandler secondaryMenu;

    public FileListHost() {
        super();
        // files must track getData(), so it is refreshed here and again after setNewInstance and
        // setList, since either may replace the list.
        this.files = getData();
    }

    public final Context requireContext() {
        return getContext();
    }

    @Override
    public void setNewInstance(List list) {
        super.setNewInstance(list);
        this.files = getData();
    }

    @Override
    public void setList(Collection list) {
        super.setList(list);
        this.files = getData();
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent) {
        // The menus are assigned after construction, so they are installed when rows are made.
        this.itemClickListener = this.primaryMenu;
        this.itemLongClickListener = this.secondaryMenu;
        return OfflineWebItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        OfflineWebItemBinding binding = (OfflineWebItemBinding) ((VBViewHolder) holder).binding;
        String name = ((File) item).getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps names that start with a dot whole: page.mht shows page, while .mht shows
        // .mht.
        binding.textView.setText(dot > 0 ? name.substring(0, dot) : name);
        // The row layout's check box is always hidden in this list.
        binding.checkBox.setVisibility(View.GONE);
    }

    /** A file of the list was deleted: its row goes. */
    public final void onFileRemoved(File file) {
        // indexOf matches by File.equals, that is by path; a file not in the list changes nothing.
        int index = getData().indexOf(file);
        if (index >= 0) {
            removeAt(index);
        }
    }
}

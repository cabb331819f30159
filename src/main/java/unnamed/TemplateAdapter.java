/*
 * Lists toolbar templates, each drawn as a live NavBar3 preview. The adapter receives its own row
 * taps, passes the tapped template to the owner's callback and then dismisses the dialog.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.functions.Function1;

import module.navbarv3.NavBar3;

/**
 * The toolbar templates dialog's list: each row previews one template (a NavBarItem) on a
 * toolbar; tapping it hands the template to the owner's apply callback (owner.target, an
 * ActionItemHandler) and closes the dialog.
 */
public final class TemplateAdapter extends BaseAdapter2 implements OnItemLongClickListener {
    public final TaggedWrapper2 owner;
    public final DialogBuilder dialog;

    public TemplateAdapter(TaggedWrapper2 owner, DialogBuilder dialog) {
        this.owner = owner;
        this.dialog = dialog;
        // Registers this adapter as its own click listener, so onItemClick below receives the row
        // taps.
        this.itemClickListener = this;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Each row is a NavBar3 built in code, full width and as tall as its content, which
        // convert then fills.
        NavBar3 preview = new NavBar3(parent.getContext(), null);
        preview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(preview);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        NavBar3 preview = (NavBar3) holder.itemView;
        NavBarItem template = (NavBarItem) item;
        preview.bindItem(template);
        preview.setMaxWeight(template.maxWeight);
    }

    @Override
    public void onItemClick(BaseAdapter2 adapter, View view, int position) {
        ((Function1) this.owner.target).invoke(adapter.items.get(position));
        // The callback runs before the dialog closes, so an exception thrown by it leaves the
        // dialog open.
        this.dialog.dismiss();
    }
}

/*
 * Adapts CachedPage items to home-bar cards in a RecyclerView. One CoverBinder is registered under
 * view type 0, and each item's weight is used as its view type, so an item's weight must name a
 * registered provider. onCreateDefViewHolder inflates home_bar_icon into an ItemCardBinding and
 * gives the provider the parent's context, which convert later uses for colors. convert draws an
 * add button, an image cover through CoverBinder.bindCover, or a letter tile, then shows the
 * delete button only in the enabled state.
 */
package unnamed;
import android.text.TextUtils;
import kotlin.text.StringsKt;
import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import module.home.localhome.homebar.HomeView;

public final class HomeBarAdapter extends BaseAdapter2 {
    /**
     * Maps view type to provider. The lazy map is created on first access; NONE mode adds no
     * locking, so it must only be reached from one thread.
     */
    public final Object providers = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, android.util.SparseArray::new);

    public HomeBarAdapter(HomeView view) {
        CoverBinder coverBinder = new CoverBinder(new DragCallback(view, 3), new DragCallback(view, 4));
        new WeakReference<>(this);
        ((SparseArray) ((kotlin.Lazy) providers).getValue()).put(0, coverBinder);
        // Adds the delete button's id to childViewIds.
        int deleteId = (new int[]{R.id.del})[0];
        childViewIds.add(deleteId);
        itemClickListener = new HomeBarListener(this, view);
        // While itemClickListener, clickDispatcher and itemLongClickListener stay non-null,
        // bindViewClickListener skips its fallback listeners and the provider click-id loop.
        this.clickDispatcher = new ClickDispatcher(21, view);
        itemLongClickListener = new HomeBarListener(view, this);
    }

    @Override
    public final VBViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        // An unregistered view type is logged and yields a null holder.
        CoverBinder provider = getProvider(viewType);
        if (provider != null) {
            Context context = viewGroup.getContext();
            context.getClass();
            // Each new holder overwrites the provider's context, so the last parent context is the
            // one convert uses.
            provider.context = context;
            ItemCardBinding binding = ItemCardBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_bar_icon, viewGroup, false));
            return new VBViewHolder<>(binding, Objects.requireNonNull(binding.rootView));
        }
        ErrorLogger.log(AppendUtil.append(viewType, "ViewType: ", " no such provider found\uff0cplease use addItemProvider() first!"));
        return null;
    }

    @Override
    public final void onHolderAttached(BaseViewHolder baseViewHolder) {
        super.onHolderAttached(baseViewHolder);
        getProvider(baseViewHolder.getItemViewType());
    }

    public final CoverBinder getProvider(int viewType) {
        return (CoverBinder) ((SparseArray) ((kotlin.Lazy) this.providers).getValue()).get(viewType);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        onHolderAttached((BaseViewHolder) holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        getProvider(((BaseViewHolder) holder).getItemViewType());
    }

    @Override
    public final void bindViewClickListener(BaseViewHolder holder, int viewType) {
        holder.getClass();
        super.bindViewClickListener(holder, viewType);
        if (itemClickListener == null) {
            // Fallback whole-card listeners are attached only when the adapter has no item
            // listener of its own.
            holder.itemView.setOnClickListener(new HolderClickListener(holder, this));
        }
        if (itemLongClickListener == null) {
            holder.itemView.setOnLongClickListener(new HolderLongClickListener(holder, this, 1));
        }
        if (this.clickDispatcher == null) {
            CoverBinder clickProvider = getProvider(viewType);
            if (clickProvider == null) {
                return;
            }
            // Every listed child id found in the card is made clickable and given a listener that
            // carries the provider.
            ArrayList clickIds = (ArrayList) ((kotlin.Lazy) clickProvider.clickViewIds).getValue();
            int clickCount = clickIds.size();
            int clickIndex = 0;
            while (clickIndex < clickCount) {
                Object id = clickIds.get(clickIndex);
                clickIndex++;
                View child = holder.itemView.findViewById(((Number) id).intValue());
                if (child != null) {
                    if (!child.isClickable()) {
                        child.setClickable(true);
                    }
                    child.setOnClickListener(new HolderClickListener(holder, this, clickProvider));
                }
            }
        }
        // Long-click ids are bound whatever the click setup, for any view type that has a
        // provider.
        CoverBinder longClickProvider = getProvider(viewType);
        if (longClickProvider != null) {
            ArrayList longClickIds = (ArrayList) ((kotlin.Lazy) longClickProvider.longClickViewIds).getValue();
            int longClickCount = longClickIds.size();
            int longClickIndex = 0;
            while (longClickIndex < longClickCount) {
                Object id = longClickIds.get(longClickIndex);
                longClickIndex++;
                View child = holder.itemView.findViewById(((Number) id).intValue());
                if (child != null) {
                    if (!child.isLongClickable()) {
                        child.setLongClickable(true);
                    }
                    child.setOnLongClickListener(new HolderLongClickListener(holder, this, longClickProvider));
                }
            }
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        CoverBinder provider = getProvider(baseViewHolder.getItemViewType());
        provider.getClass();
        CachedPage cachedPage = (CachedPage) item;
        cachedPage.getClass();
        RootViewProvider rootViewProvider = (RootViewProvider) ((VBViewHolder) baseViewHolder).binding;
        rootViewProvider.getClass();
        ItemCardBinding itemCardBinding = (ItemCardBinding) rootViewProvider;
        View deleteButton = itemCardBinding.deleteButton;
        TextView logoText = itemCardBinding.logoText;
        AppCompatImageView image = itemCardBinding.image;
        TextView titleText = itemCardBinding.titleText;
        MaterialCardView card = itemCardBinding.card;
        // Caches the corner radius of the first card bound. The add-button and letter-tile paths
        // reapply it, so a recycled card gets that radius back.
        if (provider.scale == null) {
            provider.scale = card.getRadius();
        }
        String letter = null;
        if (cachedPage.addButton) {
            // Visibility 4 hides the title but keeps its space, 8 removes the logo text, and 0
            // shows the image.
            titleText.setVisibility(4);
            logoText.setVisibility(8);
            image.setVisibility(0);
            image.setImageTintList(ColorStateList.valueOf(provider.context.getColor(R.color.white)));
            Integer addIcon = R.mipmap.add_select;
            // Only a placeholder is set on the request, so the add icon itself is what loads,
            // tinted white on a flat grey card.
            ImageLoader imageLoader = CacheHolder.getInstance(image.getContext());
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(image.getContext());
            imageRequestBuilder.placeholder = addIcon;
            ImageTargets.into(imageRequestBuilder, image);
            imageLoader.enqueue(imageRequestBuilder.build());
            card.setCardElevation(0.0f);
            Float radius = provider.scale;
            radius.getClass();
            card.setRadius(radius.floatValue());
            card.setCardBackgroundColor(ColorStateList.valueOf(provider.context.getColor(R.color.color999999)));
        } else {
            String url = cachedPage.url;
            // A url starting with the bookmark destination plus "?pbid" is drawn as a folder
            // cover.
            if (url != null && StringsKt.startsWith(url, Destination.bookmark.url + "?pbid", false)) {
                CoverBinder.bindCover(itemCardBinding, provider, cachedPage, R.mipmap.folder1);
            } else {
                Integer kind = cachedPage.kind;
                String favicon;
                // Kind 1 with a non-empty favicon gets an image cover with no placeholder; every
                // other item falls through to a letter tile.
                if (kind != null && kind.intValue() == 1 && (favicon = cachedPage.favicon) != null && !TextUtils.isEmpty(favicon)) {
                    CoverBinder.bindCover(itemCardBinding, provider, cachedPage, null);
                } else {
                    Float radius = provider.scale;
                    radius.getClass();
                    card.setRadius(radius.floatValue());
                    card.setCardElevation(5.0f);
                    logoText.setVisibility(0);
                    image.setVisibility(8);
                    String title = cachedPage.title;
                    // The tile shows the title's first character, so "News" shows "N"; a null or
                    // empty title shows an empty tile.
                    if (title != null && title.length() > 0) {
                        String currentTitle = cachedPage.title;
                        if (currentTitle != null) {
                            letter = currentTitle.substring(0, 1);
                        }
                    } else {
                        letter = "";
                    }
                    logoText.setText(letter);
                    String textColor = cachedPage.textColor;
                    textColor.getClass();
                    logoText.setTextColor(Color.parseColor(textColor));
                    Integer backgroundColor = null;
                    try {
                        String colorText = cachedPage.uuid;
                        colorText.getClass();
                        backgroundColor = Integer.valueOf(Color.parseColor(colorText));
                    } catch (Throwable th) {
                        // An unparsable color leaves the card background unchanged.
                    }
                    if (backgroundColor != null) {
                        card.setCardBackgroundColor(backgroundColor.intValue());
                    }
                }
            }
            // Title color comes from the host's icon color setting on every non-add card.
            titleText.setTextColor(Color.parseColor(provider.primaryItem.host.getSetting().getIconColor()));
            String pageTitle = cachedPage.title;
            titleText.setText(pageTitle != null ? pageTitle : "");
            titleText.setVisibility(0);
        }
        // The add button never shows a delete button, even when deletion is enabled.
        if ((Boolean) provider.secondaryItem.isEnabled() && !cachedPage.addButton) {
            deleteButton.setVisibility(0);
        } else {
            deleteButton.setVisibility(8);
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item, List list) {
        list.getClass();
        // Partial updates with payloads redraw nothing.
        getProvider(baseViewHolder.getItemViewType()).getClass();
    }

    @Override
    public final int getDefItemViewType(int position) {
        List items = this.items;
        items.getClass();
        Integer weight = ((CachedPage) items.get(position)).weight;
        weight.getClass();
        // weight is unboxed as the view type; the constructor's default of 0 matches the provider
        // registered under 0.
        return weight;
    }

    /** Redraws every card (after the theme or the edit mode changed). */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /** Redraws every card once edit mode is off, so their delete buttons are hidden again. */
    public final void clear() {
        notifyDataSetChanged();
    }

    /** Removes the card of item (the add-icon placeholder). */
    public final void removeItem(CachedPage item) {
        remove(item);
    }

    /** Puts item (the add-icon placeholder) in front of the other cards. */
    public final void addItem(CachedPage item) {
        addData(0, item);
    }
}

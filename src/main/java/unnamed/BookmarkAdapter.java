/*
 * Binds bookmark rows in a RecyclerView list: onCreateViewHolder inflates bookmark_item and finds
 * its views, convert fills a row from a BookmarkEntity, and getSectionLetter gives the uppercased
 * first letter of a row's title as its section label. Optional constructor arguments (title
 * formatter, paddings, selection supplier) shape each row, and the selection supplier decides
 * whether checkboxes show. refreshList sorts a copy of the current data with sortBookmarks, using
 * the sort-type and folder-first settings, and hands it back through setList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;

import java.util.Locale;

import view.M3Img;
import view.M3Text;
import view.MyShapeableImageView;

public final class BookmarkAdapter extends AdapterBase implements com.chad.library.adapter.base.module.LoadMoreModule, SectionTitleProvider {
    /**
     * When set, the supplied BookmarkView's selectionMode decides whether each row's checkbox is
     * visible; when null, every checkbox is hidden.
     */
    public final Supplier2 selectionProvider;
    public final Function1 nameFormatter;
    public final Function2 clickHandler;
    /**
     * The three paddings are applied only when all three are non-null; the right padding is kept
     * from the layout.
     */
    public final Integer paddingLeft;
    public final Integer paddingTop;
    public final Integer paddingBottom;
    /**
     * TRUE makes the url line show even for folders or when the bookmarkShowUrl setting is off;
     * when null, those two checks decide.
     */
    public final Boolean showSubtitle;
    /**
     * Applied to both the title and the url text; a null result falls back to the raw string.
     */
    public final Function1 titleFormatter;

    /**
     * showSubtitle has no matching argument: it is TRUE unless bit 64 is set. For example mask 72
     * (8 + 64) leaves paddingLeft and showSubtitle null, so no padding is applied and the url line
     * follows the folder and bookmarkShowUrl checks.
     */
    public BookmarkAdapter(BookmarkViewSupplier bookmarkViewSupplier, Function1 function1, Function2 function22, Integer num, Integer num2, Integer num3, TextFormatter textFormatter, int i) {
        super();
        Boolean bool = Boolean.TRUE;
        // each set bit of the mask replaces the matching argument with its default
        this.selectionProvider = (i & 1) != 0 ? null : bookmarkViewSupplier;
        this.nameFormatter = (i & 2) != 0 ? null : function1;
        this.clickHandler = (i & 4) != 0 ? null : function22;
        this.paddingLeft = (i & 8) != 0 ? null : num;
        this.paddingTop = (i & 16) != 0 ? null : num2;
        this.paddingBottom = (i & 32) != 0 ? null : num3;
        this.showSubtitle = (i & 64) != 0 ? null : bool;
        this.titleFormatter = (i & 128) != 0 ? null : textFormatter;
        this.itemLongClickListener = new ClickDispatcher(8, this);
    }

    @Override
    public final RootViewProvider onCreateViewHolder(ViewGroup viewGroup) {
        // Inflated without attaching to the parent; the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.bookmark_item, viewGroup, false);
        // i always holds the id being looked up, so the error below names the first view that was
        // missing.
        int i = R.id.cb;
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) CaptureUtils.findViewByIdRecursive(inflate, R.id.cb);
        if (materialCheckBox != null) {
            i = R.id.logo;
            M3Img m3Img = (M3Img) CaptureUtils.findViewByIdRecursive(inflate, R.id.logo);
            if (m3Img != null) {
                i = R.id.sub;
                M3Text m3Text = (M3Text) CaptureUtils.findViewByIdRecursive(inflate, R.id.sub);
                if (m3Text != null) {
                    i = R.id.suo;
                    // suo is only checked for presence; it is not kept in the binding.
                    if (((MyShapeableImageView) CaptureUtils.findViewByIdRecursive(inflate, R.id.suo)) != null) {
                        i = R.id.tt;
                        M3Text m3Text2 = (M3Text) CaptureUtils.findViewByIdRecursive(inflate, R.id.tt);
                        if (m3Text2 != null) {
                            return new BookmarkItemBinding((LinearLayoutCompat) inflate, materialCheckBox, m3Img, m3Text, m3Text2);
                        }
                    }
                }
            }
        }
        // On any missing view this logs the id's resource name and returns null instead of a
        // holder.
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final String getSectionLetter(RecyclerView recyclerView, int i) {
        recyclerView.getClass();
        BookmarkEntity bookmarkEntity = (BookmarkEntity) CollectionsKt.getOrNull(this.getData(), i);
        if (bookmarkEntity != null) {
            String str = bookmarkEntity.title;
            if (str != null) {
                String substring = kotlin.text.StringsKt.take(str, 1);
                Locale locale = Locale.getDefault();
                locale.getClass();
                String upperCase = substring.toUpperCase(locale);
                upperCase.getClass();
                return upperCase;
            }
        }
        return "";
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        VBViewHolder vBViewHolder = (VBViewHolder) baseViewHolder;
        BookmarkEntity bookmarkEntity = (BookmarkEntity) obj;
        bookmarkEntity.getClass();
        // Any exception during binding is swallowed, and the row keeps whatever was set before the
        // failure. A null folder flag counts as false, and a null title or url is shown unformatted.
        try {
            BookmarkItemBinding binding = (BookmarkItemBinding) vBViewHolder.binding;
            Integer num = this.paddingLeft;
            // Padding is nested so all three values must be present before setPadding runs.
            if (num != null) {
                Integer num2 = this.paddingTop;
                if (num2 != null) {
                    Integer num3 = this.paddingBottom;
                    if (num3 != null) {
                        View view = binding.root;
                        view.getClass();
                        view.setPadding(num.intValue(), num2.intValue(), view.getPaddingRight(), num3.intValue());
                    }
                }
            }
            Boolean bool = bookmarkEntity.isFolder;
            // Folders load the folder1 mipmap; other bookmarks load the url's cached icon, or the
            // bookmark drawable when none is cached.
            if (Boolean.TRUE.equals(bool)) {
                M3Img m3Img = binding.logo;
                Integer valueOf = Integer.valueOf(R.mipmap.folder1);
                ImageLoader imageLoader = CacheHolder.getInstance(m3Img.getContext());
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(m3Img.getContext());
                imageRequestBuilder.data = valueOf;
                ImageTargets.into(imageRequestBuilder, m3Img);
                imageLoader.enqueue(imageRequestBuilder.build());
            } else {
                // The image is cleared first so a recycled row does not keep showing another
                // bookmark's icon while the new request loads.
                binding.logo.setImageResource(0);
                Lazy lazy = WebIconCache.cacheLazy;
                Object cachedOrFallback$default = WebIconCache.getCachedOrFallback(bookmarkEntity.url, R.drawable.bookmark);
                M3Img m3Img2 = binding.logo;
                ImageLoader imageLoader2 = CacheHolder.getInstance(m3Img2.getContext());
                ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder(m3Img2.getContext());
                imageRequestBuilder2.data = cachedOrFallback$default;
                ImageTargets.into(imageRequestBuilder2, m3Img2);
                imageLoader2.enqueue(imageRequestBuilder2.build());
            }
            TextView titleView = binding.tt;
            M3Text m3Text2 = binding.sub;
            MaterialCheckBox materialCheckBox = binding.cb;
            Function1 function1 = this.titleFormatter;
            CharSequence charSequence;
            if (function1 != null && bookmarkEntity.title != null) {
                String str = bookmarkEntity.title;
                str.getClass();
                charSequence = (CharSequence) function1.invoke(str);
                if (charSequence == null) {
                    charSequence = bookmarkEntity.title;
                }
            } else {
                charSequence = bookmarkEntity.title;
            }
            titleView.setText(charSequence);
            subtitle:
            {
                // The url line is shown when showSubtitle is TRUE; otherwise it is hidden for
                // folders and whenever bookmarkShowUrl is off. E.g. showSubtitle null, a
                // non-folder and the setting on: the line is shown.
                if (!StringUtils.isEqual(this.showSubtitle, Boolean.TRUE)) {
                    Boolean bool2 = bookmarkEntity.isFolder;
                    if (Boolean.TRUE.equals(bool2) || !((Boolean) SettingsKeys.bookmarkShowUrl.get()).booleanValue()) {
                        m3Text2.setVisibility(8);
                        break subtitle;
                    }
                }
                m3Text2.setVisibility(0);
                CharSequence charSequence2;
                // Uses the same formatter as the title, with the raw url as the fallback.
                if (function1 != null && bookmarkEntity.url != null) {
                    String str2 = bookmarkEntity.url;
                    str2.getClass();
                    charSequence2 = (CharSequence) function1.invoke(str2);
                    if (charSequence2 == null) {
                        charSequence2 = bookmarkEntity.url;
                    }
                } else {
                    charSequence2 = bookmarkEntity.url;
                }
                m3Text2.setText(charSequence2);
            }
            binding.root.setOnClickListener(new ClickHandler2(this, bookmarkEntity, vBViewHolder, 0));
            // The old listener is removed before setChecked, so restoring this row's stored state
            // does not fire a listener left from the bookmark it last showed.
            materialCheckBox.setOnCheckedChangeListener(null);
            materialCheckBox.setChecked(bookmarkEntity.selected);
            materialCheckBox.setOnCheckedChangeListener(new SwitchCheckListener(bookmarkEntity, this, 1));
            // The checkbox is visible only when a supplier is set and its BookmarkView is non-null
            // and in selectionMode; every other case hides it.
            Supplier2 supplier2 = this.selectionProvider;
            if (supplier2 != null) {
                BookmarkView bookmarkView = (BookmarkView) supplier2.get();
                if (bookmarkView != null && bookmarkView.selectionMode) {
                    materialCheckBox.setVisibility(0);
                    return;
                }
            }
            materialCheckBox.setVisibility(8);
        } catch (Exception unused) {
        }
    }

    /** The sort type the list was last asked to use (PageAction 5 stores the setting here before a refresh). */
    public final ValueRef sortState = new ValueRef();

    /** Puts the rows in the order of the bookmark sort setting (folders first if set) again. */
    public final void refreshList() {
        // A copy is sorted so the adapter's own list is not reordered before setList takes the new
        // one.
        java.util.ArrayList list = new java.util.ArrayList(getData());
        sortBookmarks((String) SettingsKeys.bookmarkSortType.get(), list);
        setList(list);
    }

    /**
     * Sorts bookmarks by "weight_desc" (the default), "weight_asc", "time_desc" or "time_asc"
     * (creation time); with the bookmarkFolderTop setting folders come first.
     */
    public static void sortBookmarks(String sortType, java.util.List list) {
        // A null type means weight_desc. Any type starting with "time" sorts by createTime and
        // anything else by weight; only an "asc" suffix gives ascending, so an unknown value such
        // as "foo" sorts by weight, highest first.
        final String type = sortType == null ? "weight_desc" : sortType;
        final boolean foldersFirst = Boolean.TRUE.equals(SettingsKeys.bookmarkFolderTop.get());
        // Collections.sort is stable, so bookmarks that compare equal keep their current relative
        // order.
        java.util.Collections.sort(list, (a, b) -> {
            BookmarkEntity x = (BookmarkEntity) a;
            BookmarkEntity y = (BookmarkEntity) b;
            if (foldersFirst) {
                // Folders map to 0 and the rest to 1, so folders come first; a null isFolder
                // counts as a non-folder.
                int fx = Boolean.TRUE.equals(x.isFolder) ? 0 : 1;
                int fy = Boolean.TRUE.equals(y.isFolder) ? 0 : 1;
                if (fx != fy) {
                    return fx - fy;
                }
            }
            // A missing createTime or weight counts as 0; e.g. weights 5, null and 2 in descending
            // order give 5, 2, null.
            long vx = type.startsWith("time") ? (x.createTime == null ? 0L : x.createTime) : (x.weight == null ? 0L : x.weight);
            long vy = type.startsWith("time") ? (y.createTime == null ? 0L : y.createTime) : (y.weight == null ? 0L : y.weight);
            // Long.compare avoids the overflow that subtracting large timestamps and narrowing to
            // int could cause.
            return type.endsWith("asc") ? Long.compare(vx, vy) : Long.compare(vy, vx);
        });
    }

    /** Redraws the list in its order (refreshList). */
    public final void refresh() {
        refreshList();
    }

    /** The switch of this adapter's empty view. */
    public EmptyViewSwitch getEmptyView() {
        // Builds a new EmptyViewSwitch on each call.
        return new EmptyViewSwitch(this);
    }
}

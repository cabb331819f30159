/*
 * RecyclerView adapter serving five kinds of list, fixed by the constructor used: breadcrumbs,
 * download type chips, scripts with nested child lists, tab pages, and sniffed network resources.
 * Each constructor stores host and viewType and wires its click listeners. onCreateViewHolder
 * inflates the matching layout into a view binding, and convert fills that binding from an item of
 * the matching type. Host is used to decide which row is selected or current. Images are loaded by
 * building an ImageRequestBuilder, targeting the row's image view and enqueuing the request on the
 * loader from CacheHolder.
 */
package unnamed;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;

import java.util.Objects;

import module.bookmark_and_history.bookmark.BaseBreadCrumbsNavigationView;
import module.download.DownloadFileType;

import view.Column;
import view.FrameLayout;
import view.M3Img;
import view.M3Text;
import view.MyImageViewCompat;
import view.MyLinearLayoutCompat;
import view.Rec;
import view.Switch;

public final class MultiTypeAdapter extends AdapterBase {
    /**
     * Set once per constructor, to a value from 0 to 4. Both convert and onCreateViewHolder treat
     * any value other than 0 to 3 as the sniffed-resource list.
     */
    public final int viewType;
    /**
     * Cast back in convert and onCreateViewHolder to the type matching viewType. A host of another
     * type fails with ClassCastException.
     */
    public final Object host;
    /** viewType 4: the sniffed-resource list's host (a SniffListBinder of the network-log page). */
    public Object listBinder;

    /**
     * Breadcrumb list, viewType 0. No adapter-level click listeners are set; each row gets its own
     * ClickHandler in convert.
     */
    public MultiTypeAdapter(BaseBreadCrumbsNavigationView baseBreadCrumbsNavigationView) {
        this.viewType = 0;
        host = baseBreadCrumbsNavigationView;
    }

    /**
     * The icon case of each resource kind (by FileType ordinal) for the sniffed-resource rows: 1
     * video, 2 image (loaded from the address), 3 audio, 4 document, 5 HTML, 6 JS, 7 CSS, 8 font
     * (the text icon), 9 text; 0 (any other kind) takes the default icon.
     */
    private static final int[] ICON_CASES = new int[FileType.values().length];

    static {
        // Entries are keyed by ordinal and filled when the class loads. Kinds not listed keep
        // Java's default 0, which the icon switch in convert sends to its default branch.
        ICON_CASES[FileType.VIDEO.ordinal()] = 1;
        ICON_CASES[FileType.IMAGE.ordinal()] = 2;
        ICON_CASES[FileType.AUDIO.ordinal()] = 3;
        ICON_CASES[FileType.DOC.ordinal()] = 4;
        ICON_CASES[FileType.HTML.ordinal()] = 5;
        ICON_CASES[FileType.JS.ordinal()] = 6;
        ICON_CASES[FileType.CSS.ordinal()] = 7;
        ICON_CASES[FileType.FONT.ordinal()] = 8;
        ICON_CASES[FileType.TEXT.ordinal()] = 9;
    }

    /** The context of the list the adapter is attached to. */
    /** The context of the list (the adapter's). */
    public final Context context() {
        // Returns the same getContext value as requireContext.
        return getContext();
    }

    private Context requireContext() {
        return getContext();
    }


    @Override
    public final void convert(final BaseViewHolder baseViewHolder, Object obj) {
        // Case 0 is handled by this switch and returns. Every other viewType falls through to the
        // if chain below.
        switch (viewType) {
            case 0: {
                final VBViewHolder vBViewHolder = (VBViewHolder) baseViewHolder;
                BreadCrumb breadCrumb = (BreadCrumb) obj;
                final BreadCrumbsItemBinding itemBinding = (BreadCrumbsItemBinding) vBViewHolder.binding;
                itemBinding.title.setText(breadCrumb.title);
                BaseBreadCrumbsNavigationView navigationView = (BaseBreadCrumbsNavigationView) host;
                // The handler receives the navigation view and the holder itself, not a position
                // captured at bind time.
                itemBinding.root.setOnClickListener(new ClickHandler(1, navigationView, vBViewHolder));
                // Compared by reference, so only the exact crumb object held as the current tab is
                // drawn bold in the theme text colour.
                if (navigationView.getNowTab() == breadCrumb) {
                    itemBinding.title.setTextColor(navigationView.getResources().getColor(R.color.text_color));
                    itemBinding.title.setTypeface(null, Typeface.BOLD);
                } else {
                    // Fully opaque grey for crumbs other than the current one.
                    itemBinding.title.setTextColor(0xFF999999);
                    itemBinding.title.setTypeface(null, Typeface.NORMAL);
                }
                return;
            }
        }
        if (viewType == 1) {
            final VBViewHolder vBViewHolder = (VBViewHolder) baseViewHolder;
            DownloadType fileType = (DownloadType) obj;
            final DlFileTBinding dlFileTBinding = (DlFileTBinding) vBViewHolder.binding;
            dlFileTBinding.text.setText(fileType.label);
            // Identity comparison picks the selected type. It gets a 1.4 dp primary-coloured
            // stroke and primary text. Other chips get the same fill and 8 dp corners with no
            // stroke and the theme's text_color. A new drawable is built on every bind.
            if (((DownloadFileType) host).getNowType() == fileType) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setStroke(DensityUtil.dpToPx(1.4f), requireContext().getColor(R.color.colorPrimary));
                // Color.parseColor throws IllegalArgumentException unless getBackgroundColor
                // returns a colour string it accepts, such as "#RRGGBB".
                gradientDrawable.setColor(ColorStateList.valueOf(Color.parseColor(StringUtils.getBackgroundColor())));
                gradientDrawable.setCornerRadius(DensityUtil.dpToPx(8.0f));
                dlFileTBinding.text.setBackground(gradientDrawable);
                dlFileTBinding.text.setTextColor(requireContext().getColor(R.color.colorPrimary));
            } else {
                GradientDrawable gradientDrawable2 = new GradientDrawable();
                gradientDrawable2.setColor(ColorStateList.valueOf(Color.parseColor(StringUtils.getBackgroundColor())));
                gradientDrawable2.setCornerRadius(DensityUtil.dpToPx(8.0f));
                dlFileTBinding.text.setBackground(gradientDrawable2);
                dlFileTBinding.text.setTextColor(BaseRecord.getThemeColor("text_color"));
            }
        } else if (viewType == 2) {
            final VBViewHolder vBViewHolder = (VBViewHolder) baseViewHolder;
            final ScriptItemHolder binder = (ScriptItemHolder) obj;
            final LazyValue adapterLazy = binder.adapterLazy;
            final GmScript script = binder.script;
            // When the holder has no script, nothing in the row is touched.
            if (script != null) {
                ScriptMenuState menuState = (ScriptMenuState) host;
                GmItemDlBinding itemBinding = (GmItemDlBinding) vBViewHolder.binding;
                TextView gmItemDlT1 = itemBinding.t1;
                M3Img gmItemDlImg2 = itemBinding.img2;
                View gmItemDlZx = itemBinding.zx;
                M3Img gmItemDlImg1 = itemBinding.img1;
                Switch SwGmItemDl = itemBinding.sw;
                Rec gmItemDlRec = itemBinding.rec;
                gmItemDlT1.setText(String.valueOf(script.name));
                gmItemDlRec.setLayoutManager(new LinearLayoutManager(gmItemDlRec.getContext()));
                // Both calls read the same lazy value, so the nested list shows the adapter that
                // receives the children.
                gmItemDlRec.setAdapter((BaseAdapter2) adapterLazy.getValue());
                ((BaseAdapter2) adapterLazy.getValue()).submitList(binder.children);
                // The expanded flag shows or hides the child list. The arrow below shows
                // arrow_down when expanded and arrow_up when collapsed.
                gmItemDlRec.setVisibility(binder.expanded ? View.VISIBLE : View.GONE);
                // Clearing the image first keeps a recycled row from showing the previous script's
                // icon while the new one loads.
                gmItemDlImg1.setImageResource(0);
                // A script with no icon loads the code drawable directly. The fallback set below
                // also uses the code drawable.
                Object j = (script.icon == null) ? R.drawable.code : script.icon;
                ImageLoader imageLoader = CacheHolder.getInstance(gmItemDlImg1.getContext());

                ImageRequestBuilder request = new ImageRequestBuilder(gmItemDlImg1.getContext());
                request.data = j;
                ImageTargets.into(request, gmItemDlImg1);
                // Set after into and before build, so the fallback is part of the request that is
                // enqueued.
                request.fallback = new ResourceTask(R.drawable.code, 1);
                imageLoader.enqueue(request.build());

                // This view is hidden when AppContainer.isProtected returns true for the script,
                // and its click goes to ClickHandler 6 with the script.
                gmItemDlZx.setVisibility(AppContainer.isProtected(script) ? View.GONE : View.VISIBLE);
                gmItemDlZx.setOnClickListener(new ClickHandler(6, menuState, script));
                // The arrow is shown only when there are children to expand.
                if (binder.children.isEmpty()) {
                    gmItemDlImg2.setVisibility(View.GONE);
                } else {
                    gmItemDlImg2.setVisibility(View.VISIBLE);
                }
                gmItemDlImg2.setImageResource(binder.expanded ? R.mipmap.arrow_down : R.mipmap.arrow_up);
                // The old listener is removed before setChecked. Rebinding a recycled row then
                // doesn't fire the previous row's handler with the new state. Its own handler is
                // attached after.
                SwGmItemDl.setOnCheckedChangeListener(null);
                SwGmItemDl.setChecked(StringUtils.areEqual(script.enabled, true));
                SwGmItemDl.setOnCheckedChangeListener(new CheckedChangeHandler(4, script));
            }
        } else if (viewType == 3) {
            final VBViewHolder vBViewHolder = (VBViewHolder) baseViewHolder;
            WebContent webContent = (WebContent) obj;
            // The tab-list host's second field is cast to TabManager2, and its current tab decides
            // which row's checkbox is checked, compared with Objects.equals.
            DispatchHolder inTabPageListDialog = (DispatchHolder) host;
            final InTabPageListDialogBinding dialogBinding = (InTabPageListDialogBinding) vBViewHolder.binding;

            Object icon = webContent.getIcon();
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(Objects.requireNonNull(dialogBinding.logo.getContext()));
            imageRequestBuilder.data = icon;
            ImageTargets.into(imageRequestBuilder, dialogBinding.logo);

            // Putting allowHardware as false in the extras before build makes it part of this logo
            // request.
            imageRequestBuilder.extras().map.put(ImageDecodeOptions.allowHardware, Boolean.FALSE);
            ImageRequest build = imageRequestBuilder.build();

            Context context = dialogBinding.logo.getContext();
            CacheHolder.getInstance(context).enqueue(build);


            dialogBinding.title.setText(webContent.getTitle());
            dialogBinding.cb.setChecked(Objects.equals(webContent, ((TabManager2) inTabPageListDialog.second).getCurrentTab()));
            // String and Bitmap icons keep their own colours. Any other icon type is tinted white.
            if (webContent.getIcon() instanceof String || (webContent.getIcon() instanceof Bitmap)) {
                dialogBinding.logo.setImageTintList(null);
            } else {
                dialogBinding.logo.setImageTintList(ColorStateList.valueOf(Color.WHITE));
            }
        } else {
            final VBViewHolder vBViewHolder = (VBViewHolder) baseViewHolder;
            SniffResource sb = (SniffResource) obj;
            final SniffListItemBinding sniffListItemBinding = (SniffListItemBinding) vBViewHolder.binding;

            // Icon used for the text kind and for any kind without its own case, including a null
            // type.
            Integer i2 = R.drawable.ic_baseline_public_24;

            String url = sb.url;
            sniffListItemBinding.title.setText(url);
            sniffListItemBinding.method.setText(sb.method);
            FileType type = sb.type;
            // A null type shows an empty label.
            sniffListItemBinding.resoureType.setText(type != null ? type.value : "");
            // When no file ending is known, the content type is shown and an extension is derived
            // from it. For example, "image/png" gives ".png". If no extension is found, fileEnd
            // is cleared.
            if (StringsKt.isBlank(sb.fileEnd)) {
                sniffListItemBinding.contentType.setText(sb.contentType);
                sniffListItemBinding.contentType.setVisibility(View.VISIBLE);
                String contentType = sb.contentType;
                String str = null;
                if (contentType != null) {
                    String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType);
                    str = extensionFromMimeType;
                }
                sniffListItemBinding.fileEnd.setText(str != null ? "." + str : "");
            } else {
                sniffListItemBinding.contentType.setVisibility(View.GONE);
                sniffListItemBinding.fileEnd.setText(sb.fileEnd);
            }
            // Only a positive size is shown, formatted by formatMegabytes with an MB suffix. Zero
            // or a negative size hides the field.
            if (sb.size > 0) {
                sniffListItemBinding.size.setText(ComposeUtils.formatMegabytes(sb.size) + "MB");
                sniffListItemBinding.size.setVisibility(View.VISIBLE);
            } else {
                sniffListItemBinding.size.setVisibility(View.GONE);
            }
            FileType T = sb.type;
            MutableRef ref;
            // A null type maps to -1 and a kind missing from ICON_CASES maps to 0, so both take
            // the default icon.
            switch (T != null ? ICON_CASES[T.ordinal()] : -1) {
                case 1:
                    ref = new MutableRef(Integer.valueOf(R.mipmap.sniff_video));
                    break;
                case 2:
                    // For images the resource's own address is loaded as the icon, not a bundled
                    // drawable.
                    ref = new MutableRef(url);
                    break;
                case 3:
                    ref = new MutableRef(Integer.valueOf(R.mipmap.sniff_audio));
                    break;
                case 4:
                    ref = new MutableRef(Integer.valueOf(R.mipmap.sniff_doc));
                    break;
                case 5:
                    ref = new MutableRef(Integer.valueOf(R.mipmap.sniff_html));
                    break;
                case 6:
                    ref = new MutableRef(Integer.valueOf(R.mipmap.sniff_js));
                    break;
                case 7:
                    ref = new MutableRef(Integer.valueOf(R.mipmap.suffix_css));
                    break;
                case 8:
                    ref = new MutableRef(Integer.valueOf(R.drawable.text_zoom));
                    break;
                case 9:
                    ref = new MutableRef(i2);
                    break;
                default:
                    ref = new MutableRef(i2);
                    break;
            }
            // The tint is removed so the chosen icon or loaded image draws in its own colours.
            sniffListItemBinding.logo.setImageTintList(null);
            ImageLoader imageLoader = CacheHolder.getInstance(sniffListItemBinding.logo.getContext());

            ImageRequestBuilder sr = new ImageRequestBuilder(sniffListItemBinding.logo.getContext());
            // Data is either an Integer drawable id or the address String. The same loader call
            // handles both.
            sr.data = ref.value;
            ImageTargets.into(sr, sniffListItemBinding.logo);
            imageLoader.enqueue(sr.build());
        }
    }

    @Override
    public final RootViewProvider onCreateViewHolder(ViewGroup viewGroup) {
        // Each branch inflates its layout and checks every required child. The id currently
        // searched for is held in a local, so the failure message names the first missing view.
        // After Logger2.fail the method returns null.
        switch (viewType) {
            case 0: {
                // Passing the parent with attachToRoot false applies the layout's root parameters
                // while leaving the RecyclerView to add the view.
                View view = LayoutInflater.from(requireContext()).inflate(R.layout.bread_crumbs_navigation_view_item, viewGroup, false);
                int i = R.id.logo;
                // The logo is required to exist but isn't passed into the binding.
                M3Img logo = (M3Img) CaptureUtils.findViewByIdRecursive(view, R.id.logo);
                if (logo != null) {
                    i = R.id.title;
                    M3Text title = (M3Text) CaptureUtils.findViewByIdRecursive(view, R.id.title);
                    if (title != null) {
                        return new BreadCrumbsItemBinding((LinearLayoutCompat) view, title);
                    }
                }
                Logger2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                return null;
            }
        }
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(requireContext());
            // Inflated with no parent, so the root's layout parameters from XML are not applied.
            View view1 = inflater.inflate(R.layout.dl_file_t, null, false);
            M3Text text = (M3Text) CaptureUtils.findViewByIdRecursive(view1, R.id.t);
            DlFileTBinding binding;
            if (text != null) {
                binding = new DlFileTBinding((FrameLayout) view1, text);
            } else {
                Logger2.fail("Missing required view with ID: ".concat(view1.getResources().getResourceName(R.id.t)));
                binding = null;
            }
            return binding;
        } else if (viewType == 2) {
            // Uses the host's activity inflater, so ScriptMenuState.activity must be a
            // BrowserActivity or the cast fails.
            View view2 = ((BrowserActivity) ((ScriptMenuState) host).activity).getLayoutInflater().inflate(R.layout.gm_item_dl, viewGroup, false);
            int i2 = R.id.img1;
            M3Img img1 = (M3Img) CaptureUtils.findViewByIdRecursive(view2, R.id.img1);
            if (img1 != null) {

                i2 = R.id.img2;
                M3Img img2 = (M3Img) CaptureUtils.findViewByIdRecursive(view2, R.id.img2);
                if (img2 != null) {

                    i2 = R.id.l1;
                    // l1 must exist but isn't stored in the binding.
                    Column l1 = (Column) CaptureUtils.findViewByIdRecursive(view2, R.id.l1);
                    if (l1 != null) {

                        i2 = R.id.rec;
                        Rec rec = (Rec) CaptureUtils.findViewByIdRecursive(view2, R.id.rec);
                        if (rec != null) {

                            i2 = R.id.sw;
                            Switch sw = (Switch) CaptureUtils.findViewByIdRecursive(view2, R.id.sw);
                            if (sw != null) {

                                i2 = R.id.t1;
                                TextView t1 = (TextView) CaptureUtils.findViewByIdRecursive(view2, R.id.t1);
                                if (t1 != null) {

                                    i2 = R.id.zx;
                                    M3Img zx = (M3Img) CaptureUtils.findViewByIdRecursive(view2, R.id.zx);
                                    if (zx != null) {

                                        return new GmItemDlBinding((ConstraintLayout) view2, img1, img2, rec, sw, t1, zx);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Logger2.fail("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
            return null;
        } else if (viewType == 3) {
            View view3 = LayoutInflater.from(requireContext()).inflate(R.layout.in_tab_page_list_dialog, viewGroup, false);
            int i3 = R.id.cb;
            MaterialCheckBox cb = (MaterialCheckBox) CaptureUtils.findViewByIdRecursive(view3, R.id.cb);;
            if (cb  != null) {
                i3 = R.id.logo;
                MyImageViewCompat logo = (MyImageViewCompat) CaptureUtils.findViewByIdRecursive(view3, R.id.logo);
                if (logo !=  null) {
                    i3 = R.id.title;
                    TextView title = (TextView) CaptureUtils.findViewByIdRecursive(view3, R.id.title);
                    if (title != null) {
                        return new InTabPageListDialogBinding((MyLinearLayoutCompat) view3, cb , logo, title);
                    }
                }
            }
            Logger2.fail("Missing required view with ID: ".concat(view3.getResources().getResourceName(i3)));
            return null;
        } else {

            // Any viewType other than 0 to 3 inflates the sniffed-resource row.
            View view4 = LayoutInflater.from(requireContext()).inflate(R.layout.sniff_list_item, viewGroup, false);
            int i4 = R.id.contentType;
            TextView contentType = (TextView) CaptureUtils.findViewByIdRecursive(view4, R.id.contentType);;
            if (contentType != null) {
                i4 = R.id.fileEnd;
                TextView fileEnd = (TextView) CaptureUtils.findViewByIdRecursive(view4, R.id.fileEnd);
                if (fileEnd != null) {
                    i4 = R.id.logo;
                    AppCompatImageView logo = (AppCompatImageView) CaptureUtils.findViewByIdRecursive(view4, R.id.logo);
                    if (logo  != null ) {
                        i4 = R.id.method;
                        TextView method = (TextView) CaptureUtils.findViewByIdRecursive(view4, R.id.method);
                        if (method != null) {
                            i4 = R.id.resoureType;
                            TextView resoureType = (TextView) CaptureUtils.findViewByIdRecursive(view4, R.id.resoureType);
                            if (resoureType  != null) {
                                i4 = R.id.size;
                                TextView size = (TextView) CaptureUtils.findViewByIdRecursive(view4, R.id.size);
                                if (size  != null) {
                                    i4 = R.id.title;
                                    TextView title = (TextView) CaptureUtils.findViewByIdRecursive(view4, R.id.title);
                                    if (title  != null) {
                                        return new SniffListItemBinding((LinearLayoutCompat) view4, contentType, fileEnd, logo, method , resoureType, size, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Logger2.fail("Missing required view with ID: ".concat(view4.getResources().getResourceName(i4)));
            return null;
        }
    }

    /**
     * Script list, viewType 2. Item clicks go to ClickDispatcher 17 with this adapter.
     */
    public MultiTypeAdapter(ScriptMenuState scriptMenuState) {
        this.viewType = 2;
        this.host = scriptMenuState;
        itemClickListener =  new ClickDispatcher(17, this);
    }

    /**
     * Sniffed-resource list, viewType 4. The host is stored both as host and as listBinder. Item
     * clicks and clickDispatcher each get their own LinkActionsListener instance.
     */
    public MultiTypeAdapter(SniffListHost sniffListHost) {
        this.viewType = 4;
        this.host = sniffListHost;
        this.listBinder = sniffListHost;
        itemClickListener = new LinkActionsListener(this);
        clickDispatcher = new LinkActionsListener(this);
    }

    /**
     * Tab list, viewType 3. Item clicks go to ActionDispatcher3 10 with the host, and
     * clickDispatcher to ClickDispatcher 24.
     */
    public MultiTypeAdapter(DispatchHolder dispatchHolder) {
        this.viewType = 3;
        this.host = dispatchHolder;
        itemClickListener = new ActionDispatcher3(10, this, dispatchHolder);
        clickDispatcher = new ClickDispatcher(24, this);
    }

    /**
     * Download type chips, viewType 1. Item clicks go to ActionDispatcher3 4 with the host.
     */
    public MultiTypeAdapter(DownloadFileType downloadFileType) {
        this.viewType = 1;
        this.host = downloadFileType;
        itemClickListener = new ActionDispatcher3(4, this, downloadFileType);
    }

}

/*
 * The constructor builds and shows the dialog. It takes the binding from ValueProvider2 kind 7,
 * moves the preview card, fills the fields from the item and wires each button to a method. The
 * item's kind picks the text or image preview, and toggleIconType flips it. The colour pickers and
 * the logo watcher change only the preview, and save later reads its colours back as hex strings.
 * save either creates a row through HomeItemRepository or edits the item and hands it to an update
 * task.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import module.home.localhome.room.HomeItemDB;

/**
 * The home icon edit dialog (a page asks for it through the JS bridge, "showEditHomeIconDialog";
 * MultiTaskRunner kind 11): the icon (a home_item row, CachedPage) on R.layout.home_icon_info_dialog
 * (HomeIconInfoDialogBinding, ValueProvider2 kind 7). The preview card shows the icon as a text tile
 * (kind 0: title letter, background colour uuid, text colour textColor) or an image (other kinds:
 * the logo address favicon); the icon type button switches between the two. Confirm checks the
 * title, the address and (image icons) the logo address, saves the row and hands the edited icon,
 * as JSON, to updateListener. The preview's delete button deletes the icon: deleteAction when
 * given, else the row is removed here; then afterDeleteAction. The dialog shows itself.
 * Constructor order: (item, updateListener, createdAction, deleteAction, afterDeleteAction, flags);
 * createdAction runs after a new icon is created (creating is false for an existing row).
 */
public final class SearchEngineHolder {
    public final CachedPage item;
    public final Function1 updateListener;
    public final Supplier2 createdAction;
    public final Supplier2 deleteAction;
    public final Supplier2 afterDeleteAction;
    public final int flags;
    /**
     * Fixed at construction from a null createdAt. When true, delete only closes the dialog and
     * save inserts a new row.
     */
    public final boolean creating;
    /**
     * The current activity from TabManager.instance; it is used for the dialogs, the views and
     * Glide.
     */
    public final Context context;
    public final HomeIconInfoDialogBinding binding;
    public final DialogBuilder dialog;
    /** Set once the logo field watches its text (the preview follows the typed address). */
    private boolean logoWatched;

    public SearchEngineHolder(CachedPage item, Function1 updateListener, Supplier2 createdAction,
            Supplier2 deleteAction, Supplier2 afterDeleteAction, int flags) {
        this.item = item;
        this.updateListener = updateListener;
        this.createdAction = createdAction;
        this.deleteAction = deleteAction;
        this.afterDeleteAction = afterDeleteAction;
        this.flags = flags;
        this.creating = item.createdAt == null;
        this.context = (Context) TabManager.instance.activity;
        this.binding = (HomeIconInfoDialogBinding) new ValueProvider2(7).get();
        this.dialog = new DialogBuilder(this.context, 14);
        HomeIconInfoDialogBinding vb = this.binding;
        // The preview shows the card only, pinned to the right.
        vb.icon.titleText.setVisibility(View.GONE);
        if (vb.icon.card.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) vb.icon.card.getLayoutParams();
            // Clearing the left constraint and tying the right edge to the parent moves the card
            // to the right. This only happens when the card sits in a ConstraintLayout.
            params.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            vb.icon.card.setLayoutParams(params);
        }
        // A row still being created has nothing to delete, so its delete button is hidden.
        vb.icon.deleteButton.setVisibility(this.creating ? View.GONE : View.VISIBLE);
        // The text tile takes its letter from item.title rather than the title field, so typing a
        // new title does not change the letter shown.
        if (isTextIcon()) {
            showTextIcon();
        } else {
            showImageIcon();
        }
        vb.edTitle.setText(item.title);
        vb.edUrl.setText(item.url);
        // The picker starts from the card's current colour, and the pick changes only the preview;
        // save reads the colour from there.
        vb.edBgColor.setOnClickListener(v -> pickColor(vb.icon.card.getCardBackgroundColor().getDefaultColor(),
                color -> {
                    vb.icon.card.setCardBackgroundColor(color);
                    return Unit.INSTANCE;
                }));
        vb.edFontColor.setOnClickListener(v -> pickColor(vb.icon.logoText.getTextColors().getDefaultColor(),
                color -> {
                    vb.icon.logoText.setTextColor(color);
                    return Unit.INSTANCE;
                }));
        vb.iconType.setOnClickListener(v -> toggleIconType());
        vb.selectLogoUrl.setOnClickListener(v -> pickImage());
        vb.icon.deleteButton.setOnClickListener(v -> delete());
        vb.ba.cancelButton.setOnClickListener(v -> this.dialog.dismiss());
        vb.ba.confirmButton.setOnClickListener(v -> save());
        this.dialog.setView(vb.root);
        this.dialog.show();
    }

    public final HomeIconInfoDialogBinding getBinding() {
        return this.binding;
    }

    /** kind 0 is a text tile; any other kind is an image icon. */
    private boolean isTextIcon() {
        // A null kind counts as an image icon.
        return this.item.kind != null && this.item.kind.intValue() == 0;
    }

    /** The icon type button: text becomes image and anything else becomes text. */
    public final void toggleIconType() {
        if (isTextIcon()) {
            // The kind is set on the item object itself, so save picks it up for both new and
            // existing icons.
            this.item.kind = 1;
            AppendUtil.showToast("\u5207\u6362\u4e3a\u56fe\u7247\u56fe\u6807", AppContext.mainHandler);
            showImageIcon();
        } else {
            this.item.kind = 0;
            AppendUtil.showToast("\u5207\u6362\u4e3a\u6587\u5b57\u56fe\u6807", AppContext.mainHandler);
            showTextIcon();
        }
    }

    /** The image preview: the logo address field shows, the colour buttons hide. */
    public final void showImageIcon() {
        HomeIconInfoDialogBinding vb = this.binding;
        vb.icon.logoText.setVisibility(View.GONE);
        vb.icon.image.setVisibility(View.VISIBLE);
        vb.edLogoUrlLay.setVisibility(View.VISIBLE);
        vb.selectLogoUrl.setVisibility(View.VISIBLE);
        vb.edBgColor.setVisibility(View.INVISIBLE);
        vb.edFontColor.setVisibility(View.INVISIBLE);
        // A null favicon shows as an empty field.
        vb.edLogoUrl.setText(this.item.favicon != null ? this.item.favicon : "");
        // The card is transparent behind an image.
        vb.icon.card.setCardBackgroundColor(Color.TRANSPARENT);
        Glide.with(this.context).load(this.item.favicon).into(vb.icon.image);
        // The watcher is added only once, so switching types back and forth does not stack
        // listeners that each reload the image.
        if (!this.logoWatched) {
            this.logoWatched = true;
            vb.edLogoUrl.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit starts a new load of the text typed so far; Glide cancels the
                    // earlier request for the same target view.
                    Glide.with(SearchEngineHolder.this.context).load(s.toString()).into(vb.icon.image);
                }
            });
        }
    }

    /** The text tile preview: the title's first letter on the icon's colours. */
    public final void showTextIcon() {
        HomeIconInfoDialogBinding vb = this.binding;
        vb.icon.logoText.setVisibility(View.VISIBLE);
        vb.icon.image.setVisibility(View.GONE);
        vb.edLogoUrlLay.setVisibility(View.GONE);
        vb.selectLogoUrl.setVisibility(View.GONE);
        vb.edBgColor.setVisibility(View.VISIBLE);
        vb.edFontColor.setVisibility(View.VISIBLE);
        // uuid holds the background colour as text. If it is null or cannot be parsed, the card
        // keeps its current colour, which may be the transparent one from the image preview.
        Integer background = parseColor(this.item.uuid);
        if (background != null) {
            vb.icon.card.setCardBackgroundColor(background.intValue());
        }
        String title = this.item.title;
        // The letter is the title's first character; for example, "News" shows "N". A null or
        // empty title shows nothing.
        vb.icon.logoText.setText(title != null && title.length() > 0 ? title.substring(0, 1) : "");
        // The text colour falls back to white when none is stored.
        Integer textColor = parseColor(this.item.textColor != null ? this.item.textColor : "#FFFFFF");
        if (textColor != null) {
            vb.icon.logoText.setTextColor(textColor.intValue());
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException on bad input. This returns null instead, so
     * callers can keep the current colour.
     */
    private static Integer parseColor(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Color.parseColor(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String hexColor(int color) {
        // Drops the alpha byte and prints six hex digits; for example, 0xFF3366CC becomes #3366CC,
        // so saved colours never carry alpha.
        return String.format("#%06X", color & 0xffffff);
    }

    /**
     * A colour dialog starting at color (#RRGGBB or #AARRGGBB, with a swatch); confirm hands the
     * chosen colour to onPicked.
     */
    public final void pickColor(int color, Function1<Integer, Unit> onPicked) {
        DialogBuilder picker = new DialogBuilder(this.context, 14);
        int padding = DensityUtil.dp(20);
        LinearLayout root = new LinearLayout(this.context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setPadding(padding, padding / 2, padding, 0);
        View swatch = new View(this.context);
        GradientDrawable swatchColor = new GradientDrawable();
        swatchColor.setCornerRadius(DensityUtil.dp(4));
        swatch.setBackground(swatchColor);
        root.addView(swatch, new LinearLayout.LayoutParams(DensityUtil.dp(36), DensityUtil.dp(36)));
        EditText input = new EditText(this.context);
        input.setSingleLine(true);
        input.setHint("#RRGGBB");
        root.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        // The swatch follows the text as it is typed: a valid colour is shown, and anything else
        // shows transparent.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Integer parsed = parseColor(s.toString());
                swatchColor.setColor(parsed != null ? parsed.intValue() : Color.TRANSPARENT);
            }
        });
        // The text is set after the watcher is added, so the swatch fills at once. Eight digits
        // keep the alpha; for example, opaque red gives #FFFF0000.
        input.setText(String.format("#%08X", color));
        picker.setView(root);
        picker.setTitle("\u9009\u62e9\u989c\u8272");
        picker.setNegativeButton(com.obtezo.bbrowser.R.string.cancel, null, null);
        picker.setPositiveButton((dialog, which) -> {
            // An invalid entry closes the dialog without calling onPicked, so the preview keeps
            // its earlier colour.
            Integer parsed = parseColor(input.getText().toString().trim());
            if (parsed != null) {
                onPicked.invoke(parsed);
            }
            return Unit.INSTANCE;
        }, com.obtezo.bbrowser.R.string.confirm);
        picker.show();
    }

    /** The logo picker: an image document, whose address goes into the logo field. */
    public final void pickImage() {
        // The chosen URI's string goes into the logo field, which reloads the preview if the image
        // watcher is installed.
        BrowserMenuHelper.openFilePicker((ComponentActivity) TabManager.instance.activity, "image/*", false, null,
                uri -> {
                    this.binding.edLogoUrl.setText(uri.toString());
                    return Unit.INSTANCE;
                });
    }

    /** Deletes the icon (not while creating one) and closes the dialog. */
    public final void delete() {
        if (!this.creating) {
            // A caller-supplied deleteAction replaces the database removal; afterDeleteAction runs
            // either way.
            if (this.deleteAction != null) {
                this.deleteAction.get();
            } else {
                ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao().removeItem(this.item, true);
            }
            if (this.afterDeleteAction != null) {
                this.afterDeleteAction.get();
            }
        }
        // The dialog closes even when nothing was deleted.
        this.dialog.dismiss();
    }

    /**
     * Confirm: the title, the address and (image icons) the logo address must not be empty (a
     * toast says which, and the dialog stays open). The row is saved with the card's colours, and
     * the dialog closes.
     */
    public final void save() {
        HomeIconInfoDialogBinding vb = this.binding;
        // Each value is trimmed, so input of only whitespace fails the checks below.
        String title = StringsKt.trim(String.valueOf(vb.edTitle.getText())).toString();
        String url = StringsKt.trim(String.valueOf(vb.edUrl.getText())).toString();
        String logoUrl = StringsKt.trim(String.valueOf(vb.edLogoUrl.getText())).toString();
        if (title.length() == 0) {
            AppendUtil.showToast("\u6807\u9898\u4e0d\u80fd\u4e3a\u7a7a", AppContext.mainHandler);
            return;
        }
        if (url.length() == 0) {
            AppendUtil.showToast("\u7f51\u5740\u4e0d\u80fd\u4e3a\u7a7a", AppContext.mainHandler);
            return;
        }
        // Text tiles may leave the logo address empty; only image icons need one.
        if (logoUrl.length() == 0 && !isTextIcon()) {
            AppendUtil.showToast("\u56fe\u7247\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a", AppContext.mainHandler);
            return;
        }
        // The colours are taken from the preview, not from item, so the colours picked in the
        // dialog are the ones saved, without their alpha.
        String bgColor = hexColor(vb.icon.card.getCardBackgroundColor().getDefaultColor());
        String fontColor = hexColor(vb.icon.logoText.getTextColors().getDefaultColor());
        HomeItemRepository repository = ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao();
        if (this.creating) {
            // A null kind is created as a text tile (0).
            int kind = this.item.kind != null ? this.item.kind.intValue() : 0;
            HomeItemRepository.createItem(repository, title, url, bgColor, fontColor, kind, logoUrl, 0L, null, 8128);
            if (this.createdAction != null) {
                this.createdAction.get();
            }
        } else {
            // The existing item is changed in place, so any other holder of this object sees the
            // new values too.
            this.item.url = url;
            this.item.title = title;
            this.item.favicon = logoUrl;
            this.item.uuid = bgColor;
            this.item.textColor = fontColor;
            StringUtils.launch(new TaskRunner(6, null, repository, this.item));
            if (this.updateListener != null) {
                // The listener gets the whole edited item, encoded with CachedPage's serializer;
                // it is not called for new icons.
                this.updateListener.invoke(JsonHolder.getJson().encodeToJsonElement(CachedPage.Companion.serializer(), this.item));
            }
        }
        this.dialog.dismiss();
    }
}

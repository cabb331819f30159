/*
 * Holds the views of the file-open screen as final fields, filled once by the constructor; getRoot
 * returns the root column.
 */
package unnamed;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

import view.Column;
import view.M3Button;
import view.M3Img;
import view.M3Text;

/**
 * View binding of FileHandleActivity (layout file_handle_act): the three buttons b1 (install or
 * open: primaryButton), b2 (secondaryButton), b3 (save a copy: tertiaryButton), the app details
 * box lay1 (infoLayout) with its lines t1 to t5 (package, version name, version code, minSdk,
 * targetSdk), the icon logo (iconView), size (sizeText), title (nameText) and url (uriText).
 */
public final class FileHandleBinding implements RootViewProvider {
    /**
     * The fields are final, so a binding never swaps its views after construction.
     */
    public final Column root;
    public final M3Button primaryButton;
    public final M3Button secondaryButton;
    public final M3Button tertiaryButton;
    public final FlexboxLayout infoLayout;
    public final M3Img iconView;
    public final M3Text sizeText;
    public final M3Text packageText;
    public final M3Text versionNameText;
    public final M3Text versionCodeText;
    public final M3Text minSdkText;
    public final M3Text targetSdkText;
    public final M3Text nameText;
    public final M3Text uriText;

    public FileHandleBinding(Column root, M3Button b1, M3Button b2, M3Button b3, FlexboxLayout lay1, M3Img logo,
                             M3Text size, M3Text t1, M3Text t2, M3Text t3, M3Text t4, M3Text t5, M3Text title,
                             M3Text url) {
        // Parameter names follow the layout's view names, and each is stored under a descriptive
        // field; for example, t3 becomes versionCodeText and lay1 becomes infoLayout.
        this.root = root;
        this.primaryButton = b1;
        this.secondaryButton = b2;
        this.tertiaryButton = b3;
        this.infoLayout = lay1;
        this.iconView = logo;
        this.sizeText = size;
        this.packageText = t1;
        this.versionNameText = t2;
        this.versionCodeText = t3;
        this.minSdkText = t4;
        this.targetSdkText = t5;
        this.nameText = title;
        this.uriText = url;
    }

    @Override
    public final View getRoot() {
        // The root is the Column passed in, returned as a plain View for RootViewProvider callers.
        return this.root;
    }
}

/*
 * A Function1 whose invoke makes the same navigation for every argument and kind:
 * Destination.download_setting with mode 3, then it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "下载设置" item of the download page's more-menu (ClickHandler kind 3): opens the download
 * settings page in the current tab.
 */
public final class DownloadSettingsAction implements Function1 {
    public final int kind;

    public DownloadSettingsAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        OptionsResolver.navigate(Destination.download_setting, null, null, 3);
        return Unit.INSTANCE;
    }
}

/*
 * Runs one of several setup actions on the value it receives, chosen by the kind fixed at
 * construction. Kinds 3, 4 and 5 read device identity from android.os.Build and pass each camera
 * quirk's device-match result as the second argument to QuirkSettings.isEnabled. They collect the
 * accepted quirks in a fixed order, store the list in a static field, then call
 * ComponentList.describe on it. Kinds 6 and 7 style a popup TextView that already sits in a
 * FrameLayout, each in a different look. The quirk lists live in static fields, so a second call
 * with the same kind replaces the earlier list.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionShouldUseMrirQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;
import androidx.camera.camera2.internal.compat.quirk.InvalidVideoProfilesQuirk;
import androidx.camera.camera2.internal.compat.quirk.Nexus4AndroidLTargetAspectRatioQuirk;
import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewUnderExposureQuirk;
import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.camera2.internal.compat.quirk.ZslDisablerQuirk;
import androidx.camera.core.internal.compat.quirk.CaptureFailedRetryQuirk;
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;
import androidx.camera.view.internal.compat.quirk.SurfaceViewNotCroppedByParentQuirk;
import androidx.camera.view.internal.compat.quirk.SurfaceViewStretchedQuirk;
import androidx.camera.core.impl.QuirkSettings;

import com.obtezo.bbrowser.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ImageQuirkCollector implements ValueConsumer {
    /**
     * Selects the branch in accept; any value other than 0 to 7 falls to the default branch.
     */
    public final int kind;

    public ImageQuirkCollector(int i) {
        this.kind = i;
    }

    public ImageQuirkCollector(MenuController menuController, int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object it) {
        switch (this.kind) {
            case 0:
                if (it == null) {
                    Logger.report();
                    throw null;
                }
                throw new ClassCastException();
            case 1:
                if (it == null) {
                    Logger.report();
                    throw null;
                }
                throw new ClassCastException();
            case 2:
                // The value must be a BindingHolder; anything else throws ClassCastException
                // before the report is made.
                BindingHolder adapter = (BindingHolder) it;
                Logger.report();
                return;
            case 3:
                QuirkSettings quirkSettings = (QuirkSettings) it;
                ArrayList quirks = new ArrayList();
                boolean rotationQuirkNeeded;
                // Brand and model are compared ignoring case, so a device reporting brand honor
                // and model stk-lx1 still sets the flag; every other device leaves it false.
                if (("HUAWEI".equalsIgnoreCase(Build.BRAND) && "SNE-LX1".equalsIgnoreCase(Build.MODEL)) || ("HONOR".equalsIgnoreCase(Build.BRAND) && "STK-LX1".equalsIgnoreCase(Build.MODEL))) {
                    rotationQuirkNeeded = true;
                } else {
                    // Emulator checks are evaluated, but their result does not enable the quirk
                    if (!Build.FINGERPRINT.startsWith("generic") && !Build.FINGERPRINT.startsWith("unknown") && !Build.MODEL.contains("google_sdk") && !Build.MODEL.contains("Emulator") && !Build.MODEL.contains("Cuttlefish") && !Build.MODEL.contains("Android SDK built for x86") && !Build.MANUFACTURER.contains("Genymotion") && (!Build.BRAND.startsWith("generic") || !Build.DEVICE.startsWith("generic")) && !"google_sdk".equals(Build.PRODUCT)) {
                        Build.HARDWARE.contains("ranchu");
                    }
                    rotationQuirkNeeded = false;
                }
                // Each quirk is added only when QuirkSettings.isEnabled returns true for its class
                // together with the device-match value computed here.
                if (quirkSettings.isEnabled(ImageCaptureRotationOptionQuirk.class, rotationQuirkNeeded)) {
                    quirks.add(new ImageCaptureRotationOptionQuirk());
                }
                // SurfaceOrderQuirk passes true as its match value for every device.
                if (quirkSettings.isEnabled(SurfaceOrderQuirk.class, true)) {
                    quirks.add(new SurfaceOrderQuirk());
                }
                // Brand and model are uppercased with Locale.US and paired, and that pair must
                // equal an entry of CaptureFailedRetryQuirk.a; android.util.Pair equality compares
                // both halves.
                if (quirkSettings.isEnabled(CaptureFailedRetryQuirk.class, CaptureFailedRetryQuirk.a.contains(Pair.create(Build.BRAND.toUpperCase(Locale.US), Build.MODEL.toUpperCase(Locale.US))))) {
                    quirks.add(new CaptureFailedRetryQuirk());
                }
                if (quirkSettings.isEnabled(LowMemoryQuirk.class, LowMemoryQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US)))) {
                    quirks.add(new LowMemoryQuirk());
                }
                // Any Samsung brand matches whatever the model, while Vivo also needs its
                // uppercased model in LargeJpegImageQuirk.a.
                if (quirkSettings.isEnabled(LargeJpegImageQuirk.class, "Samsung".equalsIgnoreCase(Build.BRAND) || ("Vivo".equalsIgnoreCase(Build.BRAND) && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US))))) {
                    quirks.add(new LargeJpegImageQuirk());
                }
                // Here the device name, not the model, is uppercased and looked up, and only for
                // the Samsung brand.
                if (quirkSettings.isEnabled(IncorrectJpegMetadataQuirk.class, "Samsung".equalsIgnoreCase(Build.BRAND) && IncorrectJpegMetadataQuirk.a.contains(Build.DEVICE.toUpperCase(Locale.US)))) {
                    quirks.add(new IncorrectJpegMetadataQuirk());
                }
                // One fixed brand and model pair matches, as does a google brand whose model,
                // lowercased in the default locale, is in the list.
                if (quirkSettings.isEnabled(ImageCaptureFailedForSpecificCombinationQuirk.class, ("oneplus".equalsIgnoreCase(Build.BRAND) && "cph2583".equalsIgnoreCase(Build.MODEL)) || ("google".equalsIgnoreCase(Build.BRAND) && ImageCaptureFailedForSpecificCombinationQuirk.a.contains(Build.MODEL.toLowerCase())))) {
                    quirks.add(new ImageCaptureFailedForSpecificCombinationQuirk());
                }
                // PreviewGreenTintQuirk.a is a shared instance added as it is, so every list built
                // here holds that same object rather than a new one.
                PreviewGreenTintQuirk previewGreenTintQuirk = PreviewGreenTintQuirk.a;
                previewGreenTintQuirk.getClass();
                if (quirkSettings.isEnabled(PreviewGreenTintQuirk.class, "motorola".equalsIgnoreCase(Build.BRAND) && "moto e20".equalsIgnoreCase(Build.MODEL))) {
                    quirks.add(previewGreenTintQuirk);
                }
                // The new list replaces CameraQuirks.quirks before describe runs, so describe sees
                // the newly built set.
                CameraQuirks.quirks = new ComponentList(quirks);
                ComponentList.describe(CameraQuirks.quirks);
                return;
            case 4:
                QuirkSettings quirkSettings2 = (QuirkSettings) it;
                ArrayList quirks2 = new ArrayList();
                // API level 33 and above never match. Below it, a Samsung F2Q or Q2Q, one OPPO
                // device or one Lenovo device matches; for example, a Samsung Q2Q on level 32
                // matches.
                if (quirkSettings2.isEnabled(SurfaceViewStretchedQuirk.class, Build.VERSION.SDK_INT < 33 && (("SAMSUNG".equalsIgnoreCase(Build.MANUFACTURER) && ("F2Q".equalsIgnoreCase(Build.DEVICE) || "Q2Q".equalsIgnoreCase(Build.DEVICE))) || ("OPPO".equalsIgnoreCase(Build.MANUFACTURER) && "OP4E75L1".equalsIgnoreCase(Build.DEVICE)) || ("LENOVO".equalsIgnoreCase(Build.MANUFACTURER) && "Q706F".equalsIgnoreCase(Build.DEVICE))))) {
                    quirks2.add(new SurfaceViewStretchedQuirk());
                }
                // Manufacturer and model must both match, each compared ignoring case.
                if (quirkSettings2.isEnabled(SurfaceViewNotCroppedByParentQuirk.class, "XIAOMI".equalsIgnoreCase(Build.MANUFACTURER) && "M2101K7AG".equalsIgnoreCase(Build.MODEL))) {
                    quirks2.add(new SurfaceViewNotCroppedByParentQuirk());
                }
                // The surface quirks go to their own static field, separate from the lists built
                // by kinds 3 and 5.
                SurfaceQuirks.quirks = new ComponentList(quirks2);
                ComponentList.describe(SurfaceQuirks.quirks);
                return;
            case 5:
                QuirkSettings quirkSettings3 = (QuirkSettings) it;
                ArrayList quirks3 = new ArrayList();
                // The manufacturer must be exactly Google with that capitalisation, and the model
                // is looked up with no case change.
                if (quirkSettings3.isEnabled(ImageCapturePixelHDRPlusQuirk.class, ImageCapturePixelHDRPlusQuirk.a.contains(Build.MODEL) && "Google".equals(Build.MANUFACTURER))) {
                    quirks3.add(new ImageCapturePixelHDRPlusQuirk());
                }
                if (quirkSettings3.isEnabled(ExtraCroppingQuirk.class, ExtraCroppingQuirk.c())) {
                    quirks3.add(new ExtraCroppingQuirk());
                }
                int nexus4AndroidLTargetAspectRatioQuirk = Nexus4AndroidLTargetAspectRatioQuirk.a;
                Build.BRAND.equalsIgnoreCase("GOOGLE");
                if (quirkSettings3.isEnabled(Nexus4AndroidLTargetAspectRatioQuirk.class, false)) {
                    quirks3.add(new Nexus4AndroidLTargetAspectRatioQuirk());
                }
                // Any one of eight conditions enables this quirk: four compare brand and device
                // names ignoring case, and four are the quirk's own static methods.
                if (quirkSettings3.isEnabled(ExcludedSupportedSizesQuirk.class, ("OnePlus".equalsIgnoreCase(Build.BRAND) && "OnePlus6".equalsIgnoreCase(Build.DEVICE)) || ("OnePlus".equalsIgnoreCase(Build.BRAND) && "OnePlus6T".equalsIgnoreCase(Build.DEVICE)) || ("HUAWEI".equalsIgnoreCase(Build.BRAND) && "HWANE".equalsIgnoreCase(Build.DEVICE)) || ExcludedSupportedSizesQuirk.e() || ExcludedSupportedSizesQuirk.d() || ("REDMI".equalsIgnoreCase(Build.BRAND) && "joyeuse".equalsIgnoreCase(Build.DEVICE)) || ExcludedSupportedSizesQuirk.c() || ExcludedSupportedSizesQuirk.b())) {
                    quirks3.add(new ExcludedSupportedSizesQuirk());
                }
                if (quirkSettings3.isEnabled(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class, CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US)))) {
                    quirks3.add(new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk());
                }
                // The device name is lowercased in the default locale before the lookup, and the
                // manufacturer must be exactly Google.
                if (quirkSettings3.isEnabled(PreviewPixelHDRnetQuirk.class, "Google".equals(Build.MANUFACTURER) && PreviewPixelHDRnetQuirk.a.contains(Build.DEVICE.toLowerCase(Locale.getDefault())))) {
                    quirks3.add(new PreviewPixelHDRnetQuirk());
                }
                // Matches any Samsung whose uppercased model starts with SM-A716, so every variant
                // under that prefix is covered.
                if (quirkSettings3.isEnabled(StillCaptureFlashStopRepeatingQuirk.class, "SAMSUNG".equals(Build.MANUFACTURER.toUpperCase(Locale.US)) && Build.MODEL.toUpperCase(Locale.US).startsWith("SM-A716"))) {
                    quirks3.add(new StillCaptureFlashStopRepeatingQuirk());
                }
                // Two device names match on their own; a google brand needs its uppercased model
                // in the list; the last test is the quirk's own method.
                if (quirkSettings3.isEnabled(ExtraSupportedSurfaceCombinationsQuirk.class, ("heroqltevzw".equalsIgnoreCase(Build.DEVICE) || "heroqltetmo".equalsIgnoreCase(Build.DEVICE)) || ("google".equalsIgnoreCase(Build.BRAND) && ExtraSupportedSurfaceCombinationsQuirk.c.contains(Build.MODEL.toUpperCase(Locale.US))) || ExtraSupportedSurfaceCombinationsQuirk.b())) {
                    quirks3.add(new ExtraSupportedSurfaceCombinationsQuirk());
                }
                // Manufacturer and model are lowercased with Locale.US and paired, the opposite
                // case from the pair built for CaptureFailedRetryQuirk.
                if (quirkSettings3.isEnabled(FlashAvailabilityBufferUnderflowQuirk.class, FlashAvailabilityBufferUnderflowQuirk.a.contains(new Pair(Build.MANUFACTURER.toLowerCase(Locale.US), Build.MODEL.toLowerCase(Locale.US))))) {
                    quirks3.add(new FlashAvailabilityBufferUnderflowQuirk());
                }
                if (quirkSettings3.isEnabled(RepeatingStreamConstraintForVideoRecordingQuirk.class, "Huawei".equalsIgnoreCase(Build.BRAND) && "mha-l29".equalsIgnoreCase(Build.MODEL))) {
                    quirks3.add(new RepeatingStreamConstraintForVideoRecordingQuirk());
                }
                // This quirk and the next pass false as their match value for every device, so
                // they are added only when isEnabled still returns true.
                if (quirkSettings3.isEnabled(TextureViewIsClosedQuirk.class, false)) {
                    quirks3.add(new TextureViewIsClosedQuirk());
                }
                if (quirkSettings3.isEnabled(CaptureSessionOnClosedNotCalledQuirk.class, false)) {
                    quirks3.add(new CaptureSessionOnClosedNotCalledQuirk());
                }
                if (quirkSettings3.isEnabled(TorchIsClosedAfterImageCapturingQuirk.class, TorchIsClosedAfterImageCapturingQuirk.a.contains(Build.MODEL.toLowerCase(Locale.US)))) {
                    quirks3.add(new TorchIsClosedAfterImageCapturingQuirk());
                }
                List list = ZslDisablerQuirk.a;
                // Samsung and Xiaomi brands each pass their own field, ZslDisablerQuirk.a or
                // ZslDisablerQuirk.b, to the same static method.
                if (quirkSettings3.isEnabled(ZslDisablerQuirk.class, ("samsung".equalsIgnoreCase(Build.BRAND) && ZslDisablerQuirk.b(ZslDisablerQuirk.a)) || ("xiaomi".equalsIgnoreCase(Build.BRAND) && ZslDisablerQuirk.b(ZslDisablerQuirk.b)))) {
                    quirks3.add(new ZslDisablerQuirk());
                }
                if (quirkSettings3.isEnabled(ExtraSupportedOutputSizeQuirk.class, "motorola".equalsIgnoreCase(Build.BRAND) && "moto e5 play".equalsIgnoreCase(Build.MODEL))) {
                    quirks3.add(new ExtraSupportedOutputSizeQuirk());
                }
                // Four groups can match: Samsung on a build ID starting with tp1a; models in list
                // a on tp1a or td1a builds; Redmi or Xiaomi on tkq1 or tp1a builds; and models in
                // lists b or c only at API level 33. IDs are lowercased first, so an ID beginning
                // TP1A counts.
                if (quirkSettings3.isEnabled(InvalidVideoProfilesQuirk.class, ("samsung".equalsIgnoreCase(Build.BRAND) && Build.ID.toLowerCase(Locale.ROOT).startsWith("tp1a")) || (InvalidVideoProfilesQuirk.a.contains(Build.MODEL.toLowerCase(Locale.ROOT)) && (Build.ID.toLowerCase(Locale.ROOT).startsWith("tp1a") || Build.ID.toLowerCase(Locale.ROOT).startsWith("td1a"))) || (("redmi".equalsIgnoreCase(Build.BRAND) || "xiaomi".equalsIgnoreCase(Build.BRAND)) && (Build.ID.toLowerCase(Locale.ROOT).startsWith("tkq1") || Build.ID.toLowerCase(Locale.ROOT).startsWith("tp1a"))) || ((InvalidVideoProfilesQuirk.b.contains(Build.MODEL.toLowerCase(Locale.ROOT)) && Build.VERSION.SDK_INT == 33) || (InvalidVideoProfilesQuirk.c.contains(Build.MODEL.toLowerCase(Locale.ROOT)) && Build.VERSION.SDK_INT == 33)))) {
                    quirks3.add(new InvalidVideoProfilesQuirk());
                }
                // Matches a single hardware name, compared ignoring case.
                if (quirkSettings3.isEnabled(Preview3AThreadCrashQuirk.class, "samsungexynos7870".equalsIgnoreCase(Build.HARDWARE))) {
                    quirks3.add(new Preview3AThreadCrashQuirk());
                }
                // Uses a key lookup on the uppercased model in SmallDisplaySizeQuirk.a.
                if (quirkSettings3.isEnabled(SmallDisplaySizeQuirk.class, SmallDisplaySizeQuirk.a.containsKey(Build.MODEL.toUpperCase(Locale.US)))) {
                    quirks3.add(new SmallDisplaySizeQuirk());
                }
                // Both the match flag and the added object are static members of
                // PreviewUnderExposureQuirk, so the same instance is reused across calls.
                if (quirkSettings3.isEnabled(PreviewUnderExposureQuirk.class, PreviewUnderExposureQuirk.b)) {
                    quirks3.add(PreviewUnderExposureQuirk.a);
                }
                // Matches a google brand at API level 35 or higher.
                if (quirkSettings3.isEnabled(CaptureSessionShouldUseMrirQuirk.class, "google".equalsIgnoreCase(Build.BRAND) && Build.VERSION.SDK_INT >= 35)) {
                    quirks3.add(new CaptureSessionShouldUseMrirQuirk());
                }
                // The list is stored in ProxyInitializer.instance and then described, in the same
                // order of steps as kinds 3 and 4.
                ProxyInitializer.instance = new ComponentList(quirks3);
                ComponentList.describe(ProxyInitializer.instance);
                return;
            case 6:
                // The TextView must already carry FrameLayout.LayoutParams; other params fail the
                // cast, and missing params fail on the gravity write.
                TextView textHelper = (TextView) it;
                Resources resources = textHelper.getResources();
                // One dimension serves as both minimum width and minimum height, which gives a
                // square minimum size.
                int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.afs_popup_min_size);
                textHelper.setMinimumWidth(dimensionPixelSize);
                textHelper.setMinimumHeight(dimensionPixelSize);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textHelper.getLayoutParams();
                // The params are changed in place and then set back, so the view picks up the new
                // gravity and end margin; setMarginEnd follows the layout direction.
                layoutParams.gravity = 21;
                layoutParams.setMarginEnd(resources.getDimensionPixelOffset(R.dimen.afs_popup_margin_end));
                textHelper.setLayoutParams(layoutParams);
                Context context = textHelper.getContext();
                // The loaded drawable is wrapped in RtlMirrorDrawable, unlike the
                // ElevatedBackground used by kind 7.
                textHelper.setBackground(new RtlMirrorDrawable(DrawableUtils.loadDrawable(context, R.drawable.afs_popup_background)));
                textHelper.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                textHelper.setGravity(17);
                textHelper.setIncludeFontPadding(false);
                textHelper.setSingleLine(true);
                textHelper.setTextColor(ColorUtils.resolveColor(context, android.R.attr.textColorPrimaryInverse));
                // Unit 0 is TypedValue's pixel unit, which matches the pixel size read from
                // resources.
                textHelper.setTextSize(0, resources.getDimensionPixelSize(R.dimen.afs_popup_text_size));
                return;
            case 7:
                TextView textHelper2 = (TextView) it;
                Resources resources2 = textHelper2.getResources();
                // Unlike kind 6, the minimum width and height come from separate dimensions.
                textHelper2.setMinimumWidth(resources2.getDimensionPixelSize(R.dimen.afs_md2_popup_min_width));
                textHelper2.setMinimumHeight(resources2.getDimensionPixelSize(R.dimen.afs_md2_popup_min_height));
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) textHelper2.getLayoutParams();
                // A different layout gravity and end margin from kind 6 place this popup elsewhere
                // in its FrameLayout.
                layoutParams2.gravity = 49;
                layoutParams2.setMarginEnd(resources2.getDimensionPixelOffset(R.dimen.afs_md2_popup_margin_end));
                textHelper2.setLayoutParams(layoutParams2);
                Context context2 = textHelper2.getContext();
                // Only this kind adds elevation, applied through setElevation on top of
                // ElevatedBackground.
                textHelper2.setBackground(new ElevatedBackground(context2));
                textHelper2.setElevation(resources2.getDimensionPixelOffset(R.dimen.afs_md2_popup_elevation));
                textHelper2.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                textHelper2.setGravity(17);
                textHelper2.setIncludeFontPadding(false);
                textHelper2.setSingleLine(true);
                // Text colour is resolved from the theme's textColorPrimaryInverse through the
                // view's context, as in kind 6.
                textHelper2.setTextColor(ColorUtils.resolveColor(context2, android.R.attr.textColorPrimaryInverse));
                textHelper2.setTextSize(0, resources2.getDimensionPixelSize(R.dimen.afs_md2_popup_text_size));
                return;
            default:
                Set outputConfigs = (Set) it;
                return;
        }
    }
}

/*
 * Bundles unrelated behaviour behind one class whose kind field is set per constructor. The
 * four-argument constructor inflates the text zoom layout, wires a slider from 50 to 200 and three
 * preset buttons to a shared binding, and shows the result in a dialog; the three-argument
 * constructor builds the same dialog. As an animation spec the class jumps straight to the target
 * value with zero delay and zero duration. Static helpers classify URLs and hosts, map TLS version
 * names and camera use cases to enums, build a straight-line Path and unpack 15-bit fields from a
 * long.
 */
package unnamed;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.viewbinding.ViewBindings;
import okhttp3.TlsVersion;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Path;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;

import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.R;

import java.util.List;

import view.Column;
import view.M3Button;
import view.M3Text;
import view.Slider;

public class ViewHost implements VectorizedDurationBasedAnimationSpec, ContextKey, SizeListener {

    /**
     * Set to 8, 17 or 26 by the context-taking constructors, or to the given value by
     * ViewHost(int).
     */
    public int kind;
    public static ViewHost instance;

    public ViewHost(int i) {
        this.kind = i;
    }

    // Builds and shows the text zoom dialog
    public ViewHost(final Context context, final int i, final BridgeActionRunner bridgeActionRunner, final Function1 function1) {
        this.kind = 8;
        context.getClass();
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.getClass();
        View inflate = inflater.inflate(R.layout.text_zoom, null, false);
        // i2 always holds the id being looked up, so the error below names the first child that is
        // missing.
        int i2 = R.id.b1;
        M3Button m3Button = (M3Button) ViewBindings.findChildViewById(inflate, R.id.b1);
        if (m3Button != null) {
            i2 = R.id.b2;
            M3Button m3Button2 = (M3Button) ViewBindings.findChildViewById(inflate, R.id.b2);
            if (m3Button2 != null) {
                i2 = R.id.b3;
                M3Button m3Button3 = (M3Button) ViewBindings.findChildViewById(inflate, R.id.b3);
                if (m3Button3 != null) {
                    i2 = R.id.s;
                    Slider slider = (Slider) ViewBindings.findChildViewById(inflate, R.id.s);
                    if (slider != null) {
                        i2 = R.id.t;
                        M3Text m3Text = (M3Text) ViewBindings.findChildViewById(inflate, R.id.t);
                        if (m3Text != null) {
                            // The inflated root itself is the Column, used both as the dialog
                            // content and as the binding root.
                            Column column = (Column) inflate;
                            final TextZoomBinding textZoomBinding = new TextZoomBinding(column, m3Button, m3Button2, m3Button3, slider, m3Text);
                            DialogBuilder dialog = new DialogBuilder(context, 14);
                            column.getClass();
                            dialog.setView(column);
                            float f = 50;
                            slider.setValueFrom(f);
                            slider.setValueTo(200);
                            slider.setStepSize(1.0f);
                            // Integer division snaps the start value down to a multiple of 5
                            // counted from 50: if clamp returns 123, then (123 - 50) / 5 = 14,
                            // times 5 gives 70.0, and adding 50 gives 120.0.
                            final float f2 = (CloseUtils.clamp(i, 50, 200) - 50) / 5 * 5.0f + f;
                            slider.setValue(f2);
                            // Each pair ties a button to its preset percentage of 100, 150 or 200,
                            // and ClickHandler receives both the binding and that pair.
                            for (ValuePair pair : (List<ValuePair>) CollectionsKt.listOf(new ValuePair(m3Button, 100), new ValuePair(m3Button2, 150), new ValuePair(m3Button3, 200))) {
                                ((M3Button) pair.first).setOnClickListener(new ClickHandler(12, textZoomBinding, pair));
                            }
                            ((Slider) textZoomBinding.slider).addOnChangeListener(new SliderChangeListener(4, function1, textZoomBinding));
                            ((M3Text) textZoomBinding.label).setText(f2 + "%");
                            // Registers a DialogDismissListener2 holding bridgeActionRunner before
                            // show; that runner is null when the three-argument constructor is
                            // used.
                            dialog.items.add(new DialogDismissListener2(2, bridgeActionRunner));
                            dialog.show();
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. If Logger2.error returns, throw null raises a
        // NullPointerException, so the constructor never finishes normally on this path.
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        throw null;
    }

    public boolean acceptsSequence(CharSequence charSequence) {
        return false;
    }

    @Override // unnamed.AnimationSpec
    public int getDelayMillis() {
        return 0;
    }

    @Override // unnamed.AnimationSpec
    public AnimationVector getVelocityFromNanos(long j, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return initialVelocity;
    }

    @Override // unnamed.AnimationSpec
    public int getDurationMillis() {
        return 0;
    }

    @Override // unnamed.AnimationSpec
    public AnimationVector getValueFromNanos(long j, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // 0 * 1000000L is the zero delay in nanoseconds, so any play time of 0 or more yields
        // targetValue, and only negative times give initialValue.
        return (j < 0 * 1000000L) ? initialValue : targetValue;
    }

    public String toString() {
        // Only kind 1 has its own text; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 1:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    public ViewHost(BrowserActivity browserActivity, int i, RowBinder rowBinder) {
        // Builds the text zoom dialog with a null runner and with the row binder as the function
        // argument.
        this(browserActivity, i, null, rowBinder);
    }

    public ViewHost(ComponentList componentList) {
        this.kind = 17;
        componentList.contains(UseTorchAsFlashQuirk.class);
    }

    public ViewHost(Context context, ErrorLogger errorLogger) {
        this.kind = 26;
        ViewConfiguration.get(context).getScaledTouchSlop();
        new GestureDetector(context, new TouchListener(2, this));
    }

    // Reads the 15-bit component at the given index from a packed long
    public static final int unpackComponent(int index, long j) {
        int marker = PackedValues.marker;
        // Field index n occupies bits 15n to 15n+14; for j = 0x8001, index 0 gives 1 and index 1
        // also gives 1.
        return (int) (j >> index * 15) & 0x7fff;
    }

    public static TlsVersion tlsVersionOf(String str) {
        str.getClass();
        // Matching is exact and case-sensitive. Any other string, such as "TLSv1.0", goes to
        // Logger2.fail, and null is returned if that call returns.
        switch (str) {
            case "SSLv3":
                return TlsVersion.SSL_3_0;
            case "TLSv1":
                return TlsVersion.TLS_1_0;
            case "TLSv1.1":
                return TlsVersion.TLS_1_1;
            case "TLSv1.2":
                return TlsVersion.TLS_1_2;
            case "TLSv1.3":
                return TlsVersion.TLS_1_3;
            default:
                Logger2.fail("Unexpected TLS version: ".concat(str));
                return null;
        }
    }

    public static String getLabel() {
        return BrowserWebViewClient.FILE_URL_PREFIX;
    }

    public static UseCaseKind useCaseTypeOf(UseCase useCase) {
        useCase.getClass();
        // Checks run in this order, so a use case that matches several types takes the first;
        // ExtensionUseCase maps to IMAGE_CAPTURE.
        if (useCase instanceof PreviewUseCase) {
            return UseCaseKind.PREVIEW;
        }
        if (useCase instanceof ExtensionUseCase) {
            return UseCaseKind.IMAGE_CAPTURE;
        }
        if (UseCaseTypes.isVideoCapture(useCase)) {
            return UseCaseKind.VIDEO_CAPTURE;
        }
        return useCase instanceof StreamSharing ? UseCaseKind.STREAM_SHARING : UseCaseKind.UNDEFINED;
    }

    public static Path createLinePath(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    public static boolean isAssetHost(String host) {
        host.getClass();
        return host.equals("android_asset") || host.equals("bz");
    }

    public static boolean isAndroidAssetUrl(String url) {
        url.getClass();
        return StringsKt.startsWith(url, "file:///android_asset", false);
    }

    /** A b: page or a bundled asset page of the browser itself. */
    public static boolean isInternal(String url) {
        return isAndroidAssetUrl(url) || StringsKt.startsWith(url, "b:", false);
    }

    public static String extractHost(String url) {
        url.getClass();
        // Asset URLs skip parsing and return "android_asset", a name that isAssetHost accepts.
        if (StringsKt.startsWith(url, "file:///android_asset", false)) {
            return "android_asset";
        }
        try {
            return Uri.parse(url).getHost();
        } catch (Exception unused) {
            return null;
        }
    }
}

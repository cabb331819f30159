/*
 * Static helpers that share no state. The byte and text helpers spread a long's bytes through a
 * lookup table, read a big-endian long, drain a Reader and build index errors. Each boolean
 * WebSiteSetting reader resolves one per-site option: a site value of 0 or less defers to the
 * matching global SettingsKeys flag, only 3 means on, and some readers answer asset hosts first.
 * The remaining helpers parse a status line into okhttp's StatusLine, adjust a Typeface weight,
 * look up a site's UserAgent and request a pinned shortcut.
 */
package unnamed;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.ProtocolException;
import okhttp3.Protocol;
import okhttp3.internal.http.StatusLine;
import androidx.core.graphics.drawable.IconCompatAccess;
import java.util.Iterator;

import module.ua.UaDB;

public abstract class ShortcutUtils {

    /** Writes the selected bytes of {@code value}, most significant first, as looked-up pairs into {@code dest}. */
    public static final void encodeLongBytes(long value, byte[] dest, int offset, int startIndex, int endIndex) {
        // Bytes are numbered from the low end, so firstByte 7 is the top byte. With startIndex 0
        // and endIndex 8 the loop writes bytes 7 down to 0, which fills 16 dest entries from
        // offset. When endIndex is not above startIndex, lastByte exceeds firstByte and nothing is
        // written.
        int firstByte = 7 - startIndex;
        int lastByte = 8 - endIndex;
        if (lastByte > firstByte) {
            return;
        }
        int byteIndex = firstByte;
        int position = offset;
        while (true) {
            // Shifting by byteIndex * 8 and masking with 255 isolates one byte as a value from 0
            // to 255, which is used as the index into DIGIT_PAIRS.
            int byteValue = (int) ((value >> (byteIndex << 3)) & 255);
            int[] table = HexTable.DIGIT_PAIRS;
            int next = position + 1;
            int pair = table[byteValue];
            // Each table entry supplies two bytes: bits 8 to 15 go to dest[position] and the low 8
            // bits to dest[position + 1]. So dest needs 2 * (firstByte - lastByte + 1) free slots
            // from offset.
            dest[position] = (byte) (pair >> 8);
            position += 2;
            dest[next] = (byte) pair;
            if (byteIndex == lastByte) {
                return;
            } else {
                byteIndex--;
            }
        }
    }

    /** Reads eight bytes as a big-endian long. */
    public static final long readLongBE(int offset, byte[] bytes) {
        // Masking each byte with 255L stops sign extension, so a byte of -1 adds 255 instead of
        // setting every higher bit. The bytes {0,0,0,0,0,0,1,2} give 258. Positions offset through
        // offset + 7 must all be in range.
        return (bytes[offset + 7] & 255L) | ((bytes[offset] & 255L) << 56) | ((bytes[offset + 1] & 255L) << 48) | ((bytes[offset + 2] & 255L) << 40) | ((bytes[offset + 3] & 255L) << 32) | ((bytes[offset + 4] & 255L) << 24) | ((bytes[offset + 5] & 255L) << 16) | ((bytes[offset + 6] & 255L) << 8);
    }

    public static final String readAll(Reader reader) throws IOException {
        StringWriter builder = new StringWriter();
        char[] arr = new char[8192];

        // Characters are copied in 8192-char chunks until read returns -1. An empty reader gives
        // an empty string, and the reader is left open.
        int len = reader.read(arr);
        while (len >= 0) {
            builder.write(arr, 0, len);
            len = reader.read(arr);
        }
        String string = builder.toString();
        string.getClass();
        return string;
    }

    /**
     * Always throws IllegalArgumentException. For index 2 in "ab;c" with expected "':'" the
     * message is: Expected ':' at index 2, but was ';'. An index outside text makes charAt throw
     * StringIndexOutOfBoundsException instead.
     */
    public static final void throwUnexpectedChar(int index, String text, String expected) {
        StringBuilder result = new StringBuilder();
        result.append("Expected ");
        result.append(expected);
        result.append(" at index ");
        result.append(index);
        result.append(", but was '");
        result.append(text.charAt(index));
        result.append('\'');
        throw new IllegalArgumentException(result.toString());
    }

    /** Per-site values of 0 or less fall back to the global setting; 3 turns the option on. */
    public static final boolean isSiteFeatureEnabled(WebSiteSetting settings) {
        settings.getClass();
        String host = settings.host;
        String prefix = BrowserWebViewClient.FILE_URL_PREFIX;
        // Asset hosts are answered before the site mode is read, and here the answer is false.
        if (ViewHost.isAssetHost(host)) {
            return false;
        }
        int mode = settings.enableJsCode;
        if (mode <= 0) {
            return ((Boolean) SettingsKeys.enableJsCode.get()).booleanValue();
        }
        // A positive value other than 3, such as 1 or 2, turns the option off for this site
        // without consulting the global flag.
        return mode == 3;
    }

    /**
     * Uses the same resolution as isSiteFeatureEnabled, applied to fillPass and the global
     * fillPass key.
     */
    public static final boolean isSiteExtraEnabled(WebSiteSetting settings) {
        settings.getClass();
        String host = settings.host;
        String prefix = BrowserWebViewClient.FILE_URL_PREFIX;
        if (ViewHost.isAssetHost(host)) {
            return false;
        }
        int mode = settings.fillPass;
        if (mode <= 0) {
            return ((Boolean) SettingsKeys.fillPass.get()).booleanValue();
        }
        return mode == 3;
    }

    /**
     * Resolves forceZoom the same way, with false for asset hosts.
     */
    public static final boolean isAlwaysOn(WebSiteSetting settings) {
        String host = settings.host;
        String prefix = BrowserWebViewClient.FILE_URL_PREFIX;
        if (ViewHost.isAssetHost(host)) {
            return false;
        }
        if (settings.forceZoom <= 0) {
            return ((Boolean) SettingsKeys.forceZoom.get()).booleanValue();
        }
        return settings.forceZoom == 3;
    }

    /**
     * Has no asset-host case: a newWebViewOpen value of 0 or less uses the global flag, and only 3
     * gives true.
     */
    public static final boolean isSelectedOnly(WebSiteSetting settings) {
        // getClass never returns null, so this line only acts as a null check on settings.
        if (settings.getClass() == null) {
            throw null;
        }
        int i = settings.newWebViewOpen;
        if (i <= 0) {
            return ((Boolean) SettingsKeys.newWebviewOpen.get()).booleanValue();
        }
        return i == 3;
    }

    /**
     * Resolves slideBack, but asset hosts give true rather than false.
     */
    public static final boolean isFullscreen(WebSiteSetting settings) {
        if (settings.getClass() == null) {
            throw null;
        }
        String host = settings.host;
        String prefix = BrowserWebViewClient.FILE_URL_PREFIX;
        if (ViewHost.isAssetHost(host)) {
            return true;
        }
        int i = settings.slideBack;
        if (i <= 0) {
            return ((Boolean) SettingsKeys.slideBack.get()).booleanValue();
        }
        if (i == 3) {
            return true;
        }
        return false;
    }

    /**
     * Resolves runBackground, with false for asset hosts.
     */
    public static final boolean isVisibleInList(WebSiteSetting settings) {
        if (settings.getClass() == null) {
            throw null;
        }
        String host = settings.host;
        String prefix = BrowserWebViewClient.FILE_URL_PREFIX;
        if (ViewHost.isAssetHost(host)) {
            return false;
        }
        int i = settings.runBackground;
        if (i <= 0) {
            return ((Boolean) SettingsKeys.runBackground.get()).booleanValue();
        }
        if (i == 3) {
            return true;
        }
        return false;
    }

    /**
     * Resolves enableJavaScript, with true for asset hosts.
     */
    public static final boolean isEnabledByDefault(WebSiteSetting settings) {
        if (settings.getClass() == null) {
            throw null;
        }
        String host = settings.host;
        String prefix = BrowserWebViewClient.FILE_URL_PREFIX;
        if (ViewHost.isAssetHost(host)) {
            return true;
        }
        int i = settings.enableJavaScript;
        if (i <= 0) {
            return ((Boolean) SettingsKeys.enableJavascript.get()).booleanValue();
        }
        if (i == 3) {
            return true;
        }
        return false;
    }


    /**
     * Returns the site's UserAgent when userAgentId names a stored row. It returns the default
     * agent when the id is null or when findById finds nothing.
     */
    public static final UserAgent getCoverInfo(WebSiteSetting settings) {
        if (settings.getClass() == null) {
            throw null;
        }
        if (settings.userAgentId == null) {
            LazyValue hilt = UaDB.lazyFactory;
            return ViewUtils.getUaDb().getDefaultAgent();
        }
        LazyValue hilt = UaDB.lazyFactory;
        UserAgentDao dao = ViewUtils.getUaDb().getDao();
        Long id = settings.userAgentId;

        id.getClass();
        UserAgent agent = dao.findById(id);
        if (agent == null) {
            return ViewUtils.getUaDb().getDefaultAgent();
        }
        return agent;
    }

    /**
     * Applies the configuration's font weight adjustment to a typeface. It returns null when there
     * is nothing to do: below API 31, when the adjustment is 0 or Integer.MAX_VALUE (which
     * Configuration uses for an undefined adjustment), or when typeface is null.
     */
    public static Typeface createTypefaceWithWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31 ||
                configuration.fontWeightAdjustment == Integer.MAX_VALUE ||
                configuration.fontWeightAdjustment == 0 || typeface == null) {
            return null;
        }
        // The sum is clamped to 1..1000. Weight 400 with +300 gives 700, and weight 900 with +300
        // gives 1000. Italic is kept.
        int clampedWeight = CommonUtils.clampInt(
                typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000);
        return Typeface.create(typeface, clampedWeight, typeface.isItalic());
    }

    /**
     * Resolves pcMode, with no asset-host case.
     */
    public static final boolean isDisplayed(WebSiteSetting settings) {
        if (settings.getClass() == null) {
            throw null;
        }
        int i = settings.pcMode;
        if (i <= 0) {
            FlagValue tabRecord = SettingsKeys.tabRecord;
            return ((Boolean) SettingsKeys.pcMode.get()).booleanValue();
        }
        if (i == 3) {
            return true;
        }
        return false;
    }

    /**
     * Resolves saveHistory, with no asset-host case. A null settings fails at the field read.
     */
    public static final boolean isFixedWidth(WebSiteSetting settings) {
        int i = settings.saveHistory;
        if (i <= 0) {
            return ((Boolean) SettingsKeys.saveHistory.get()).booleanValue();
        }
        if (i == 3) {
            return true;
        }
        return false;
    }


    /**
     * Accepts three status-line forms and splits each into protocol, three-digit code and message.
     * "HTTP/1.1 200 OK" gives HTTP_1_1, 200 and "OK". "ICY 200 OK" maps to HTTP_1_0, and
     * "SOURCETABLE 200 OK" maps to HTTP_1_1. Any other prefix, or an HTTP/1 minor version other
     * than 0 or 1, throws ProtocolException.
     */
    public static StatusLine parseStatusLine(String str) throws ProtocolException {
        int i;
        Protocol protocol;
        int code;
        if (str.regionMatches(0, "HTTP/1.", 0, 7)) {
            // The HTTP form needs a space at index 8, so "HTTP/1.1" alone or "HTTP/1.1x" is
            // rejected before the version digit is read.
            if (str.length() < 9 || str.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            int digit = str.charAt(7) - '0';
            if (digit == 0) {
                protocol = Protocol.HTTP_1_0;
            } else if (digit == 1) {
                protocol = Protocol.HTTP_1_1;
            } else {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            i = 9;
        } else if (str.regionMatches(0, "ICY ", 0, 4)) {
            protocol = Protocol.HTTP_1_0;
            i = 4;
        } else {
            if (!str.regionMatches(0, "SOURCETABLE ", 0, 12)) {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            protocol = Protocol.HTTP_1_1;
            i = 12;
        }
        // At this point i marks the code's first digit, and the three characters from i must parse
        // as an int. So "HTTP/1.1 20" fails the length check and "HTTP/1.1 2x0" fails the parse.
        int codeEnd = i + 3;
        int length = str.length();
        if (length < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
        Integer parsedCode = StringsKt.toIntOrNull(str.substring(i, codeEnd));
        if (parsedCode == null) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
        code = parsedCode.intValue();
        // When only the code is present the message is empty. Otherwise a space must follow the
        // code and the message is everything after it, so "HTTP/1.1 404" gives "" and "HTTP/1.1
        // 404 Not Found" gives "Not Found".
        if (str.length() > codeEnd) {
            if (str.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            String message = str.substring(i + 4);
            message.getClass();
            return new StatusLine(protocol, code, message);
        }
        return new StatusLine(protocol, code, "");
    }

    /**
     * Returns the site's image load mode as an int, with 1 for asset hosts. Unlike the boolean
     * readers, only 0 defers to the global setting, and any other site value, negative ones
     * included, is returned unchanged.
     */
    public static final int getDefaultSource(WebSiteSetting settings) {
        ImageLoadOption fallback = JsBridgeHandler.ALL_LOAD_OPTION;
        String host = settings.host;
        String prefix = BrowserWebViewClient.FILE_URL_PREFIX;
        if (ViewHost.isAssetHost(host)) {
            return 1;
        }
        int i = settings.imageLoadMode;
        if (i == 0) {
            // The global value is matched by equals against the values of four options. If nothing
            // matches, the value of ALL_LOAD_OPTION is used, so an unrecognized stored value still
            // yields one of the four modes.
            Object value = SettingsKeys.imageLoadMode.get();
            Iterator it = CollectionsKt.listOf(
                    new ImageLoadOption[]{JsBridgeHandler.FOLLOW_APP_OPTION,
                            fallback,
                            JsBridgeHandler.NO_IMAGE_OPTION,
                            JsBridgeHandler.WIFI_ONLY_OPTION}).iterator();
            Object found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                if (((ImageLoadOption) found).value.equals(value)) {
                    break;
                }
            }
            ImageLoadOption match = (ImageLoadOption) found;
            return ((Integer) (match != null ? match : fallback).value).intValue();
        }
        return i;
    }

    /**
     * Builds a ShortcutInfo from the request's context, id, short label and intents, then converts
     * its IconCompat to a platform Icon. It sets rank 0, the extras and the long-lived flag
     * according to API level, and asks ShortcutManager to pin the shortcut with no callback. The
     * return value is ShortcutManager's answer, and request.extras may be created or changed along
     * the way.
     */
    public static boolean requestPinShortcut(Context context, ShortcutRequest request) {
        int sdk = Build.VERSION.SDK_INT;
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder((Context) request.context, (String) request.id)
                .setShortLabel((String) request.shortLabel).setIntents((Intent[]) request.intents);
        IconCompat iconCompat = (IconCompat) request.icon;
        if (iconCompat != null) {
            Context iconContext = (Context) request.context;
            // The switch turns each IconCompat type into the matching Icon factory call. Every
            // handled type except -1 then continues to the tint code after the switch.
            int type = iconCompat.mType;
            Icon icon;
            createIcon: {
                switch (type) {
                    case -1:
                        // A platform icon is used as is, without tint
                        icon = (Icon) IconCompatAccess.obj1(iconCompat);
                        break createIcon;
                    case 1:
                        icon = Icon.createWithBitmap((Bitmap) IconCompatAccess.obj1(iconCompat));
                        break;
                    case 2:
                        {
                            String resPackage;
                            if (type == -1) {
                                Object platformIcon = IconCompatAccess.obj1(iconCompat);
                                if (sdk >= 28) {
                                    resPackage = IconApi28.getResPackage(platformIcon);
                                } else {
                                    resPackage = null;
                                    try {
                                        resPackage = (String) platformIcon.getClass().getMethod("getResPackage", null).invoke(platformIcon, null);
                                    } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
                                        // the package stays null
                                    }
                                }
                            } else {
                                if (type != 2) {
                                    IconErrors.throwStateError(iconCompat, "called getResPackage() on ");
                                    return false;
                                }
                                // The resource package is mString1 when that is non-empty.
                                // Otherwise it is the text before the first ':' in the stored
                                // resource name, so "pkg:drawable/icon" gives "pkg". mInt1 is the
                                // resource id.
                                String packageName = iconCompat.mString1;
                                resPackage = packageName != null && !TextUtils.isEmpty(packageName) ? iconCompat.mString1 : ((String) IconCompatAccess.obj1(iconCompat)).split(":", -1)[0];
                            }
                            icon = Icon.createWithResource(resPackage, iconCompat.mInt1);
                            break;
                        }
                    case 3:
                        // mInt1 and mInt2 are the offset and the length into the stored byte
                        // array.
                        icon = Icon.createWithData((byte[]) IconCompatAccess.obj1(iconCompat), iconCompat.mInt1, iconCompat.mInt2);
                        break;
                    case 4:
                        icon = Icon.createWithContentUri((String) IconCompatAccess.obj1(iconCompat));
                        break;
                    case 5:
                        icon = Icon.createWithAdaptiveBitmap((Bitmap) IconCompatAccess.obj1(iconCompat));
                        break;
                    case 6:
                        // From API 30 the platform reads the adaptive content URI itself. Older
                        // releases need the context so the bitmap can be opened here.
                        if (sdk >= 30) {
                            icon = IconApi30.createWithAdaptiveBitmapContentUri(iconCompat.getUri());
                            break;
                        }
                        if (iconContext != null) {
                            Uri uri = iconCompat.getUri();
                            String scheme = uri.getScheme();
                            InputStream stream;
                            // content and file URIs go through the ContentResolver, and any other
                            // scheme treats the stored string as a plain file path. A failure on
                            // either route leaves stream null, which leads to the load error
                            // below.
                            if (!"content".equals(scheme) && !"file".equals(scheme)) {
                                try {
                                    stream = new FileInputStream(new File((String) IconCompatAccess.obj1(iconCompat)));
                                } catch (FileNotFoundException ignored) {
                                    uri.toString();
                                    stream = null;
                                }
                            } else {
                                try {
                                    stream = iconContext.getContentResolver().openInputStream(uri);
                                } catch (Exception ignored) {
                                    uri.toString();
                                    stream = null;
                                }
                            }
                            if (stream != null) {
                                icon = Icon.createWithAdaptiveBitmap(BitmapFactory.decodeStream(stream));
                                break;
                            }
                            IconErrors.throwLoadError(iconCompat.getUri(), "Cannot load adaptive icon from uri: ");
                            return false;
                        }
                        IconErrors.throwArgumentError(iconCompat.getUri(), "Context is required to resolve the file uri of the icon: ");
                        return false;
                    default:
                        Logger2.throwIllegalArgument("Unknown type");
                        return false;
                }
                // A non-null tint list is copied to the Icon. The tint mode is copied only when it
                // differs from IconCompat's default, so otherwise the Icon keeps its own default
                // mode.
                ColorStateList tintList = iconCompat.mTintList;
                if (tintList != null) {
                    icon.setTintList(tintList);
                }
                PorterDuff.Mode tintMode = IconCompatAccess.tintMode(iconCompat);
                if (tintMode != IconCompatAccess.DEFAULT_TINT_MODE) {
                    icon.setTintMode(tintMode);
                }
            }
            builder.setIcon(icon);
        }
        if (!TextUtils.isEmpty(null)) {
            builder.setLongLabel(null);
        }
        if (!TextUtils.isEmpty(null)) {
            builder.setDisabledMessage(null);
        }
        builder.setRank(0);
        PersistableBundle extras = (PersistableBundle) request.extras;
        if (extras != null) {
            builder.setExtras(extras);
        }
        // On API 29 and up the long-lived flag is set on the builder. Older releases write
        // extraLongLived false into request.extras, creating the bundle if it is absent, and then
        // set that bundle as the builder's extras.
        if (sdk >= 29) {
            ShortcutApi29.applyLongLived(builder);
        } else {
            if ((PersistableBundle) request.extras == null) {
                request.extras = new PersistableBundle();
            }
            ((PersistableBundle) request.extras).putBoolean("extraLongLived", false);
            builder.setExtras((PersistableBundle) request.extras);
        }
        // Excluded surfaces are applied only from API 33.
        if (sdk >= 33) {
            ShortcutApi33.applyExcludedSurfaces(builder);
        }
        return shortcutManager.requestPinShortcut(builder.build(), null);
    }

    /** Whether the site runs user scripts: the site's enableJsCode mode, or the global enable_js_code. */
    public static final boolean isShowImage(WebSiteSetting settings) {
        return isSiteFeatureEnabled(settings);
    }

    /** Whether saved passwords are filled on the site: the site's fillPass mode, or the global fill_pass. */
    public static final boolean isNoCache(WebSiteSetting settings) {
        return isSiteExtraEnabled(settings);
    }
}

/*
 * Activity started with a data Uri that copies the content into the app's files directory to
 * measure its size and try to read it as an APK, then deletes the copy. It shows package details
 * and an install button when an AppInfo is obtained, and otherwise the file name and an open
 * button. The name comes from the Uri path, else the decoded last segment of the Uri string, else
 * a random number. Three buttons receive the Uri, MIME type, AppInfo or file name, and the
 * tertiary button gets a CreateDocument launcher registered in onCreate.
 */
package com.obtezo.bbrowser;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import unnamed.ActionClickListener;
import unnamed.ActionClickListener2;
import unnamed.ActionDispatcher3;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.AppContext;
import unnamed.AppInfo;
import unnamed.CacheHolder;
import unnamed.ClickHandler;
import unnamed.ClickHandler2;
import unnamed.CloseUtils;
import kotlin.Pair;
import unnamed.CommonUtils;
import kotlin.Result;
import unnamed.FileHandleBinding;
import unnamed.ImageLoader;
import unnamed.ImageRequestBuilder;
import unnamed.ImageTargets;
import kotlin.collections.MapsKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.TaskDispatcher;

import view.M3Img;
import view.M3Text;

public final class FileHandleActivity extends AppCompatActivity {
    /**
     * Set to 0 in the static initializer.
     */
    public static final int defaultValue;
    public final Lazy binding;

    public FileHandleActivity() {
        // Built on the first getBinding call, which onCreate makes when setting the content view.
        this.binding = LazyKt.lazy(new TaskDispatcher(26, this)::get);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        Uri data = getIntent().getData();
        // Without a data Uri the layout is shown with nothing filled in.
        if (data != null) {
            // File name: last path segment, else the decoded last segment of the uri, else a random name
            Object orNull;
            try {
                String path = data.getPath();
                if (path != null) {
                    // Example: path "/Download/app.apk" gives "app.apk". A path ending in "/"
                    // gives "" rather than null, so the fallbacks are skipped.
                    orNull = (String) CollectionsKt.lastOrNull(StringsKt.split(path, new String[]{"/"}, false, 0));
                } else {
                    orNull = null;
                }
            } catch (Throwable th) {
                orNull = new Result.Failure(th);
            }
            // A caught failure is turned into null, which sends control to the next fallback.
            String str = (String) (orNull instanceof Result.Failure ? null : orNull);
            if (str == null) {
                Object decoded;
                try {
                    String uriString = data.toString();
                    String lastSegment = (String) CollectionsKt.lastOrNull(StringsKt.split(uriString, new String[]{"/"}, false, 0));
                    if (lastSegment != null) {
                        // Example: a last segment "my%20file.apk" decodes to "my file.apk".
                        decoded = URLDecoder.decode(lastSegment, "utf-8");
                    } else {
                        decoded = null;
                    }
                } catch (Throwable th) {
                    decoded = new Result.Failure(th);
                }
                str = (String) (decoded instanceof Result.Failure ? null : decoded);
                if (str == null) {
                    // Example result: "12345.bin".
                    str = Math.abs(UUID.randomUUID().hashCode()) + ".bin";
                }
            }
            try {
                getBinding().uriText.setText(data.toString());
                String type = getContentResolver().getType(data);
                if (type == null) {
                    // When the resolver knows no type, the document contract uses a generic binary
                    // MIME type.
                    type = "application/octet-stream";
                }
                ActivityResultContracts.CreateDocument mimeType = new ActivityResultContracts.CreateDocument(type);
                // Must be registered in onCreate, because AndroidX rejects registration once the
                // activity is started.
                ActivityResultLauncher requestHandle = registerForActivityResult(mimeType, new ActionDispatcher3(5, this, data)::onResult);
                // The copy runs synchronously here; a null result leads to size "0" and no
                // AppInfo.
                final File copyToFilesDir = copyToFilesDir(data, str);
                Object sizeResult;
                try {
                    // Size in MB, truncated to two decimals: 1,572,864 bytes gives 1.50, and
                    // 1,000,000 bytes gives 0.95. A file that was never written has length 0 and
                    // gives 0.00.
                    sizeResult = copyToFilesDir != null ? new BigDecimal(copyToFilesDir.length() / (1024.0d * 1024)).setScale(2, RoundingMode.DOWN) : "0";
                } catch (Throwable th2) {
                    sizeResult = new Result.Failure(th2);
                }
                Object size = sizeResult instanceof Result.Failure ? "0" : sizeResult;
                Object infoResult;
                try {
                    // APK parsing is attempted only on an existing regular file.
                    if (copyToFilesDir != null && copyToFilesDir.isFile() && copyToFilesDir.exists()) {
                        String absolutePath = copyToFilesDir.getAbsolutePath();
                        infoResult = CommonUtils.loadApkInfo(absolutePath);
                    } else {
                        infoResult = null;
                    }
                } catch (Throwable th3) {
                    infoResult = new Result.Failure(th3);
                }
                AppInfo appInfo = (AppInfo) (infoResult instanceof Result.Failure ? null : infoResult);
                if (copyToFilesDir != null) {
                    try {
                        // Size and AppInfo are read first because the copy is removed here on both
                        // display paths.
                        copyToFilesDir.delete();
                    } catch (Throwable ignored) {
                    }
                }
                if (appInfo != null) {
                    getBinding().nameText.setText(appInfo.label);
                    getBinding().infoLayout.setVisibility(0);
                    // Each text view is paired with a label/value pair and shown as "label:value",
                    // e.g. "minSdk:21".
                    Pair[] colorSpanArr = new Pair[5];
                    M3Text m3Text = getBinding().packageText;
                    String str2 = appInfo.packageName;
                    Pair colorSpan = new Pair("包名", str2);
                    colorSpanArr[0] = new Pair(m3Text, colorSpan);
                    M3Text m3Text2 = getBinding().versionNameText;
                    String str3 = appInfo.versionName;
                    Pair colorSpan2 = new Pair("版本名", str3);
                    colorSpanArr[1] = new Pair(m3Text2, colorSpan2);
                    M3Text m3Text3 = getBinding().versionCodeText;
                    Integer num = appInfo.versionCode;
                    Pair colorSpan3 = new Pair("版本号", num);
                    colorSpanArr[2] = new Pair(m3Text3, colorSpan3);
                    M3Text m3Text4 = getBinding().minSdkText;
                    Integer num2 = appInfo.minSdk;
                    Pair colorSpan4 = new Pair("minSdk", num2);
                    colorSpanArr[3] = new Pair(m3Text4, colorSpan4);
                    M3Text m3Text5 = getBinding().targetSdkText;
                    Integer num3 = appInfo.targetSdk;
                    Pair colorSpan5 = new Pair("targetSdk", num3);
                    colorSpanArr[4] = new Pair(m3Text5, colorSpan5);
                    // The map is keyed by the five distinct views, so all five entries survive.
                    Iterator iterator = MapsKt.toMap(colorSpanArr).entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        M3Text m3Text6 = (M3Text) entry.getKey();
                        Pair colorSpan6 = (Pair) entry.getValue();
                        Object label = colorSpan6.getFirst();
                        Object value = colorSpan6.getSecond();
                        m3Text6.setText(label + ":" + value);
                        // The listener receives that label/value pair.
                        m3Text6.setOnClickListener(new ActionClickListener(6, colorSpan6));
                    }
                    FileHandleBinding binding = getBinding();
                    binding.primaryButton.setText(getString(R.string.install));
                    M3Img m3Img = getBinding().iconView;
                    Drawable icon = appInfo.icon;
                    // The icon drawable is loaded into iconView through the shared image loader as
                    // an enqueued request.
                    ImageLoader imageLoader = CacheHolder.getInstance(m3Img.getContext());
                    ImageRequestBuilder requestBuilder = new ImageRequestBuilder(m3Img.getContext());
                    requestBuilder.data = icon;
                    ImageTargets.into(requestBuilder, m3Img);
                    imageLoader.enqueue(requestBuilder.build());
                } else {
                    getBinding().primaryButton.setText(getString(R.string.open));
                    getBinding().nameText.setText(str);
                    M3Img m3Img2 = getBinding().iconView;
                    // Non-APK content shows the file mipmap through the same loader path.
                    Integer fileIcon = R.mipmap.file;
                    ImageLoader imageLoader2 = CacheHolder.getInstance(m3Img2.getContext());
                    ImageRequestBuilder requestBuilder2 = new ImageRequestBuilder(m3Img2.getContext());
                    requestBuilder2.data = fileIcon;
                    ImageTargets.into(requestBuilder2, m3Img2);
                    imageLoader2.enqueue(requestBuilder2.build());
                }
                // Wired on both paths; in the non-APK case appInfo is null when passed.
                getBinding().primaryButton.setOnClickListener(new ActionClickListener2(appInfo, data, this, type, 0));
                getBinding().secondaryButton.setOnClickListener(new ClickHandler2(data, type, this, 4));
                // Gets the CreateDocument launcher and the derived name, which that contract takes
                // as its suggested title.
                getBinding().tertiaryButton.setOnClickListener(new ClickHandler(4, requestHandle, str));
                // Example: "1.50 MB".
                getBinding().sizeText.setText(size + " MB");
            } catch (Throwable ignored) {
            }
        }
    }

    // Copies the content behind the uri into the app's files directory; null on failure
    public final File copyToFilesDir(Uri uri, String str) {
        Object result;
        try {
            // Returns null on any failure, including an unwritable file or a name rejected by
            // isInsideDir.
            File filesDir = AppContext.getApplication().getFilesDir();
            String absolutePath;
            if (filesDir == null) {
                absolutePath = "";
            } else {
                absolutePath = filesDir.getAbsolutePath();
            }
            final File file = new File(absolutePath + "/" + str);
            // A name such as "../shared_prefs/a.xml" resolves outside the directory, raises
            // IOException and yields null.
            if (!isInsideDir(new File(absolutePath + "/"), file)) {
                throw new IOException("File name leaves the files directory: " + str);
            }
            // When openInputStream returns null, nothing is written but the File is still
            // returned; its length is then 0 and it is not a file.
            InputStream openInputStream = getContentResolver().openInputStream(uri);
            if (openInputStream != null) {
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        // Copies in 1 KB chunks until read returns -1 at end of stream.
                        byte[] bArr = new byte[1024];
                        while (true) {
                            int read = openInputStream.read(bArr);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(bArr, 0, read);
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            // On a write failure the output is closed, any close error is added as
                            // suppressed, and the original error is rethrown to the outer handler,
                            // which does the same for the input.
                            CloseUtils.closeAndAddSuppressed(fileOutputStream, th);
                            throw th2;
                        }
                    }
                    fileOutputStream.close();
                    openInputStream.close();
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } catch (Throwable th4) {
                        CloseUtils.closeAndAddSuppressed(openInputStream, th3);
                        throw th4;
                    }
                }
                openInputStream.close();
            }
            result = file;
        } catch (Throwable th5) {
            result = new Result.Failure(th5);
        }
        return (File) (result instanceof Result.Failure ? null : result);
    }

    private static boolean isInsideDir(File dir, File file) throws IOException {
        // Canonical paths resolve ".." and symbolic links. Adding the separator stops
        // "/x/files2/a" from matching the directory "/x/files".
        String dirPath = dir.getCanonicalPath();
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        return file.getCanonicalPath().startsWith(dirPath);
    }

    public final FileHandleBinding getBinding() {
        return (FileHandleBinding) this.binding.getValue();
    }

    static {
        defaultValue = 0;
    }
}

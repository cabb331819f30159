/*
 * Loads, saves and shares images given as http URLs or data URLs. saveImage runs its work on the
 * default coroutine dispatcher. loadImage decodes data URLs in place and hands http URLs to a
 * background task. shareImage shares a file already in fileCache, or starts a task for http or
 * data URLs. Unsupported input only shows a message on the main handler.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

public abstract class ImageShareHelper {

	/**
	 * Maps an image URL to a File; shareImage shares that file directly when the URL is present.
	 */
	public static final HashMap fileCache = new HashMap();

	public static Object saveImage(Bitmap bitmap, Continuation continuation) {
		Unit result = Unit.INSTANCE;
		if (bitmap == null) {
			AppendUtil.showMessage("image is empty", AppContext.mainHandler);
			return result;
		}
		CoroutineDispatcher dispatcher = Dispatchers.getDefault();
		Object task = CloseUtils.withContext(dispatcher, new TaskRunner(null, bitmap, 13), continuation);
		// Returning the suspension marker lets the caller suspend; otherwise the finished call
		// yields Unit.
		return task == CoroutineSingletons.COROUTINE_SUSPENDED ? task : result;
	}

	public static void loadImage(String url) {
		url.getClass();
		if (StringsKt.startsWith(url, "http", false)) {
			StringUtils.launchTask(new ExportTask(url, null, 3));
			return;
		}

		if (StringsKt.startsWith(url, "data:", false)) {
			// Keeps the text after the first comma, so "data:image/png;base64,AAAA" gives "AAAA";
			// with no comma, indexOf is -1 and the whole URL is kept.
			String data = url.substring(url.indexOf(',') + 1);
			Bitmap image;
			if (data.length() != 0) {
				try {
					byte[] bytes = Base64.decode(data, 0);
					image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
				} catch (Exception e) {
					e.printStackTrace();
					image = null;
				}
			} else {
				image = null;
			}
			// The task is launched even when decoding failed or the payload was empty, with a null
			// image.
			StringUtils.launchTask(new CoroutineTask(image, null, 25));
		} else {
			AppendUtil.showMessage("Not Supported this image", AppContext.mainHandler);
		}
	}

	public static void shareImage(Context context, LinkedHashMap headerMap, String url) {
		if (url == null) {
			AppendUtil.showMessage("获取图片地址失败", AppContext.mainHandler);
			return;
		}
		File file = (File) fileCache.get(url);
		if (file != null) {
			Uri fileUri = FileProvider.getUriForFile(context, "com.obtezo.bbrowser.provider", file);
			Intent shareIntent = new Intent();
			shareIntent.setAction("android.intent.action.SEND");
			shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
			shareIntent.setType("image/*");
			Intent chooserIntent = Intent.createChooser(shareIntent, "分享图片");
			chooserIntent.getClass();
			context.startActivity(chooserIntent);
			return;
		}
		if (!StringsKt.startsWith(url, "http", false) && !StringsKt.startsWith(url, "data", false)) {
			AppendUtil.showMessage("仅支持http协议", AppContext.mainHandler);
			return;
		}
		if (StringsKt.startsWith(url, "data", false)) {
			StringUtils.launchTask(new DownloadStartTask(28, null, context, null, url));
		} else {
			StringUtils.launchTask(new SaveTask(url, headerMap, context, null, 5));
		}
	}

}

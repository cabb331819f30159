/*
 * Static helpers used across the app. They validate HTTP header names and values, and add trimmed
 * header pairs to a list. They hand a URL and optional headers to an external download manager app
 * through an explicit VIEW intent, and wrap a suspending call so it yields Unit. They also find
 * the LifecycleOwner tagged on a view or its ancestors. The download launcher relies on
 * checkPackageStatus to pick the first installed package of three candidates and to enforce a
 * minimum version.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.room.PooledConnection;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import kotlin.Unit;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import com.obtezo.bbrowser.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ActivityHelpers {
	/**
	 * Only the constructor sets this, to 0, and it is final, so every instance takes the kind-0
	 * branches below.
	 */
	public final int kind;

	public ActivityHelpers() {
		this.kind = 0;
	}

	@Override
	public int hashCode() {
		switch (this.kind) {
			case 0:
				// Hashing the class name makes all instances of the same subclass hash equal.
				return this.toString().hashCode();
			default:
				return super.hashCode();
		}
	}

	@Override
	public String toString() {
		switch (this.kind) {
			case 0:
				String name = this.getClass().getName();
				name.getClass();
				return name;
			default:
				return super.toString();
		}
	}

	/**
	 * Appends two entries, the name and then the value trimmed of surrounding whitespace, so the
	 * list alternates name, value; ("Accept", " text/html ") appends "Accept" and "text/html". A
	 * null name or value throws NullPointerException from getClass.
	 */
	public static final void addHeader(ComponentList builder, String name, String value) {
		name.getClass();
		value.getClass();
		ArrayList items = builder.items;
		items.add(name);
		items.add(StringsKt.trim(value).toString());
	}

	public static void startIdmDownload(Activity context, String url, LinkedHashMap headers) throws Exception {
		url.getClass();
		// Passing headers requires at least version code 157.
		int adtMinAppVersion = headers != null && !headers.isEmpty() ? 157 : 0;
		String packageName = "idm.internet.download.manager.plus";
		PackageManager pm = context.getPackageManager();
		pm.getClass();
		// Candidates are tried in a fixed order and the first installed one is used even if it
		// then fails the version check; only when all three are missing does it throw.
		PackageStatus status = checkPackageStatus(pm, "idm.internet.download.manager.plus", adtMinAppVersion);
		PackageStatus notFound = PackageStatus.NOT_INSTALLED;
		if (status == notFound) {
			packageName = "idm.internet.download.manager";
			status = checkPackageStatus(pm, "idm.internet.download.manager", adtMinAppVersion);
			if (status == notFound) {
				packageName = "idm.internet.download.manager.adm.lite";
				status = checkPackageStatus(pm, "idm.internet.download.manager.adm.lite", adtMinAppVersion);
				if (status == notFound) {
					throw new Exception("To download content install 1DM");
				}
			}
		}
		// The minimum is 157 only when headers are passed, so without headers any installed
		// version is accepted.
		if (status == PackageStatus.UPDATE_REQUIRED) {
			throw new Exception("To download content update 1DM");
		}
		if (!TextUtils.isEmpty(packageName)) {
			Intent intent = new Intent("android.intent.action.VIEW");
			intent.setComponent(new ComponentName(String.valueOf(packageName), "idm.internet.download.manager.Downloader"));
			intent.putExtra("secure_uri", false);
			intent.setData(Uri.parse(url));
			if (!TextUtils.isEmpty(null)) {
				intent.putExtra("extra_referer", (String) null);
			}
			if (!TextUtils.isEmpty(null)) {
				intent.putExtra("extra_useragent", (String) null);
			}
			if (!TextUtils.isEmpty(null)) {
				intent.putExtra("extra_cookies", (String) null);
			}
			if (!TextUtils.isEmpty((String) null)) {
				intent.putExtra("extra_filename", (String) null);
			}

			// Each header becomes a String entry of a Bundle; a key or value that is not a String
			// throws ClassCastException.
			if (headers != null && !headers.isEmpty()) {
				Bundle bundle = new Bundle();
				if (headers != null) {
					for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
						bundle.putString((String) entry.getKey(), (String) entry.getValue());
					}
				}
				intent.putExtra("extra_headers", bundle);
			}

			context.startActivity(intent);
		}
	}

	/**
	 * The suspension marker must be returned unchanged so the caller's coroutine suspends; any
	 * other result is dropped and replaced by Unit.
	 */
	public static final Object sendSuspending(PooledConnection flow, String action, BaseContinuation continuation) {
		Object result = flow.usePrepared(action, new ResultMapper3(22), continuation);
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	}

	public static void describeCaptureModes(int modes) {
		ArrayList parts = new ArrayList();
		if ((modes & 4) != 0) {
			parts.add("IMAGE_CAPTURE");
		}
		if ((modes & 1) != 0) {
			parts.add("PREVIEW");
		}
		if ((modes & 2) != 0) {
			parts.add("VIDEO_CAPTURE");
		}
		String.join("|", parts);
	}

	/**
	 * Walks from the view up through its parents and returns the first LifecycleOwner stored under
	 * the view_tree_lifecycle_owner tag. It returns null once the parent is not a View, as at the
	 * root. A null view throws at once.
	 */
	public static final LifecycleOwner findLifecycleOwner(View view) {
		view.getClass();
		View current = view;
		do {
			if (current == null) {
				return null;
			}
			Object tag = current.getTag(R.id.view_tree_lifecycle_owner);
			LifecycleOwner owner = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
			if (owner != null) {
				return owner;
			}
			ViewParent parent = ViewExtKt.parentOf(current);
			current = parent instanceof View ? (View) parent : null;
		} while (true);
	}

	/**
	 * A minVersionCode of 0 or less skips the version check. With 157 and an installed versionCode
	 * of 150 the result is UPDATE_REQUIRED, and a missing package gives NOT_INSTALLED through
	 * NameNotFoundException.
	 */
	public static PackageStatus checkPackageStatus(PackageManager pm, String packageName, int minVersionCode) {
		try {
			PackageInfo info = pm.getPackageInfo(packageName, 0);
			info.getClass();
			if (minVersionCode > 0 && info.versionCode < minVersionCode) {
				return PackageStatus.UPDATE_REQUIRED;
			}
			return PackageStatus.OK;
		} catch (PackageManager.NameNotFoundException ex) {
			return PackageStatus.NOT_INSTALLED;
		}
	}

	public static final void checkHeaderName(String name) {
		name.getClass();
		// An empty name is reported and the method returns without scanning.
		if (name.length() <= 0) {
			Logger2.reportInvalidArgument("name is empty");
			return;
		}
		int index = 0;
		int length = name.length();
		while (index < length) {
			char ch = name.charAt(index);
			// Only printable ASCII 33 to 126 passes, so space, control characters and non-ASCII
			// all fail.
			if (33 > ch || ch >= 127) {
				StringBuilder stringBuilder = new StringBuilder("Unexpected char 0x");
				ComposeUtils.checkRadix(16);
				String hex = Integer.toString(ch, 16);
				hex.getClass();
				// Pads to two hex digits: a tab (9) becomes "09", and larger code points keep all
				// their digits.
				if (hex.length() < 2) {
					hex = "0".concat(hex);
				}
				String message = stringBuilder.append(hex)
						.append(" at ")
						.append(index)
						.append(" in header name: ")
						.append(name)
						.toString();
				throw new IllegalArgumentException(message.toString());
			}
			index++;
		}
	}

	public static final void checkHeaderValue(String value, String name) {
		value.getClass();
		name.getClass();
		int index = 0;
		int length = value.length();
		while (index < length) {
			char ch = value.charAt(index);
			// Unlike names, values also allow tab and space (32), besides printable ASCII up to
			// 126.
			if (ch != '\t') {
				boolean validAscii = 32 <= ch && ch < 127;
				if (!validAscii) {
					StringBuilder stringBuilder = new StringBuilder("Unexpected char 0x");
					ComposeUtils.checkRadix(16);
					String hex = Integer.toString(ch, 16);
					hex.getClass();
					if (hex.length() < 2) {
						hex = "0".concat(hex);
					}
					// The value is left out of the message for sensitive headers.
					String header = stringBuilder.append(hex)
							.append(" at ")
							.append(index)
							.append(" in ")
							.append(name)
							.append(" value")
							.append(StringChecksKt.isSensitiveHeader(name) ? "" : ": " + value)
							.toString();
					throw new IllegalArgumentException(header.toString());
				}
			}
			index++;
		}
	}

	public static final void unsupported() {
		throw new UnsupportedOperationException();
	}
}

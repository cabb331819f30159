package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

/**
 * Stand-in for Tencent X5's WebResourceRequest (com.tencent.smtt, not served): the request's
 * address.
 */
public interface WebResourceRequest {
    Uri getUrl();
}

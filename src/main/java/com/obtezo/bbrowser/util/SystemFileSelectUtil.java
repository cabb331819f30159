/*
 * Lets the user pick an HTML file with the system content picker and imports it as bookmarks. Frag
 * registers a GetContent launcher in onCreate and launches it at once with a text/html filter. The
 * chosen Uri and the id of the folder open in the callback's BookmarkChildView are then passed to
 * HtmlImporter.
 */
package com.obtezo.bbrowser.util;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.BookmarkChildView;
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.BookmarkFolder;
import com.obtezo.bbrowser.module.bookmark_and_history.bookmark.BookmarkImportCallBack;

import importer.HtmlImporter;

public class SystemFileSelectUtil {
    public static final int REQUEST_CODE = 0;


    public static class Frag extends Fragment {
        public SelectCallBack onSelectCallBack;

        public Frag(SelectCallBack onSelectCallBack) {
            this.onSelectCallBack = onSelectCallBack;
        }

        /**
         * The framework recreates fragments through the empty constructor, so this one is needed.
         * A recreated Frag has no callback, so its result is ignored unless setOnSelectCallBack is
         * called before the picker returns.
         */
        public Frag() {

        }

        /**
         * Registration happens during onCreate because registerForActivityResult must be called
         * before the fragment is started. As a result, every onCreate, including one after
         * recreation, opens the picker again.
         */
        public void handle() {
            ActivityResultLauncher<String> mGetContent = registerForActivityResult(
                    new ActivityResultContracts.GetContent(),
                    new ActivityResultCallback<Uri>() {
                        @Override
                        public void onActivityResult(Uri uri) {
                            // Handle the returned Uri
                            try {
                                // A null Uri means the picker was closed without a choice.
                                if (onSelectCallBack != null && uri != null) {
                                    // The callback must be a BookmarkImportCallBack. Any other
                                    // type fails this cast, and that exception, like any import
                                    // error, is only printed.
                                    BookmarkChildView childView = ((BookmarkImportCallBack) onSelectCallBack).bookmarkChildView;
                                    BookmarkFolder folder = childView.getCurrentFolder();
                                    // When no folder is open, null is passed as the folder id.
                                    String folderId = folder == null ? null : folder.id;
                                    new HtmlImporter(uri, folderId);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
            mGetContent.launch("text/html");
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            handle();
        }

        public void setOnSelectCallBack(SelectCallBack onSelectCallBack) {
            this.onSelectCallBack = onSelectCallBack;
        }
    }


    public interface SelectCallBack<T> {
    }
}

/*
 * Shows a one-level-at-a-time folder browser in a list, starting from the path in the "selectPath"
 * extra or from rootPath. listDirectories is the single step that moves the view: it replaces
 * currentEntry, sets the header text and returns a back row followed by the subfolders sorted by
 * name. Tapping the back row, tapping a folder and pressing the Back key all pass a
 * listDirectories result to the adapter through setNewInstance. The Back key is consumed only
 * while navigateUp can climb, which stops at rootPath; otherwise the activity handles it as usual.
 */
package com.obtezo.bbrowser.module.utils.file_path_select

import Y0.d_2
import Y0.e_2
import Y0.n_2
import android.os.Bundle
import android.view.KeyEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import base.BaseBindingActivity
import com.obtezo.bbrowser.base.adapter.BaseBindingAdapter
import com.obtezo.bbrowser.base.adapter.VBViewHolder
import com.obtezo.bbrowser.databinding.FilePathSelectActBinding
import com.obtezo.bbrowser.databinding.FilePathSelectItemBinding
import pathselect.PathItem
import java.io.File

class FilePathSelectActivity: BaseBindingActivity<FilePathSelectActBinding>() {
    companion object{
        @JvmField
        var defaultFactory: (String) -> Unit = {}
    }

    /**
     * The folder now shown, replaced on every listDirectories call; the back row and navigateUp
     * read its parent from here.
     */
    @Volatile
    var currentEntry: PathItem = PathItem(file = File(n_2.c()))

    val rootPath = n_2.c()

    /**
     * Binds each PathItem to a row, showing "..." for the back entry and the bare file name for
     * folders.
     */
    inner class Ada : BaseBindingAdapter<FilePathSelectItemBinding, PathItem> {
        constructor(arrayList: kotlin.collections.List<PathItem>?) : super(arrayList)

        override fun convert(
            holder: VBViewHolder<FilePathSelectItemBinding>,
            item: PathItem
        ) {
            val vb = holder.vb

            if (item.isBack) {
                vb.textView.text = "..."
            } else {
                // An entry without a file returns before any text is set.
                val fileName = item.file?.name ?: return
                vb.textView.text = fileName
            }
        }
    }

    val adapter = Ada(null).apply {
        setOnItemClickListener { adapter1, view, position ->
            val vbViewHolder = view.getTag() as VBViewHolder<FilePathSelectItemBinding>
            // The back row is recognised by its shown text, not by isBack.
            if (vbViewHolder.vb.textView.text == "...") {
                // When the current folder has no parent, the click does nothing.
                val path = currentEntry.file?.parent ?: return@setOnItemClickListener
                adapter.setNewInstance(listDirectories(path!!))
            } else {
                // A folder row descends into that folder by listing its absolute path.
                val item = adapter1.getItem(position) as PathItem
                val path = item.file?.absolutePath
                adapter.setNewInstance(listDirectories(path!!))
            }
        }
    }

    /**
     * Besides building the list, this sets currentEntry and the header, so callers must hand the
     * result to the adapter for list and header to agree; for a path holding folders "b" and "a"
     * and a file "x.txt", the result is [back, a, b].
     */
    fun listDirectories(path: String): ArrayList<PathItem> {
        currentEntry = PathItem(file = File(path))
        val files = e_2
            .e(e_2.b(path), d_2(), false)

        vb.textView.text = path

        val result = ArrayList<PathItem>()
        for (file in files) {
            if (file.isDirectory) {
                val item = PathItem(isBack = false, file = file)
                result.add(item)
            }
        }

        if (result.size > 1) {
            result.sortWith(compareBy<PathItem> { it.file?.name })
        }
        // The first entry leads back to the parent directory
        result.add(0, PathItem(true))
        return result
    }

    fun navigateUp(): Boolean {
        // Stopping at rootPath lets Back leave the activity from there instead of climbing
        // further.
        if (currentEntry.file?.absolutePath == rootPath) {
            return false
        }
        // Returns false, leaving the key unconsumed, when there is no parent to move to.
        val nd = currentEntry.file?.parentFile?.absolutePath ?: return false
        adapter.setNewInstance(nd?.let { listDirectories(it) })
        return true
    }

    override fun initViewBinding(): ViewBinding {
        val viewBinding = FilePathSelectActBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vb.run {
            recyclerView.layoutManager = LinearLayoutManager(this@FilePathSelectActivity)
            recyclerView.adapter = adapter
            val selectPath = intent.getStringExtra("selectPath")
            // An empty extra starts at rootPath and a non-empty one at that path; with no extra,
            // null reaches setNewInstance and listDirectories is never called, so currentEntry and
            // the header keep their first values.
            if (selectPath != null && selectPath.isEmpty())
                adapter.setNewInstance(listDirectories(rootPath))
            else
                adapter.setNewInstance(selectPath?.let { listDirectories(it) })

            floatingActionButton.setOnClickListener {
            }

            toolbar.setNavigationOnClickListener {
            }

            imageView.setOnClickListener {
            }
        }
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Back is swallowed only when navigateUp actually moved up a level.
        if (keyCode == KeyEvent.KEYCODE_BACK && navigateUp()) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}

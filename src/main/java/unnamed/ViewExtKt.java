/*
 * Gathers static entry points into several libraries so Java code can call them. It covers a
 * view's parent, Compose snapshot state (plain, derived, and collected from a Flow), building a
 * kotlinx.serialization descriptor, and opening a zip archive with okio. Each method forwards its
 * arguments and keeps no state of its own.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.io.IOException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import okio.FileSystem;
import okio.Path;
import okio.ZipFileSystem;

/**
 * Top-level helpers of several libraries that the program calls from Java under one name: a
 * view's parent, Compose snapshot state (mutableStateOf, derivedStateOf, a Flow collected as
 * state), kotlinx.serialization's buildSerialDescriptor and okio's zip file system.
 */
public final class ViewExtKt {
    private ViewExtKt() {
    }

    /**
     * Null while the view is not attached to a parent; getParentView returns the same value.
     */
    public static ViewParent parentOf(View view) {
        return view.getParent();
    }

    public static ViewParent getParentView(View view) {
        return view.getParent();
    }

    /** A new snapshot state holding value, compared by equals (Compose's mutableStateOf). */
    public static MutableState mutableStateOf(Object value) {
        // Under structural equality, writing a value that equals the current one does not notify
        // readers: setting "a" over "a" triggers no recomposition.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The same as mutableStateOf: a snapshot state initialised with value. */
    public static MutableState createState(Object value) {
        return mutableStateOf(value);
    }

    /** A state computed by calculation and recomputed when the states it read change. */
    public static State derivedStateOf(Function0 calculation) {
        // The calculation runs lazily when the state is read, and its result is cached until a
        // state it read changes.
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /**
     * The flow's latest value as state, initial until it emits, collected while this part of the
     * composition is active (Compose's Flow.collectAsState; bit 2 of defaults: context is the
     * default, the empty context).
     */
    public static State collectAsState(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        // A null context is replaced by the empty context, so the flow is collected in the
        // composition's own coroutine context. The changed and defaults masks from the Compose
        // compiler are passed through untouched.
        return SnapshotStateKt.collectAsState(flow, initial, context == null ? EmptyCoroutineContext.INSTANCE : context, composer, changed, defaults);
    }

    public static SerialDescriptor buildSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builder) {
        // The builder lambda adds the descriptor's elements. The library rejects a blank
        // serialName and StructureKind.CLASS, which has its own builder.
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }

    /** The zip file at zipPath of fileSystem as a read-only file system, keeping the entries predicate accepts. */
    public static ZipFileSystem openZip(Path zipPath, FileSystem fileSystem, Function1 predicate) throws IOException {
        // Reads the archive's central directory when it opens; entries the predicate rejects are
        // left out of the returned file system, and read failures surface as IOException.
        return okio.internal.ZipFilesKt.openZip(zipPath, fileSystem, predicate);
    }
}

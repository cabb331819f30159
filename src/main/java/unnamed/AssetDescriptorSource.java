/*
 * call returns the same already opened descriptor every time and opens or closes nothing, so
 * closing it stays with its owner.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.util.concurrent.Callable;

/** Hands ImageDecoder an already opened file descriptor (ImageDecoder.createSource(Callable)). */
public final class AssetDescriptorSource implements Callable<AssetFileDescriptor> {
    public final AssetFileDescriptor descriptor;

    public AssetDescriptorSource(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public AssetFileDescriptor call() {
        return descriptor;
    }
}

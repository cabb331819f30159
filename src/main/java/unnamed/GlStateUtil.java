/*
 * Static wrappers over two GLES20 binding calls. They act on the current GL context, so they must
 * run on the thread that owns it.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

/** OpenGL state helpers of the camera renderer. */
public final class GlStateUtil {
    private GlStateUtil() {
    }

    /** Binds (or unbinds) the external camera texture. */
    public static void setEnabled(int textureId, boolean enabled) {
        // Binding 0 to GL_TEXTURE_EXTERNAL_OES unbinds it, so with enabled false the textureId is
        // ignored.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, enabled ? textureId : 0);
    }

    /** Binds the vertex buffer the renderer draws from. */
    public static void bind(int buffer) {
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffer);
    }
}

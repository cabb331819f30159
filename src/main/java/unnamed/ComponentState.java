/*
 * Keeps a shader brush's shader cached against the size it was made for. applyTo rebuilds it
 * through the subclass's createShader only when the size changes or nothing is cached, and clears
 * the cache for an empty size. It then loads the shader, opaque black and alpha into the draw
 * context's paint.
 */
package unnamed;

import android.graphics.Shader;

/**
 * Compose's ShaderBrush on the program's brush copy (ShaderSpan's shader spec): a brush that draws
 * with a shader made for the size it is applied at. value is the shader made for createdSize (null
 * until the brush is first applied to a non-empty size).
 */
public abstract class ComponentState extends BaseRecord {
    /** PackedSize2's Unspecified size. */
    private static final long UNSPECIFIED_SIZE = 9205357640488583168L;

    public Shader value;
    public long createdSize = UNSPECIFIED_SIZE;

    /** ShaderBrush.createShader: the shader for a packed size. */
    public abstract Shader createShader(long size);

    @Override
    public void applyTo(float alpha, long size, DrawContext context) {
        Shader shader = this.value;
        // Drawing twice at the same size reuses the cached shader; moving to a new size calls
        // createShader once for that size.
        if (shader == null || this.createdSize != size) {
            if (PackedSize2.isEmpty(size)) {
                shader = null;
                this.value = null;
                // Resetting createdSize means the next non-empty size always builds a fresh
                // shader.
                this.createdSize = UNSPECIFIED_SIZE;
            } else {
                shader = createShader(size);
                this.value = shader;
                this.createdSize = size;
            }
        }
        // The colour is opaque black so only the shader and alpha decide the result.
        context.setColor(ColorHelper.BLACK);
        // Comparing with the shader last set skips a redundant setShader call on the paint.
        if (context.shader != shader) {
            context.shader = shader;
            context.paint.setShader(shader);
        }
        context.setAlpha(alpha);
    }
}

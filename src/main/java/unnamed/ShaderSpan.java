/*
 * Text span that draws characters with a shader and extra alpha. Each time the paint is updated it
 * applies the alpha and sets the shader read from lazyShader, which is derived from this span
 * through MultiTaskRunner2.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
	public final ComponentState shaderSpec;
	public final float alpha;
	public final StateDelegate sizeState;
	public final androidx.compose.runtime.State lazyShader;

	public ShaderSpan(ComponentState shaderSpec, float alpha) {
		this.shaderSpec = shaderSpec;
		this.alpha = alpha;
		this.sizeState = StateFactory.mutableStateOf(new PackedSize2(9205357640488583168L));
		this.lazyShader = ViewExtKt.derivedStateOf(new MultiTaskRunner2(29, this)::get);
	}

	@Override
	public final void updateDrawState(TextPaint paint) {
		PaintUtils.applyAlpha(paint, this.alpha);
		paint.setShader((Shader) this.lazyShader.getValue());
	}
}

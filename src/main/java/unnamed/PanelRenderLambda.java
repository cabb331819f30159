/*
 * Holds every argument of one PanelRenderer.render call so that call can be repeated each time g
 * is invoked with a composer.
 */
package unnamed;

public final class PanelRenderLambda implements ze1 {
   public final PanelRenderer renderer;
   public final PanelOwner owner;
   public final Chainable scope;
   public final boolean enabled;
   public final ColorSet10 style;
   public final ze1 content;
   public final Content palette;
   public final float elevation;
   public final float width;
   public final int flags;
   public final int params;

   public PanelRenderLambda(PanelRenderer renderer, PanelOwner owner, Chainable scope, boolean enabled, ColorSet10 style, ze1 content, Content palette, float elevation, float width, int flags, int params) {
      this.renderer = renderer;
      this.owner = owner;
      this.scope = scope;
      this.enabled = enabled;
      this.style = style;
      this.content = content;
      this.palette = palette;
      this.elevation = elevation;
      this.width = width;
      this.flags = flags;
      this.params = params;
   }

   /**
    * The second argument must be a Number or the cast throws, and its value is not passed on.
    * flags gets its lowest bit set before CursorUtil.l0, so 4 becomes 5, while params goes through
    * l0 as is; render receives the stored values with the composer cast to qf0, and ci4.a is
    * returned.
    */
   @Override
   public final Object g(Object composer, Object changed) {
      ((Number)changed).intValue();
      int updatedFlags = CursorUtil.l0(this.flags | 1);
      int updatedParams = CursorUtil.l0(this.params);
      this.renderer.render(this.owner, this.scope, this.enabled, this.style, this.content, this.palette, this.elevation, this.width, (qf0)composer, updatedFlags, updatedParams);
      return ci4.a;
   }
}

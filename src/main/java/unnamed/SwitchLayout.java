/*
 * Draws a two-state switch with Compose. drawSwitch resolves colours, remembers a shared
 * interaction source, and wraps the caller's modifier with toggle handling, a minimum touch target
 * and a fixed track size before handing off to drawTrack. drawTrack picks track, thumb and outline
 * colours from enabled and checked, then emits a bordered track box that contains an aligned thumb
 * box. Each function runs inside a restart group and registers a recomposer holding its arguments,
 * so a later recomposition can re-enter it with the same inputs.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class SwitchLayout {
   public static final float startPadding = ButtonTokens.iconSizeSmall;
   public static final float endPadding = ButtonTokens.horizontalPadding;
   public static final float trackWidth = ButtonTokens.largeButtonHeight;
   public static final float trackHeight = ButtonTokens.smallButtonHeight;
   /**
    * Half the height left over after startPadding; for example, a height of 32 and a padding of 16
    * give 8.
    */
   public static final float thumbTravel = (trackHeight - startPadding) / 2;
   public static final DefaultFactory animSpec = new DefaultFactory();

   public static final void drawSwitch(
      boolean checked, Function1 onCheckedChange, Chainable modifier, boolean enabled, ColorScheme colors, Composer $composer, int $changed
   ) {
      $composer.startRestartGroup(-263339167);
      int $dirty = $changed;
      // Each parameter gets a changed bit pair. checked reports 4 when it differs from last time
      // and 2 when unchanged, and onCheckedChange uses 32 and 16 the same way.
      $dirty |= $composer.changedFlag(checked) ? 4 : 2;
      $dirty |= $composer.changedInstance(onCheckedChange) ? 32 : 16;
      $dirty |= 1666048;
      ColorScheme resolvedColors;
      // The body runs unless the masked dirty bits equal 599186; drawTrack uses the same mask and
      // pattern.
      if ($composer.shouldExecute(($dirty & 599187) != 599186, $dirty & 1)) {
         $composer.startDefaults();
         // If the caller marked defaults as already applied and they are still valid, the passed
         // colours are used as they are.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            $dirty &= -458753;
            resolvedColors = colors;
         } else {
            // Default colors are built once from the palette and cached on it.
            Palette palette = (Palette) $composer.consume(PaletteKt.localPalette);
            resolvedColors = palette.cachedSwitchColors;
            long surface = palette.surface;
            if (resolvedColors == null) {
               // Sixteen colours in four groups of handle, track, outline and icon: selected,
               // unselected, disabled selected and disabled unselected. Both selected outlines are
               // transparent. Each disabled colour is a token colour at its token opacity,
               // composited over the palette's surface colour.
               resolvedColors = palette.cachedSwitchColors = new ColorScheme(
                  PaletteKt.fromToken(palette, ButtonTokens.selectedHandleColor),
                  PaletteKt.fromToken(palette, ButtonTokens.selectedTrackColor),
                  ColorValues.transparent,
                  PaletteKt.fromToken(palette, ButtonTokens.selectedIconColor),
                  PaletteKt.fromToken(palette, ButtonTokens.unselectedHandleColor),
                  PaletteKt.fromToken(palette, ButtonTokens.unselectedTrackColor),
                  PaletteKt.fromToken(palette, ButtonTokens.unselectedOutlineColor),
                  PaletteKt.fromToken(palette, ButtonTokens.unselectedIconColor),
                  ColorBlend.compositeOver(ColorValues.withAlpha(PaletteKt.fromToken(palette, ButtonTokens.disabledSelectedHandleColor), ButtonTokens.disabledSelectedHandleOpacity), surface),
                  ColorBlend.compositeOver(ColorValues.withAlpha(PaletteKt.fromToken(palette, ButtonTokens.disabledSelectedTrackColor), ButtonTokens.disabledTrackOpacity), surface),
                  ColorValues.transparent,
                  ColorBlend.compositeOver(ColorValues.withAlpha(PaletteKt.fromToken(palette, ButtonTokens.disabledSelectedIconColor), ButtonTokens.disabledSelectedIconOpacity), surface),
                  ColorBlend.compositeOver(ColorValues.withAlpha(PaletteKt.fromToken(palette, ButtonTokens.disabledUnselectedHandleColor), ButtonTokens.disabledUnselectedHandleOpacity), surface),
                  ColorBlend.compositeOver(ColorValues.withAlpha(PaletteKt.fromToken(palette, ButtonTokens.disabledUnselectedTrackColor), ButtonTokens.disabledTrackOpacity), surface),
                  ColorBlend.compositeOver(ColorValues.withAlpha(PaletteKt.fromToken(palette, ButtonTokens.disabledUnselectedOutlineColor), ButtonTokens.disabledTrackOpacity), surface),
                  ColorBlend.compositeOver(ColorValues.withAlpha(PaletteKt.fromToken(palette, ButtonTokens.disabledUnselectedIconColor), ButtonTokens.disabledUnselectedIconOpacity), surface)
               );
            }
            $dirty &= -458753;
            // Whenever defaults are applied, enabled becomes true, overriding the passed argument.
            enabled = true;
         }

         $composer.endDefaults();
         $composer.startReplaceGroup(1768604058);
         Object it$iv = $composer.rememberedValue();
         // The source is created on the first composition only and reused afterwards, so press
         // state survives recomposition. The toggle modifier and the thumb share it.
         if (it$iv == SlotMarker.empty) {
            it$iv = new InteractionSource();
            $composer.updateRememberedValue(it$iv);
         }

         InteractionSource interactionSource = (InteractionSource)it$iv;
         $composer.end(false);
         Chainable toggleModifier;
         // Without a callback no toggle handling is attached, and the switch only displays
         // checked.
         if (onCheckedChange != null) {
            LayoutHint hint = LayoutHints.defaultHint;
            toggleModifier = Toggleables.toggleable(BaseModifier.INSTANCE, checked, interactionSource, enabled, new SemanticRole(2), onCheckedChange);
         } else {
            toggleModifier = EmptyModifier.INSTANCE;
         }

         // Order matters: the caller's modifier, then toggle handling, then the minimum touch
         // target, then a fixed size of trackWidth by trackHeight with min and max equal. Shifting
         // $dirty left by 3 moves checked's bits into drawTrack's second slot, so 4 becomes 32 and
         // 2 becomes 16, kept by the mask 112.
         drawTrack(
            InteractiveSize.minimumTouchTarget(modifier.then(toggleModifier)).then(
               new SizeElement(trackWidth, trackHeight, trackWidth, trackHeight, false)
            ),
            checked,
            enabled,
            resolvedColors,
            interactionSource,
            ShapeResolver.resolve(ButtonTokens.handleShape, $composer),
            $composer,
            $dirty << 3 & 112 | 24960
         );
      } else {
         $composer.skipToGroupEnd();
         resolvedColors = colors;
      }

      // The recomposer captures resolvedColors and the original $changed, so a restart passes the
      // colours already resolved in this pass.
      ScopeUpdateScope var10 = $composer.endRestartGroup();
      if (var10 != null) {
         var10.updateScope(new SwitchRecomposer(checked, onCheckedChange, modifier, enabled, resolvedColors, $changed));
      }
   }

   public static final void drawTrack(
      Chainable modifier,
      boolean checked,
      boolean enabled,
      ColorScheme colors,
      InteractionSource interactionSource,
      ScrollAnimator2 shape,
      Composer $composer,
      int $changed
   ) {
      $composer.startRestartGroup(-670917213);
      int $dirty;
      // Each parameter is compared only if the caller left its bit pair at zero; otherwise the
      // caller's bits are kept. For modifier, ($changed & 6) == 0 triggers a comparison that adds
      // 4 if changed or 2 if not.
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.changedFlag(checked) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer.changedFlag(enabled) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= $composer.changed(colors) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         $dirty |= $composer.changedInstance(null) ? 16384 : 8192;
      }

      if (($changed & 196608) == 0) {
         $dirty |= $composer.changed(interactionSource) ? 131072 : 65536;
      }

      if (($changed & 1572864) == 0) {
         $dirty |= $composer.changed(shape) ? 1048576 : 524288;
      }

      if ($composer.shouldExecute(($dirty & 599187) != 599186, $dirty & 1)) {
         // Enabled is tested first, then checked. For example, enabled false and checked true
         // selects disabledCheckedTrackColor.
         long trackColor = enabled
            ? (checked ? colors.checkedTrackColor : colors.uncheckedTrackColor)
            : (checked ? colors.disabledCheckedTrackColor : colors.disabledUncheckedTrackColor);
         long thumbColor = enabled
            ? (checked ? colors.checkedThumbColor : colors.uncheckedThumbColor)
            : (checked ? colors.disabledCheckedThumbColor : colors.disabledUncheckedThumbColor);
         // The track uses its own token shape, while the thumb below is drawn in the shape
         // argument.
         ScrollAnimator2 containerShape = ShapeResolver.resolve(ButtonTokens.trackShape, $composer);
         float outlineWidth = ButtonTokens.trackOutlineWidth;
         long outlineColor = enabled
            ? (checked ? colors.checkedBorderColor : colors.uncheckedBorderColor)
            : (checked ? colors.disabledCheckedBorderColor : colors.disabledUncheckedBorderColor);
         SolidColor solidColor = new SolidColor(outlineColor);
         // After the caller's modifier comes the border, then the background, both using the track
         // shape.
         Chainable trackModifier = CloseUtils.background(modifier.then(new BorderElement(outlineWidth, solidColor, containerShape)), trackColor, containerShape);

         // Track box node.
         MeasurePolicy trackPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
         int trackKeyHash = Long.hashCode($composer.compoundKeyHash);
         androidx.compose.runtime.internal.a trackLocals = $composer.getCompositionLocalMap();
         Chainable trackMaterialized = Dispatcher.materializeModifier($composer, trackModifier);
         NodeFactory factory = UiNodeOps.factory;
         $composer.startReusableNode();
         // A new node is created only on first insertion; later passes reuse the node already in
         // that slot.
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
         SnapshotUtils.invalidateIfChanged($composer, setMeasurePolicy, trackPolicy);
         NodeSetter setLocals = UiNodeOps.setLocals;
         SnapshotUtils.invalidateIfChanged($composer, setLocals, trackLocals);
         NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
         // The key hash is written only on insertion or when the remembered value differs, so an
         // unchanged hash causes no node update.
         if ($composer.inserting || !StringUtils.areEqual($composer.rememberedValue(), trackKeyHash)) {
            ComposeHelpers.updateCompositeKeyHash(trackKeyHash, $composer, trackKeyHash, setKeyHash);
         }

         NodeSetter setModifier = UiNodeOps.setModifier;
         SnapshotUtils.invalidateIfChanged($composer, setModifier, trackMaterialized);

         // Thumb box node inside the track.
         Chainable thumbModifier = CloseUtils.background(
            TransformHelper.applyTransform(
               CursorUtil.align(Alignments.centerStart).then(
                  new ThumbElement(interactionSource, checked, BaseRecord.motionSpec(MotionKey.FastSpatial, $composer))
               ),
               interactionSource,
               Ripples.create(ButtonTokens.stateLayerSize / 2, 4, false)
            ),
            thumbColor,
            shape
         );
         MeasurePolicy thumbPolicy = BoxLayout.measurePolicy(Alignments.center, false);
         int thumbKeyHash = Long.hashCode($composer.compoundKeyHash);
         androidx.compose.runtime.internal.a thumbLocals = $composer.getCompositionLocalMap();
         Chainable thumbMaterialized = Dispatcher.materializeModifier($composer, thumbModifier);
         // The thumb node starts while the track node is still open, so it becomes the track's
         // child.
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         SnapshotUtils.invalidateIfChanged($composer, setMeasurePolicy, thumbPolicy);
         SnapshotUtils.invalidateIfChanged($composer, setLocals, thumbLocals);
         if ($composer.inserting || !StringUtils.areEqual($composer.rememberedValue(), thumbKeyHash)) {
            ComposeHelpers.updateCompositeKeyHash(thumbKeyHash, $composer, thumbKeyHash, setKeyHash);
         }

         SnapshotUtils.invalidateIfChanged($composer, setModifier, thumbMaterialized);
         // The empty replace group is closed at once. The two end(true) calls then close the thumb
         // node and the track node, in that order.
         $composer.startReplaceGroup(1236071411);
         $composer.end(false);
         $composer.end(true);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      // The recomposer keeps all arguments and the original $changed, so a restart re-runs
      // drawTrack with the same inputs.
      ScopeUpdateScope var9 = $composer.endRestartGroup();
      if (var9 != null) {
         var9.updateScope(new SwitchTrackRecomposer(modifier, checked, enabled, colors, interactionSource, shape, $changed));
      }
   }
}

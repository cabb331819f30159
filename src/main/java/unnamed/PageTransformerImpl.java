/*
 * Applies the chosen page-switch effect to each page of a ViewPager2, which calls transformPage
 * for every attached page on each scroll frame. Every call first puts the view back to neutral
 * alpha, translation, scale and rotation, then applies the effect for the current smoothType.
 * Because of this reset, changing smoothType takes effect on the next frame and leaves no traces
 * of the previous effect. Type 2, and any value without a case, keeps the reset view, so the
 * pager's own scrolling is the whole effect.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The page-switch effect of a tab's pager, chosen by the pageSmoothType setting (the index of
 * PageTransitions): 0 cover (the left page stays while the right one slides over it), 1 cover with
 * fading, 2 plain sliding, 3 cube, 4 stack, 5 flip, 6 push, 7 depth, 8 rotation, 9 windmill.
 * position is -1 for the page left of the screen, 0 on screen, 1 right of it.
 */
public final class PageTransformerImpl implements ViewPager2.PageTransformer {
   /**
    * Read on every transformPage call, so it can be changed while the pager is showing.
    */
   public int smoothType;

   @Override
   public final void transformPage(View view, float position) {
      float width = view.getWidth();
      float height = view.getHeight();
      // Runs before the switch so a value set by one effect, or by an earlier position, never
      // carries into the next frame.
      reset(view);
      switch (this.smoothType) {
         case 0:
         case 1:
            // Pages more than one width away are hidden. The entering page (0 < position ≤ 1)
            // keeps the pager's scroll and slides in, while the leaving page is pinned in place.
            // For example, at position -0.25 the translation is 0.25 × width, which undoes the
            // scroll; type 1 also sets alpha to 0.75.
            if (position < -1.0f || position > 1.0f) {
               view.setAlpha(0.0f);
            } else if (position <= 0.0f) {
               // Cancels the pager's scroll so the page stays in place behind the next one.
               view.setTranslationX(width * -position);
               // Puts the leaving page one unit below the entering page, which is at Z 0, so the
               // entering page draws over it.
               view.setTranslationZ(-1.0f);
               if (this.smoothType == 1) {
                  view.setAlpha(1.0f + position);
               }
            }
            break;
         case 3:
            if (position >= -1.0f && position <= 1.0f) {
               // Pivots each page on the edge it shares with its neighbour: the right edge for the
               // left page and the left edge for the right page. The rotation is 90 × position, so
               // at -0.5 the left page is turned -45°.
               view.setPivotX(position < 0.0f ? width : 0.0f);
               view.setPivotY(height * 0.5f);
               view.setRotationY(90.0f * position);
            }
            break;
         case 4:
            // Only the incoming page on the right is changed. Its translation cancels the scroll
            // so it waits in place, and it grows from 0.8 and fades in as position falls. At 0.5
            // the scale is 0.9 and alpha is 0.5.
            if (position >= 0.0f && position <= 1.0f) {
               view.setTranslationX(width * -position);
               float scale = 1.0f - 0.2f * position;
               view.setScaleX(scale);
               view.setScaleY(scale);
               view.setAlpha(1.0f - position);
            }
            break;
         case 5:
            if (position >= -1.0f && position <= 1.0f) {
               // Both pages are pinned and turned about Y. The camera distance of 20 × width
               // softens the perspective. Only the page within half a width of the centre is
               // visible, so the swap happens at |position| 0.5, when the rotation is ±90° and the
               // page is edge-on.
               view.setTranslationX(width * -position);
               view.setCameraDistance(width * 20.0f);
               view.setRotationY(180.0f * position);
               view.setAlpha(Math.abs(position) < 0.5f ? 1.0f : 0.0f);
            }
            break;
         case 6:
            if (position >= -1.0f && position <= 1.0f) {
               // Squeezes each page toward the shared edge by 1 - |position|. For example, at 0.3
               // or -0.3 the width scale is 0.7, reaching 0 at ±1.
               float scale = position < 0.0f ? 1.0f + position : 1.0f - position;
               view.setPivotX(position < 0.0f ? width : 0.0f);
               view.setScaleX(Math.max(scale, 0.0f));
            }
            break;
         case 7:
            // The incoming page is pinned, fades in and grows from 0.15. At position 0.4, alpha is
            // 0.6 and scale is 0.15 + 0.85 × 0.6 = 0.66. The leaving page scrolls normally, and
            // pages farther than one width are hidden.
            if (position > 0.0f && position <= 1.0f) {
               view.setAlpha(1.0f - position);
               view.setTranslationX(width * -position);
               float scale = 0.15f + 0.85f * (1.0f - Math.abs(position));
               view.setScaleX(scale);
               view.setScaleY(scale);
            } else if (position < -1.0f || position > 1.0f) {
               view.setAlpha(0.0f);
            }
            break;
         case 8:
            if (position >= -1.0f && position <= 1.0f) {
               // Swings each page about its bottom centre by 18.75 × position, so the turn reaches
               // ±18.75° at the neighbours' spots.
               view.setPivotX(width * 0.5f);
               view.setPivotY(height);
               view.setRotation(18.75f * position);
            }
            break;
         case 9:
            if (position >= -1.0f && position <= 1.0f) {
               view.setPivotX(width * 0.5f);
               // The pivot sits half a height below the bottom edge, so pages swing on a wider
               // arc. The rotation reaches ±45° at ±1.
               view.setPivotY(height * 1.5f);
               view.setRotation(45.0f * position);
            }
            break;
         default:
            break;
      }
   }

   /**
    * Leaves pivot and camera distance as they are; only the values listed are restored.
    */
   private static void reset(View view) {
      view.setAlpha(1.0f);
      view.setTranslationX(0.0f);
      view.setTranslationZ(0.0f);
      view.setScaleX(1.0f);
      view.setScaleY(1.0f);
      view.setRotation(0.0f);
      view.setRotationY(0.0f);
   }
}

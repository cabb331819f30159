/*
 * Stateless static helpers for view and serialization code. No method here shares data with
 * another.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.obtezo.bbrowser.R;

import java.lang.reflect.Type;

public abstract class ViewUtils2 {
   
   public static void checkZoomLevels(float f, float f2, float f3) {
      // The levels must rise strictly, so equal values fail too. The minimum/medium pair is
      // checked first: (2, 2, 2) reports only the first message, and (1, 3, 3) reports the second.
      if (f >= f2) {
         ContinuationErrors.fail("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
      } else if (f2 >= f3) {
         ContinuationErrors.fail("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
      }
   }
   
   public static final SavedStateOwner findViewTreeSavedStateRegistryOwner(View view) {
      // Climbs one parent per pass, skipping any tag of another type. The walk returns null once a
      // parent is not a View, or if the starting view is null.
      while (view != null) {
         Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
         SavedStateOwner ourObj = tag instanceof SavedStateOwner ? (SavedStateOwner) tag : null;
         if (ourObj != null) {
            return ourObj;
         }
         ViewParent parent = ViewExtKt.getParentView(view);
         view = parent instanceof View ? (View) parent : null;
      }
      return null;
   }

   public static final j02 serializerFor(ListConverters listConverters, Type type) {
      j02 find = ColorUtils.findSerializer(listConverters, type, true);
      if (find == null) {
         Class rawType = ColorUtils.getRawType(type);
         String simpleName;
         // Local or anonymous classes have no simple name, so the message uses a placeholder for
         // them.
         throw new SerializationFailure(Strings.concat("Serializer for class '",
               (simpleName = ClassReflection.kotlinClass(rawType).getSimpleName()) == null ? "<local class name not available>" : simpleName,
               "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"));
      }
      return find;
   }


}

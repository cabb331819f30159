/*
 * Describes the fixed generic type Serializers with the single type argument VersionInfo and no
 * owner type.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ParameterizedTypeImpl implements ParameterizedType {
   @Override
   public final Type[] getActualTypeArguments() {
      return new Type[]{VersionInfo.class};
   }

   @Override
   public final Type getOwnerType() {
      return null;
   }

   @Override
   public final Type getRawType() {
      return Serializers.class;
   }
}

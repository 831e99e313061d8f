/*
 * Describes a navigation argument type that holds an array of one Parcelable class. The
 * constructor checks the element class and resolves its array class, which then drives the name,
 * the type check on put, equality and hashing. Values are read from and written to a Bundle, and
 * parsing a default from a string is refused.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableArrayType extends NavType {
   public final Class arrayClass;

   public ParcelableArrayType(Class type) {
      super(true);
      if (!Parcelable.class.isAssignableFrom(type)) {
         StringBuilder message = new StringBuilder();
         message.append(type);
         message.append(" does not implement Parcelable.");
         throw new IllegalArgumentException(message.toString().toString());
      } else {
         Class resolved;
         try {
            // Class.forName with the array descriptor form gives the array class: element class
            // a.B yields [La.B;, which getName then returns.
            resolved = Class.forName("[L" + type.getName() + ';');
         } catch (ClassNotFoundException e) {
            throw new RuntimeException((Throwable)e);
         }

         this.arrayClass = resolved;
      }
   }

   @Override
   public final Object a(String key, Bundle bundle) {
      return (Parcelable[])BundleAccess.getChecked(bundle, "bundle", key, "key", key);
   }

   @Override
   public final String getName() {
      return this.arrayClass.getName();
   }

   @Override
   public final Object parseValue(String value) {
      throw new UnsupportedOperationException("Arrays don't support default values.");
   }

   @Override
   public final void put(Bundle bundle, String key, Object value) {
      Parcelable[] parcelables = (Parcelable[])value;
      Intrinsics.checkNotNullParameter(key, "key");
      // The cast throws ClassCastException before anything is stored when the array's runtime type
      // is not arrayClass, for example a plain Parcelable[] for a narrower element class.
      this.arrayClass.cast(parcelables);
      bundle.putParcelableArray(key, parcelables);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Two instances are equal only when their classes match exactly and they share one array
         // class, which agrees with hashCode.
         if (other != null && ParcelableArrayType.class.equals(other.getClass())) {
            ParcelableArrayType that = (ParcelableArrayType)other;
            return Intrinsics.areEqual(this.arrayClass, that.arrayClass);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final boolean valueEquals(Object value, Object other) {
      return ArraysKt.j0((Parcelable[])value, (Parcelable[])other);
   }

   @Override
   public final int hashCode() {
      return this.arrayClass.hashCode();
   }
}

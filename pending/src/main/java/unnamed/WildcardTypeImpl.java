/*
 * Represents a wildcard type that has either one lower bound with Object as its upper bound, or
 * one upper bound and no lower bound. The constructor checks the bound arrays and stores
 * canonicalized bounds. The accessors, equality, hashing and text form all read only those two
 * fields.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
   public final Type lowerBound;
   public final Type upperBound;

   /**
    * Example: ? super Integer arrives as upper {Object} and lower {Integer}, and ? extends Number
    * as upper {Number} with lower empty. More than one bound of either kind fails the argument
    * checks.
    */
   public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
      boolean valid;
      if (lowerBounds.length <= 1) {
         valid = true;
      } else {
         valid = false;
      }

      AppContextHolder.checkArgument(valid);
      if (upperBounds.length == 1) {
         valid = true;
      } else {
         valid = false;
      }

      AppContextHolder.checkArgument(valid);
      if (lowerBounds.length == 1) {
         Objects.requireNonNull(lowerBounds[0]);
         BaseCallback.checkNotPrimitive(lowerBounds[0]);
         // When a lower bound is present, the upper bound must be exactly Object.class, so a ?
         // super T form never carries a narrower upper bound.
         if (upperBounds[0] == Object.class) {
            valid = true;
         } else {
            valid = false;
         }

         AppContextHolder.checkArgument(valid);
         this.lowerBound = BaseCallback.canonicalize(lowerBounds[0]);
         this.upperBound = Object.class;
      } else {
         Objects.requireNonNull(upperBounds[0]);
         BaseCallback.checkNotPrimitive(upperBounds[0]);
         this.lowerBound = null;
         this.upperBound = BaseCallback.canonicalize(upperBounds[0]);
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof WildcardType && BaseCallback.typesEqual(this, (WildcardType) other)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Type[] getLowerBounds() {
      if (this.lowerBound != null) {
         // A new array is built on each call, so a caller that writes into it cannot change this
         // object.
         return new Type[]{this.lowerBound};
      } else {
         return BaseCallback.EMPTY_TYPE_ARRAY;
      }
   }

   @Override
   public final Type[] getUpperBounds() {
      return new Type[]{this.upperBound};
   }

   @Override
   public final int hashCode() {
      int lowerHash;
      if (this.lowerBound != null) {
         lowerHash = this.lowerBound.hashCode() + 31;
      } else {
         lowerHash = 1;
      }

      // Addition binds tighter than XOR, so this computes lowerHash ^ (upperHash + 31); with no
      // lower bound, lowerHash is 1.
      return lowerHash ^ this.upperBound.hashCode() + 31;
   }

   @Override
   public final String toString() {
      String result;
      if (this.lowerBound != null) {
         result = "? super " + BaseCallback.typeToString(this.lowerBound);
      } else if (this.upperBound == Object.class) {
         // Only an upper bound of exactly Object prints as a bare ?.
         result = "?";
      } else {
         result = "? extends " + BaseCallback.typeToString(this.upperBound);
      }

      return result;
   }
}

/*
 * Immutable value pairing a file name with its text content; both must be non-null, and equality,
 * hashing and toString all use exactly these two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AttachedFile {
   public final String name;
   public final String textContent;

   public AttachedFile(String name, String textContent) {
      // Rejecting nulls here lets hashCode call hashCode on both fields without null checks.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(textContent, "textContent");
      this.name = name;
      this.textContent = textContent;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference short-circuits to true before any field is compared.
      if (this != other) {
         if (other instanceof AttachedFile) {
            AttachedFile file = (AttachedFile) other;
            if (Intrinsics.areEqual(this.name, file.name) && Intrinsics.areEqual(this.textContent, file.textContent)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines with the multiplier 31; e.g. name hash 2 and content hash 3 give 2 * 31 + 3 = 65.
      return this.name.hashCode() * 31 + this.textContent.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AttachedFile(name=");
      builder.append(this.name);
      builder.append(", textContent=");
      // The builder, the content and the closing parenthesis go to
      // ComposeNodeFactory.appendAndBuild, whose result is returned.
      return ComposeNodeFactory.appendAndBuild(builder, this.textContent, ")");
   }
}

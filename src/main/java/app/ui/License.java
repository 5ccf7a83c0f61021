/*
 * Immutable record pairing a dependency name with its license text, with value-based equals,
 * hashCode and toString.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class License {
   public final String dependency;
   public final String license;

   public License(String dependency, String license) {
      this.dependency = dependency;
      this.license = license;
   }

   @Override
   public final boolean equals(Object o) {
      if(this != o) {
         if(o instanceof License) {
            License other = (License)o;
            // Both fields are compared with null-tolerant equality, and an object of any other
            // class is never equal.
            if(!Intrinsics.areEqual(this.dependency, other.dependency) || !Intrinsics.areEqual(this.license, other.license)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException if either field is null, unlike equals, and mixes as 31 *
      // dependency hash + license hash.
      return this.license.hashCode() + this.dependency.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("License(dependency=");
      builder.append(this.dependency);
      builder.append(", license=");
      return builder.append(this.license).append(")").toString();
   }
}

/*
 * Immutable pair of preformatted minute and second strings with value-based equality, hashing and
 * a labelled toString.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FormattedDuration {
   public final String minutes;
   public final String seconds;

   public FormattedDuration(String minutes, String seconds) {
      this.minutes = minutes;
      this.seconds = seconds;
   }

   @Override
   public final boolean equals(Object o) {
      if(this != o) {
         if(o instanceof FormattedDuration) {
            FormattedDuration other = (FormattedDuration)o;
            // Null-tolerant comparison of both fields; the objects are equal only if minutes and
            // seconds both match.
            if(!Intrinsics.areEqual(this.minutes, other.minutes) || !Intrinsics.areEqual(this.seconds, other.seconds)) {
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
      // Both fields must be non-null here. For example, minutes "0" (hash 48) and seconds "5"
      // (hash 53) give 48 * 31 + 53 = 1541.
      return this.seconds.hashCode() + this.minutes.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FormattedDuration(formattedMinutes=");
      builder.append(this.minutes);
      builder.append(", formattedSeconds=");
      return builder.append(this.seconds).append(")").toString();
   }
}

package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class MutablePair<T> {
   @Nullable
   public T first;
   @Nullable
   public T second;

   private static boolean equal(Object a, Object b) {
      boolean same;
      if(a == b || a != null && a.equals(b)) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public boolean equals(Object other) {
      boolean isPair = other instanceof Pair;
      boolean notEqual = false;
      boolean result = notEqual;
      if(isPair) {
         Pair pair = (Pair)other;
         result = notEqual;
         if(equal(pair.first, this.first)) {
            result = notEqual;
            if(equal(pair.second, this.second)) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      Object value = this.first;
      int firstHash;
      if(value == null) {
         firstHash = 0;
      } else {
         firstHash = value.hashCode();
      }

      value = this.second;
      int secondHash = 0;
      if(value != null) {
         secondHash = value.hashCode();
      }

      return firstHash ^ secondHash;
   }

   public void set(T first, T second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder = builder.append(StringDecoder.decode("")).append(this.first).append(" ");
      String secondText = this.second + "";
      return builder.append(secondText).append(StringDecoder.decode("")).toString();
   }
}

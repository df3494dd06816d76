package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public abstract class CombinedCommitFilter extends CommitFilter {
   public static CommitFilter anyOf(CommitFilter[] filters) {
      int count = filters.length;
      CommitFilter combined;
      if(count == 2) {
         combined = combine(filters[0], filters[1]);
      } else {
         if(filters.length < 2) {
            throw new IllegalArgumentException(ErrorMessages.get().message);
         }

         CommitFilter[] copy = new CommitFilter[filters.length];
         System.arraycopy(filters, 0, copy, 0, filters.length);
         combined = new CombinedCommitFilter.AnyOfArray(copy);
      }

      return combined;
   }

   public static CommitFilter anyOf(Collection<CommitFilter> filters) {
      if(filters.size() < 2) {
         throw new IllegalArgumentException(ErrorMessages.get().message);
      } else {
         CommitFilter[] array = new CommitFilter[filters.size()];
         filters.toArray(array);
         CommitFilter combined;
         if(array.length == 2) {
            combined = combine(array[0], array[1]);
         } else {
            combined = new CombinedCommitFilter.AnyOfArray(array);
         }

         return combined;
      }
   }

   public static CommitFilter combine(CommitFilter first, CommitFilter second) {
      return first != CommitFilter.UNSUPPORTED && second != CommitFilter.UNSUPPORTED?new CombinedCommitFilter.AnyOfPair(first, second):CommitFilter.UNSUPPORTED;
   }

   public static class AnyOfArray extends CombinedCommitFilter {
      private final boolean anyMatches;
      private final CommitFilter[] filters;

      public AnyOfArray(CommitFilter[] filters) {
         this.filters = filters;
         boolean needsBody = false;
         CommitFilter[] all = filters;
         int count = filters.length;

         for(int i = 0; i < count; ++i) {
            CommitFilter filter = all[i];
            needsBody |= filter.needsBody();
         }

         this.anyMatches = needsBody;
      }

      @Override
      public CommitFilter clone() {
         CommitFilter[] copies = new CommitFilter[this.filters.length];

         for(int i = 0; i < copies.length; ++i) {
            CommitFilter[] all = this.filters;
            copies[i] = all[i].clone();
         }

         return new CombinedCommitFilter.AnyOfArray(copies);
      }

      @Override
      public boolean include(RevWalkContext2 context, RevCommit commit) throws MissingObjectException, IncorrectObjectTypeException, IOException {
         CommitFilter[] all = this.filters;
         int count = all.length;
         int i = 0;

         while(true) {
            boolean included;
            if(i < count) {
               if(!all[i].include(context, commit)) {
                  ++i;
                  continue;
               }

               included = true;
            } else {
               included = false;
            }

            return included;
         }
      }

      @Override
      public boolean needsBody() {
         return this.anyMatches;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         StringBuilder text = builder.append(StringDecoder.decode(""));

         for(int i = 0; i < this.filters.length; ++i) {
            if(i > 0) {
               builder.append(StringDecoder.decode(""));
            }

            builder.append(this.filters[i].toString());
         }

         text.append(StringDecoder.decode(""));
         return builder.toString();
      }
   }

   public static class AnyOfPair extends CombinedCommitFilter {
      private final CommitFilter left;
      private final boolean needsBody;
      private final CommitFilter right;

      public AnyOfPair(CommitFilter left, CommitFilter right) {
         this.left = left;
         this.right = right;
         boolean needsBody;
         if(!left.needsBody() && !right.needsBody()) {
            needsBody = false;
         } else {
            needsBody = true;
         }

         this.needsBody = needsBody;
      }

      @Override
      public CommitFilter clone() {
         return new CombinedCommitFilter.AnyOfPair(this.left.clone(), this.right.clone());
      }

      @Override
      public boolean include(RevWalkContext2 context, RevCommit commit) throws MissingObjectException, IncorrectObjectTypeException, IOException {
         return this.left.include(context, commit) || this.right.include(context, commit);
      }

      @Override
      public boolean needsBody() {
         return this.needsBody;
      }

      @Override
      public String toString() {
         String part = StringDecoder.decode("");
         StringBuilder builder = new StringBuilder(part);
         builder = builder.append(this.left.toString());
         part = StringDecoder.decode("");
         return builder.append(part).append(this.right.toString()).append(StringDecoder.decode("")).toString();
      }
   }
}

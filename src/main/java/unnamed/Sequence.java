package unnamed;

import java.io.Closeable;
import java.util.Comparator;
import java.util.NoSuchElementException;

public final class Sequence implements Closeable {
   private final CloseActions closeActions;
   private final PrimitiveIterators.PrimitiveIntIterator iterator;
   private static final Sequence EMPTY = new Sequence(new PrimitiveIterators.PrimitiveIntIterator() {
         @Override
         public boolean hasNext() {
            return false;
         }

         @Override
         public int nextInt() {
            return 0;
         }
      });
   private static final IntConverter<Integer> IDENTITY = new IntConverter<Integer>() {
      @Override
      public int applyAsInt(Integer value) {
         return value.intValue();
      }
   };

   private Sequence(PrimitiveIterators.PrimitiveIntIterator iterator) {
      this(null, iterator);
   }

   public Sequence(CloseActions closeActions, PrimitiveIterators.PrimitiveIntIterator iterator) {
      this.closeActions = closeActions;
      this.iterator = iterator;
   }

   public static Sequence ofSingle(int value) {
      return new Sequence(new IntArrayIterator(new int[]{value}));
   }

   public static Sequence fromIterator(PrimitiveIterators.PrimitiveIntIterator iterator) {
      Preconditions2.requireNonNull(iterator);
      return new Sequence(iterator);
   }

   public static Sequence of(int... values) {
      Preconditions2.requireNonNull(values);
      return values.length == 0 ? empty() : new Sequence(new IntArrayIterator(values));
   }

   public static Sequence ofChars(CharSequence chars) {
      return new Sequence(new CharSequenceIterator(chars));
   }

   public static Sequence range(int from, int to) {
      return from >= to ? empty() : rangeClosed(from, to - 1);
   }

   public static Sequence rangeClosed(int from, int to) {
      return from > to ? empty() : (from == to ? ofSingle(from) : new Sequence(new IntRangeClosedIterator(from, to)));
   }

   public static Sequence concat(Sequence first, Sequence second) {
      Preconditions2.requireNonNull(first);
      Preconditions2.requireNonNull(second);
      return new Sequence(new IntConcatIterator(first.iterator, second.iterator)).onClose(CloseHandlers.closeBoth(first, second));
   }

   public static Sequence empty() {
      return EMPTY;
   }

   public static Sequence fromSource(IntSource source) {
      Preconditions2.requireNonNull(source);
      return new Sequence(new IntSourceIterator(source));
   }

   public static Sequence generateFiltered(int seed, IntCondition condition, IntOperator operator) {
      Preconditions2.requireNonNull(condition);
      return generate(seed, operator).takeWhile(condition);
   }

   public static Sequence generate(int seed, IntOperator operator) {
      Preconditions2.requireNonNull(operator);
      return new Sequence(new IntIterateIterator(seed, operator));
   }

   public PrimitiveIterators.PrimitiveIntIterator getIterator() {
      return this.iterator;
   }

   public PrimitiveIterators.PrimitiveIntIterator iterator() {
      return this.iterator;
   }
   public Sequence skip(long count) {
      if (count < 0L) {
         throw new IllegalArgumentException(StringDecoder.decode(""));
      } else {
         return count == 0L ? empty() : new Sequence(this.closeActions, new IntLimitIterator(this.iterator, count));
      }
   }

   public Sequence mapIndexed(IntOperator operator) {
      return new Sequence(this.closeActions, new IntMapIterator(this.iterator, operator));
   }

   public Sequence scanWindow(int from, int step, IntCombiner combiner) {
      return new Sequence(this.closeActions, new IntIndexedMapIterator(new IndexedIterators.IndexedIntIterator(from, step, this.iterator), combiner));
   }

   public Sequence scan(IntCombiner combiner) {
      return this.scanWindow(0, 1, combiner);
   }

   public LongSequence mapToLong(IntToLongMapper mapper) {
      return new LongSequence(this.closeActions, new IntToLongIterator(this.iterator, mapper));
   }

   public DoubleSequence mapToDouble(IntToDoubleMapper mapper) {
      return new DoubleSequence(this.closeActions, new IntToDoubleIterator(this.iterator, mapper));
   }

   public <R> ObjSequence<R> mapToObj(IntToObjMapper<? extends R> mapper) {
      return new ObjSequence<>(this.closeActions, new IntToObjIterator<>(this.iterator, mapper));
   }

   public IntOptional max() {
      return this.reduceOptional(new IntCombiner() {
         @Override
         public int apply(int left, int right) {
            return left > right ? left : right;
         }
      });
   }

   public IntOptional min() {
      return this.reduceOptional(new IntCombiner() {
         @Override
         public int apply(int left, int right) {
            return left < right ? left : right;
         }
      });
   }

   public boolean noneMatch(IntCondition condition) {
      while (this.iterator.hasNext()) {
         if (condition.test(this.iterator.nextInt())) {
            return false;
         }
      }

      return true;
   }

   public Sequence onClose(Runnable action) {
      Preconditions2.requireNonNull(action);
      CloseActions actions = this.closeActions;
      if (actions == null) {
         actions = new CloseActions();
         actions.action = action;
      } else {
         // the shared holder runs the earlier action first, then this one
         actions.action = CloseHandlers.compose(actions.action, action);
      }

      return new Sequence(actions, this.iterator);
   }

   public Sequence peek(IntCallback callback) {
      return new Sequence(this.closeActions, new IntPeekIterator(this.iterator, callback));
   }

   public int reduce(int identity, IntCombiner combiner) {
      while (this.iterator.hasNext()) {
         identity = combiner.apply(identity, this.iterator.nextInt());
      }

      return identity;
   }

   public IntOptional reduceOptional(IntCombiner combiner) {
      boolean found = false;
      int result = 0;

      while (this.iterator.hasNext()) {
         int value = this.iterator.nextInt();
         if (!found) {
            found = true;
            result = value;
         } else {
            result = combiner.apply(result, value);
         }
      }

      return found ? IntOptional.of(result) : IntOptional.empty();
   }

   public Sequence limit(int step) {
      if (step <= 0) {
         throw new IllegalArgumentException(StringDecoder.decode(""));
      } else {
         return step == 1 ? this : new Sequence(this.closeActions, new IntStepIterator(this.iterator, step));
      }
   }

   public Sequence takeWhileIndexed(int identity, IntCombiner combiner) {
      Preconditions2.requireNonNull(combiner);
      return new Sequence(this.closeActions, new IntSeededScanIterator(this.iterator, identity, combiner));
   }

   public Sequence distinctBy(IntCombiner combiner) {
      Preconditions2.requireNonNull(combiner);
      return new Sequence(this.closeActions, new IntScanIterator(this.iterator, combiner));
   }

   public int single() {
      if (!this.iterator.hasNext()) {
         throw new NoSuchElementException(StringDecoder.decode(""));
      } else {
         int value = this.iterator.nextInt();
         if (this.iterator.hasNext()) {
            throw new IllegalStateException(StringDecoder.decode(""));
         } else {
            return value;
         }
      }
   }

   public Sequence mapWindow(int from, int step, IntPairMatcher matcher) {
      return new Sequence(this.closeActions, new IntIndexedFilterIterator(new IndexedIterators.IndexedIntIterator(from, step, this.iterator), matcher));
   }

   public Sequence limitLong(long count) {
      if (count < 0L) {
         throw new IllegalArgumentException(StringDecoder.decode(""));
      } else {
         return count == 0L ? this : new Sequence(this.closeActions, new IntSkipIterator(this.iterator, count));
      }
   }

   public Sequence mapToIntWindow(IntPairMatcher matcher) {
      return this.mapWindow(0, 1, matcher);
   }

   public Sequence boxed() {
      return new Sequence(this.closeActions, new IntSortedIterator(this.iterator));
   }

   public Sequence sorted() {
      return this.boxedStream().sorted().mapToInt(IDENTITY);
   }

   public Sequence filterNot(IntCondition condition) {
      return this.filterOut(condition);
   }

   public Sequence sortedWith(Comparator<Integer> comparator) {
      return this.boxedStream().sortedWith(comparator).mapToInt(IDENTITY);
   }

   @Override
   public void close() {
      if (this.closeActions != null && this.closeActions.action != null) {
         this.closeActions.action.run();
         this.closeActions.action = null;
      }

   }

   public IntOptional first() {
      return this.iterator.hasNext() ? IntOptional.of(this.iterator.nextInt()) : IntOptional.empty();
   }

   public int sum() {
      long total = 0L;

      while (this.iterator.hasNext()) {
         total += (long)this.iterator.nextInt();
      }

      return (int)total;
   }

   public Sequence takeWhile(IntCondition condition) {
      return new Sequence(this.closeActions, new IntTakeWhileIterator(this.iterator, condition));
   }

   public Sequence dropWhile(IntCondition condition) {
      return new Sequence(this.closeActions, new IntDropWhileIterator(this.iterator, condition));
   }

   public IntOptional last() {
      return this.reduceOptional(new IntCombiner() {
         @Override
         public int apply(int left, int right) {
            return right;
         }
      });
   }

   public int[] toArray() {
      return IntIteratorUtils.toArray(this.iterator);
   }

   public boolean anyMatch(IntCondition condition) {
      while (this.iterator.hasNext()) {
         if (condition.test(this.iterator.nextInt())) {
            return true;
         }
      }

      return false;
   }

   public boolean allMatch(IntCondition condition) {
      while (this.iterator.hasNext()) {
         if (!condition.test(this.iterator.nextInt())) {
            return false;
         }
      }

      return true;
   }

   public ObjSequence<Integer> boxedStream() {
      return new ObjSequence<>(this.closeActions, this.iterator);
   }

   public <R> R collect(ResultSupplier<R> supplier, ObjIntAccumulator<R> accumulator) {
      R result = supplier.get();

      while (this.iterator.hasNext()) {
         accumulator.accept(result, this.iterator.nextInt());
      }

      return result;
   }

   public IntOptional onlyOne() {
      if (this.iterator.hasNext()) {
         int value = this.iterator.nextInt();
         if (this.iterator.hasNext()) {
            throw new IllegalStateException(StringDecoder.decode(""));
         } else {
            return IntOptional.of(value);
         }
      } else {
         return IntOptional.empty();
      }
   }

   public Sequence flatMap(IntToObjMapper<? extends Sequence> mapper) {
      return new Sequence(this.closeActions, new IntFlatMapIterator(this.iterator, mapper));
   }

   public void forEach(IntCallback callback) {
      while (this.iterator.hasNext()) {
         callback.accept(this.iterator.nextInt());
      }

   }

   public long count() {
      long count;
      for (count = 0L; this.iterator.hasNext(); ++count) {
         this.iterator.nextInt();
      }

      return count;
   }

   public void forEachIndexed(int from, int step, IndexedIntConsumer consumer) {
      while (this.iterator.hasNext()) {
         consumer.accept(from, this.iterator.nextInt());
         from += step;
      }

   }

   public void forEachIndexedDefault(IndexedIntConsumer consumer) {
      this.forEachIndexed(0, 1, consumer);
   }

   public <R> R transform(Mapper<Sequence, R> mapper) {
      Preconditions2.requireNonNull(mapper);
      return mapper.apply(this);
   }

   public Sequence filter(IntCondition condition) {
      return new Sequence(this.closeActions, new IntFilterIterator(this.iterator, condition));
   }

   public Sequence filterOut(IntCondition condition) {
      return new Sequence(this.closeActions, new IntFilterOutIterator(this.iterator, condition));
   }
}

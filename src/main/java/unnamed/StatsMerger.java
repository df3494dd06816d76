package unnamed;

import java.util.function.BinaryOperator;

public final class StatsMerger implements BinaryOperator {

  public static final StatsMerger INSTANCE = new StatsMerger();

  @Override
  public final Object apply(Object x, Object y) {
    CountMultiset merged = (CountMultiset) x;
    DataMerger.merge(merged, (CountMultiset) y);
    return merged;
  }
}

package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.ConcurrentMap;

/**
 * 可转发的并发Map实现类。
 * 
 * ForwardingConcurrentMap 是 ForwardingMap 的子类，它实现了 ConcurrentMap 接口。
 * 它将所有方法调用转发给底层的并发Map实现，并支持重写以定制特定行为。本实现提供了
 * 原子性操作（如putIfAbsent、remove、replace等）的委派实现。
 *
 */
@GwtCompatible
public abstract class ForwardingConcurrentMap<K, V> extends ForwardingMap<K, V> implements ConcurrentMap<K, V> {
  /**
   * 返回底层委托的{@link ConcurrentMap}实例。
   * 此实例是此{@link ForwardingConcurrentMap}实例的所有操作的意图目标。
   */
  @Override
  public abstract ConcurrentMap<K, V> delegate();

  /**
   * 如果指定键尚无值，则将其与给定值关联。
   * 此操作委派给底层的ConcurrentMap实例，提供了原子性的putIfAbsent操作。
   * 
   * @param key 要添加或更新的键
   * @param value 要与键关联的值
   * @return 键之前关联的值，如果键之前不存在映射，则为null
   */
  @CanIgnoreReturnValue
  @Override
  public V putIfAbsent(K key, V value) {
    return delegate().putIfAbsent(key, value);
  }

  /**
   * 仅当键当前映射到给定值时，才删除该映射。
   * 此操作委派给底层的ConcurrentMap实例，提供了原子性的条件删除。
   * 
   * @param key 其映射将被删除的键
   * @param value 期望键当前关联的值
   * @return 如果映射被删除，则为true；否则为false
   */
  @CanIgnoreReturnValue
  @Override
  public boolean remove(Object key, Object value) {
    return delegate().remove(key, value);
  }

  /**
   * 仅当键当前存在映射时，才替换其值。
   * 此操作委派给底层的ConcurrentMap实例，提供了原子性的条件替换。
   * 
   * @param key 要替换值的键
   * @param value 要替换先前关联到键的值
   * @return 键先前关联的值，如果键之前不存在映射，则为null
   */
  @CanIgnoreReturnValue
  @Override
  public V replace(K key, V value) {
    return delegate().replace(key, value);
  }

  /**
   * 仅当键当前映射到期望的旧值时，才替换为新值。
   * 此操作委派给底层的ConcurrentMap实例，提供了原子性的条件替换。
   * 
   * @param key 要替换值的键
   * @param oldValue 期望键当前关联的值
   * @param newValue 要替换旧值的值
   * @return 如果值被替换，则为true；否则为false
   */
  @CanIgnoreReturnValue
  @Override
  public boolean replace(K key, V oldValue, V newValue) {
    return delegate().replace(key, oldValue, newValue);
  }
}

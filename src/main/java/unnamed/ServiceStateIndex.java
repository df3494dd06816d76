/*
 * Exposes Guava services grouped by their lifecycle Service.State in an immutable multimap.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.util.concurrent.Service;

@GwtIncompatible
public interface ServiceStateIndex {
  ImmutableMultimap<Service.State, Service> getServicesByState();
}

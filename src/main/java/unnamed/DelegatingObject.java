package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class DelegatingObject {
	@Override
	public String toString() {
		return delegate().toString();
	}

	/**
	 * Returns the backing delegate instance that methods are forwarded to.
	 */
	public abstract Object delegate();
}

package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.DoNotMock;

import java.util.Iterator;

@DoNotMock("Use Iterators.peekingIterator")
@GwtCompatible
public interface PeekableIterator<E> extends Iterator<E> {
    @Override
    void remove();

    @Override
    @CanIgnoreReturnValue
    E next();

    E peek();
}

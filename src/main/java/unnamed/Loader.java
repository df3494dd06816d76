package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface Loader<T> {
  @NonNull
  T load() throws IOException;


  void reset();


  interface Factory<T> {
    @NonNull
    Loader<T> createLoader(@NonNull T input);
    /** Returns the class of data this loader loads. */
    @NonNull
    Class<T> getLoaderClass();
  }
}

package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class AdConfigReader {

  private AdConfigReader() {
  }

  /** Reads past the extra part's object; nothing reads its content. */
  public static AdExtra readExtra(JsonReader reader, AnimationComposition composition) throws IOException {
    reader.skipValue();
    return new AdExtra();
  }
}

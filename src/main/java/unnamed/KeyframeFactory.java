package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one keyframe: a plain value, or a keyframe object with its frame and its start and end values. */
public class KeyframeFactory {
  private static final JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e", "h");
  private static final Interpolator LINEAR = new LinearInterpolator();

  private KeyframeFactory() {
  }

  public static <T> ConstantKeyframe<T> parse(JsonReader reader, AnimationComposition composition,
      float scale, ValueParser<T> valueParser, boolean animated) throws IOException {
    if (!animated) {
      return new ConstantKeyframe<>(valueParser.parse(reader, scale));
    }
    float startFrame = 0f;
    T startValue = null;
    T endValue = null;
    boolean hold = false;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          startFrame = (float) reader.nextDouble();
          break;
        case 1:
          startValue = valueParser.parse(reader, scale);
          break;
        case 2:
          endValue = valueParser.parse(reader, scale);
          break;
        case 3:
          hold = reader.nextInt() == 1;
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    if (hold) {
      endValue = startValue;
    }
    return new ConstantKeyframe<>(composition, startValue, endValue, LINEAR, startFrame, null);
  }
}

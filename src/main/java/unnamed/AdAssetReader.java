package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;

import java.io.IOException;

/** Reads the animated properties of the animation parsers: each into its keyframes and its model. */
public class AdAssetReader {

  /** A float written as a number, or as the first number of an array. */
  private static final ValueParser<Float> FLOAT = (reader, scale) -> {
    if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
      return (float) reader.nextDouble() * scale;
    }
    reader.beginArray();
    float value = (float) reader.nextDouble() * scale;
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endArray();
    return value;
  };

  /** A colour written as its red, green, blue (and alpha) parts, each from 0 to 1 or from 0 to 255. */
  private static final ValueParser<Integer> COLOR = (reader, scale) -> {
    boolean array = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (array) {
      reader.beginArray();
    }
    double[] parts = {0, 0, 0, 1};
    int count = 0;
    while (reader.hasNext()) {
      double part = reader.nextDouble();
      if (count < parts.length) {
        parts[count++] = part;
      }
    }
    if (array) {
      reader.endArray();
    }
    boolean unit = parts[0] <= 1 && parts[1] <= 1 && parts[2] <= 1;
    if (count < parts.length && !unit) {
      parts[3] = 255;
    }
    int argb = 0;
    for (int i : new int[]{3, 0, 1, 2}) {
      int value = (int) (unit ? parts[i] * 255 : parts[i]);
      argb = (argb << 8) | (Math.max(0, Math.min(255, value)));
    }
    return argb;
  };

  private AdAssetReader() {
  }

  public static CacheBuilder parseColor(JsonReader reader, AnimationComposition composition) throws IOException {
    return new CacheBuilder(KeyframeUtils.parseKeyframes(reader, composition, 1f, COLOR));
  }

  public static AnimatableFloat parseAnimatableFloat(JsonReader reader, AnimationComposition composition)
      throws IOException {
    return new AnimatableFloat(KeyframeUtils.parseKeyframes(reader, composition, 1f, FLOAT));
  }

  public static AnimatedFloatValue parseFloatValue(JsonReader reader, AnimationComposition composition,
      boolean isDp) throws IOException {
    return new AnimatedFloatValue(KeyframeUtils.parseKeyframes(reader, composition, scale(isDp), FLOAT));
  }

  public static AnimatableFloatValue parseFloat(JsonReader reader, AnimationComposition composition)
      throws IOException {
    return parseFloat(reader, composition, true);
  }

  public static AnimatableFloatValue parseFloat(JsonReader reader, AnimationComposition composition,
      boolean isDp) throws IOException {
    return new AnimatableFloatValue(KeyframeUtils.parseKeyframes(reader, composition, scale(isDp), FLOAT));
  }

  public static FloatKeyframeAnimation readFloatAnimation(JsonReader reader, AnimationComposition composition,
      boolean isDp) throws IOException {
    return new FloatKeyframeAnimation(KeyframeUtils.parseKeyframes(reader, composition, scale(isDp), FLOAT));
  }

  private static float scale(boolean isDp) {
    return isDp ? Utils.dpScale() : 1f;
  }
}

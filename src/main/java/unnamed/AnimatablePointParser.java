package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;

import java.io.IOException;

public class AnimatablePointParser {

  private AnimatablePointParser() {
  }

  /** Reads an animated position (in dp) into its keyframes. */
  public static PointKeyframes parseAnimatablePoint(JsonReader reader, AnimationComposition composition)
      throws IOException {
    return new PointKeyframes(
        KeyframeUtils.parseKeyframes(reader, composition, Utils.dpScale(), PointFParser.INSTANCE));
  }
}

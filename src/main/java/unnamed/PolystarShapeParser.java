/*
 * Reads one polystar shape object from a Lottie JSON stream into a PolystarShape. Each key is
 * matched against NAMES, and the returned index picks which field is read; unknown keys are
 * skipped along with their values. Fields missing from the object stay null, or false for hidden,
 * and are passed to the constructor unchanged.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public class PolystarShapeParser {

  /**
   * A key's position in this list is its case number in parse's switch, so reordering entries
   * changes which field each key fills.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of(
      StringDecoder.decode("KQM="), StringDecoder.decode("NBc="), StringDecoder.decode("Nxo="), StringDecoder.decode("Nw=="), StringDecoder.decode("NQ=="), StringDecoder.decode("KBw="), StringDecoder.decode("KB0="),
      StringDecoder.decode("Lhw="), StringDecoder.decode("Lh0="), StringDecoder.decode("Lwo="));

  private PolystarShapeParser() {
  }

  public static PolystarShape parse(JsonReader reader, AnimationComposition composition)
      throws IOException {
    String name = null;
    PolystarShape.Type type = null;
    AnimatableFloatValue points = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatableFloatValue rotation = null;
    AnimatableFloatValue innerRadius = null;
    AnimatableFloatValue outerRadius = null;
    AnimatableFloatValue innerRoundedness = null;
    AnimatableFloatValue outerRoundedness = null;
    boolean hidden = false;

    // Reads keys until the current object is exhausted; the caller must have already entered the
    // object and is left to close it.
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          type = PolystarShape.Type.forValue(reader.nextInt());
          break;
        case 2:
          points = AdAssetReader.parseFloat(reader, composition, false);
          break;
        case 3:
          position = AnimatablePointParser.parseAnimatablePoint(reader, composition);
          break;
        case 4:
          rotation = AdAssetReader.parseFloat(reader, composition, false);
          break;
        case 5:
          // Both radii use the two-argument parseFloat, while points, rotation and both
          // roundedness values pass false as a third argument.
          outerRadius = AdAssetReader.parseFloat(reader, composition);
          break;
        case 6:
          outerRoundedness = AdAssetReader.parseFloat(reader, composition, false);
          break;
        case 7:
          innerRadius = AdAssetReader.parseFloat(reader, composition);
          break;
        case 8:
          innerRoundedness = AdAssetReader.parseFloat(reader, composition, false);
          break;
        case 9:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    // The position keyframes are copied into a new list for an AnimatablePointValue, and a missing
    // position stays null. The final constructor argument is fixed to false.
    return new PolystarShape(name, type, points,
        position == null ? null : new AnimatablePointValue(new ArrayList<>(position.getKeyframes())), rotation,
        innerRadius, outerRadius, innerRoundedness, outerRoundedness, hidden, false);
  }
}

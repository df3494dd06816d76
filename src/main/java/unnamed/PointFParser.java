/*
 * Reads a point from JSON and scales both coordinates; arrays and objects go to
 * JsonPointParser.readPoint, while a bare number pair is read here.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {
  /**
   * Shared instance; the private constructor keeps other code from creating more.
   */
  public static final PointFParser INSTANCE = new PointFParser();

  private PointFParser() {
  }

  @Override
  public PointF parse(JsonReader reader, float scale) throws IOException {
    JsonReader.Token token = reader.peek();
    if (token == JsonReader.Token.BEGIN_ARRAY) {
      return JsonPointParser.readPoint(reader, scale);
    } else if (token == JsonReader.Token.BEGIN_OBJECT) {
      return JsonPointParser.readPoint(reader, scale);
    } else if (token != JsonReader.Token.NUMBER){
      throw new IllegalArgumentException(StringDecoder.decode("")+ token);
    }

    // Arguments evaluate left to right, so x is read before y; e.g. 2.5 then 4 with scale 2 gives
    // (5, 8).
    PointF point = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
    // Skip any remaining values after the two coordinates.
    while (reader.hasNext()) {
      reader.skipValue();
    }
    return point;
  }
}

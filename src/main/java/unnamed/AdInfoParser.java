/*
 * Reads one JSON object's members from a Lottie JsonReader into an AdPayload2. Each key is matched
 * against a five-name option table, two keys become animated float values through AdAssetReader
 * and one becomes an AdExtra through AdConfigReader. The reader must already be positioned inside
 * the object.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class AdInfoParser {
    /**
     * The option order sets the selectName indices that parse handles: position 0 is the id
     * string, 1 is deltaW, 2 is deltaH, 3 is the extra object and 4 is the forced flag.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of(
            StringDecoder.decode("KQM="),
            StringDecoder.decode("JA=="),
            StringDecoder.decode("KA=="),
            StringDecoder.decode("Mxw="),
            StringDecoder.decode("Lwo=")
    );

    private AdInfoParser() {
    }

    /**
     * 按字段名逐个解析 JSON 对象
     *
     * @param reader 输入流
     * @throws IOException 流错误
     */
    public static AdPayload2 parse(JsonReader reader, AnimationComposition composition) throws IOException {
        // Keys absent from the object leave these at null or false, and a repeated key overwrites
        // the earlier value.
        String id = null;
        FloatKeyframeAnimation deltaW = null;
        FloatKeyframeAnimation deltaH = null;
        AdExtra adExtra = null;
        boolean forced = false;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    id = reader.nextString();
                    break;
                case 1:
                    deltaW = AdAssetReader.readFloatAnimation(reader, composition, false);
                    break;
                case 2:
                    deltaH = AdAssetReader.readFloatAnimation(reader, composition, false);
                    break;
                case 3:
                    adExtra = AdConfigReader.readExtra(reader, composition);
                    break;
                case 4:
                    forced = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new AdPayload2(id, deltaW, deltaH, adExtra, forced);
    }
}

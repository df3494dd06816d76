package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeUtils {
    public static JsonReader.Options nameOptions = JsonReader.Options.of(StringDecoder.decode(""));

    private KeyframeUtils() {
    }

    public static <T> void linkKeyframes(List<? extends ConstantKeyframe<T>> keyframes) {
        int size = keyframes.size();
        for (int i = 0; i < size - 1; i++) {

            ConstantKeyframe<T> keyframe = keyframes.get(i);
            ConstantKeyframe<T> nextKeyframe = keyframes.get(i + 1);
            keyframe.endFrame = nextKeyframe.startFrame;
            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                keyframe.endValue = nextKeyframe.startValue;
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).createPath();
                }
            }
        }
        if (size == 0) {
            return;
        }
        ConstantKeyframe<T> lastKeyframe = keyframes.get(size - 1);
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {

            keyframes.remove(lastKeyframe);
        }
    }

    public static <T> List<ConstantKeyframe<T>> parseKeyframes(JsonReader reader, AnimationComposition composition,
                                                               float scale, ValueParser<T> valueParser)
            throws IOException {
        List<ConstantKeyframe<T>> keyframes = new ArrayList<>();

        if (reader.peek() == JsonReader.Token.STRING) {
            composition.addWarning(StringDecoder.decode(""));
            return keyframes;
        }

        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(nameOptions) != 0) {
                reader.skipValue();
                continue;
            }
            if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                reader.beginArray();
                if (reader.peek() == JsonReader.Token.NUMBER) {

                    keyframes.add(KeyframeFactory.parse(reader, composition, scale, valueParser, false));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(KeyframeFactory.parse(reader, composition, scale, valueParser, true));
                    }
                }
                reader.endArray();
            } else {

                keyframes.add(KeyframeFactory.parse(reader, composition, scale, valueParser, false));
            }
        }
        reader.endObject();

        linkKeyframes(keyframes);
        return keyframes;
    }
}

/*
 * Blends two packed ARGB ints by a ratio. Red, green and blue are turned into linear light, mixed
 * linearly and re-encoded to sRGB. Alpha is mixed directly with no conversion.
 */
package unnamed;

/**
 * Interpolates between two ARGB colors smoothly using gamma-aware blending.
 *
 * It linearizes sRGB channels before blending and converts back afterwards
 * so that midpoints do not look artificially dark or washed out.
 */
public class ColorInterpolator {
    /**
     * Linear light -> sRGB companding.
     */
    private static float linearToSrgb(float value) {
        return value <= 0.0031308f
                ? 12.92f * value
                : (float) (1.055f * Math.pow(value, 1.0f / 2.4f) - 0.055f);
    }

    /**
     * sRGB -> linear light companding.
     */
    private static float srgbToLinear(float value) {
        return value <= 0.04045f
                ? value / 12.92f
                : (float) Math.pow((value + 0.055f) / 1.055f, 2.4f);
    }

    public static int interpolate(float ratio, int from, int to) {
        // Equal inputs skip every conversion, so the exact color comes back for any ratio.
        if (from == to)
            return from;

        // The arithmetic shift followed by the 0xFF mask keeps each channel in 0..255, even when a
        // high alpha makes the int negative.
        int fromAlpha = (from >> 24) & 0xFF;
        int fromRed = (from >> 16) & 0xFF;
        int fromGreen = (from >> 8) & 0xFF;
        int fromBlue = from & 0xFF;

        int toAlpha = (to >> 24) & 0xFF;
        int toRed = (to >> 16) & 0xFF;
        int toGreen = (to >> 8) & 0xFF;
        int toBlue = to & 0xFF;

        float startAlpha = fromAlpha / 255f;
        float startRed = srgbToLinear(fromRed / 255f);
        float startGreen = srgbToLinear(fromGreen / 255f);
        float startBlue = srgbToLinear(fromBlue / 255f);

        float finalRed = srgbToLinear(toRed / 255f);
        float finalGreen = srgbToLinear(toGreen / 255f);
        float finalBlue = srgbToLinear(toBlue / 255f);

        // The ratio is not clamped: 0 gives from, 1 gives to, and values outside 0..1 extrapolate.
        float redRatio = startRed + (finalRed - startRed) * ratio;
        float greenRatio = startGreen + (finalGreen - startGreen) * ratio;
        float blueRatio = startBlue + (finalBlue - startBlue) * ratio;
        float alphaRatio = startAlpha + ((toAlpha / 255f) - startAlpha) * ratio;

        // Example: black to white at 0.5 mixes linear 0 and 1 to 0.5, which encodes to about
        // 0.735, so each channel becomes 188 rather than 128.
        int resultRed = Math.round(linearToSrgb(redRatio) * 255f);
        int resultGreen = Math.round(linearToSrgb(greenRatio) * 255f);
        int resultBlue = Math.round(linearToSrgb(blueRatio) * 255f);
        int resultAlpha = Math.round(alphaRatio * 255f);

        // An alpha of 128 or more fills the top bit, so opaque results are negative ints.
        return (resultAlpha << 24)
                | (resultRed << 16)
                | (resultGreen << 8)
                | resultBlue;
    }
}

/*
 * Holds mutable configuration flags, two integer settings and a nested Font record. Its toString
 * methods interleave decoded labels with each field's value and close with '}', and
 * Options.toString appends font, which calls Font.toString.
 */
package unnamed;

public final class Options {

	public static final class Font {

		/**
		 * Name and family start as decoded strings, while the four floats start at zero.
		 */
		private String name = StringDecoder.decode("");
		private String family = StringDecoder.decode("");
		public float size = 0.0F;
		private float spacing = 0.0F;
		private float lineHeight = 0.0F;
		public float scale = 0.0F;

		@Override
		public final String toString() {
			// Single quotes close the name and family values; the numeric fields print through
			// string concatenation's float formatting, such as 0.0.
			return StringDecoder.decode("") + name + '\'' +
				StringDecoder.decode("") + family + '\'' +
				StringDecoder.decode("") + size +
				StringDecoder.decode("") + spacing +
				StringDecoder.decode("") + lineHeight +
				StringDecoder.decode("") + scale +
				'}';
		}
	}

	/**
	 * Static and not final, so any code may replace or mutate this shared instance, and every
	 * reader of Options.defaults sees the change.
	 */
	public static Options defaults = new Options();

	public boolean enabled = false;

	public boolean verbose = false;

	public boolean debug = false;

	public boolean quiet = false;

	public boolean strict = false;

	public int hashMultiplier = 37;

	public int hashOffset = 30;

	public Font font = new Font();

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(StringDecoder.decode(""));
		stringBuilder.append(enabled);
		stringBuilder.append(StringDecoder.decode(""));
		stringBuilder.append(verbose);
		stringBuilder.append(StringDecoder.decode(""));
		stringBuilder.append(debug);
		stringBuilder.append(StringDecoder.decode(""));
		stringBuilder.append(quiet);
		stringBuilder.append(StringDecoder.decode(""));
		stringBuilder.append(strict);
		stringBuilder.append(StringDecoder.decode(""));
		stringBuilder.append(hashMultiplier);
		stringBuilder.append(StringDecoder.decode(""));
		stringBuilder.append(hashOffset);
		stringBuilder.append(StringDecoder.decode(""));
		stringBuilder.append(font);
		stringBuilder.append('}');
		return stringBuilder.toString();
	}
}

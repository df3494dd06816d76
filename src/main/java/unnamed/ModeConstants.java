/*
 * Passes an int mode to its ValueHolder parent; the constants name modes 1 and 2.
 */
package unnamed;

public class ModeConstants extends ValueHolder<Integer>
{
	public static final int MODE_PRIMARY = 1;

	public static final int MODE_SECONDARY = 2;

	public ModeConstants(int readMode)
	{
		super(readMode);
	}

}

/*
 * Holds one public integer constant, DEFAULT_CODE, set to zero.
 */
package unnamed;

public class ProbeCodes {

    public static final int DEFAULT_CODE = 0;
}

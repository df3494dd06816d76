/*
 * Writes a type signature as text by appending markers to a StringBuilder in call order: 'L' name
 * ';' for class types, 'T' name ';' for type variables, '[' for arrays, '^' before thrown types,
 * and '<' ... '>' around type arguments and formal type parameters. Brackets open lazily on the
 * first argument and close at the matching end call, so each appendClassType or appendInnerClass
 * must be paired with endClassType. toString returns the text built so far.
 */
package unnamed;

public class SignatureBuilder extends SignatureSink {
    private boolean opened;
    // One bit per open class type: the low bit is set once '<' has been written for that level.
    private int nesting;
    private boolean typeParamsOpen;
    private final StringBuilder buf = new StringBuilder();

    public SignatureBuilder() {
        super(458752);
    }

    @Override
    public void appendChar(char c) {
        buf.append(c);
    }

    @Override
    public void appendClassType(String name) {
        buf.append('L');
        buf.append(name);
        // Pushes a level with its low bit clear. E.g. appendClassType("java/util/List"),
        // appendTypeArgument('='), appendClassType("java/lang/String"), endClassType(),
        // endClassType() yields Ljava/util/List<Ljava/lang/String;>;.
        nesting *= 2;
    }

    @Override
    public void appendInnerClass(String name) {
        // Closes the outer class's arguments first, so its '>' comes before the '.' and the inner
        // name.
        popLevel();
        buf.append('.');
        buf.append(name);
        nesting *= 2;
    }

    @Override
    public void appendTypeParam(String name) {
        if (!typeParamsOpen) {
            typeParamsOpen = true;
            buf.append('<');
        }
        buf.append(name);
        buf.append(':');
    }

    @Override
    public void appendTypeVariable(String name) {
        buf.append('T');
        buf.append(name);
        buf.append(';');
    }

    @Override
    public void appendStar() {
        if (nesting % 2 == 0) {
            nesting |= 1;
            buf.append('<');
        }
        buf.append('*');
    }

    @Override
    public SignatureSink appendThrows() {
        buf.append('^');
        return this;
    }

    @Override
    public SignatureSink startParams() {
        // Formal type parameters are closed before the parameter list opens; '(' is written once
        // however often this runs.
        closeTypeParams();
        if (!opened) {
            opened = true;
            buf.append('(');
        }
        return this;
    }

    /**
     * Returns this without writing anything.
     */
    @Override
    public SignatureSink voidType() {
        return this;
    }

    @Override
    public SignatureSink passThrough() {
        return this;
    }

    private void popLevel() {
        if (nesting % 2 == 1) {
            buf.append('>');
        }
        nesting /= 2;
    }

    @Override
    public void endClassType() {
        popLevel();
        buf.append(';');
    }

    @Override
    public SignatureSink endParams() {
        closeTypeParams();
        // Writes '(' when startParams never ran, so an empty list still comes out as ().
        if (!opened) {
            buf.append('(');
        }
        buf.append(')');
        return this;
    }

    @Override
    public SignatureSink appendTypeArgument(char kind) {
        if (nesting % 2 == 0) {
            nesting |= 1;
            buf.append('<');
        }
        // '=' marks an exact argument and adds no character; any other kind is written as given,
        // before the argument's type.
        if (kind != '=') {
            buf.append(kind);
        }
        return this;
    }

    @Override
    public SignatureSink appendBoundMarker() {
        buf.append(':');
        return this;
    }

    @Override
    public SignatureSink arrayOf() {
        buf.append('[');
        return this;
    }

    @Override
    public SignatureSink flushPendingTypeArgs() {
        closeTypeParams();
        return this;
    }

    private void closeTypeParams() {
        if (typeParamsOpen) {
            typeParamsOpen = false;
            buf.append('>');
        }
    }

    @Override
    public String toString() {
        return this.buf.toString();
    }
}

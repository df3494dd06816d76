package unnamed;

/** Receives the parts of a generic signature in order (ASM's SignatureVisitor); each part is ignored here. */
public abstract class SignatureSink {
    public final int api;

    protected SignatureSink(int api) {
        this.api = api;
    }

    public void appendChar(char c) {
    }

    public void appendClassType(String name) {
    }

    public void appendInnerClass(String name) {
    }

    public void appendTypeParam(String name) {
    }

    public void appendTypeVariable(String name) {
    }

    public void appendStar() {
    }

    public SignatureSink appendThrows() {
        return this;
    }

    public SignatureSink startParams() {
        return this;
    }

    public SignatureSink voidType() {
        return this;
    }

    public SignatureSink passThrough() {
        return this;
    }

    public void endClassType() {
    }

    public SignatureSink endParams() {
        return this;
    }

    public SignatureSink appendTypeArgument(char kind) {
        return this;
    }

    public SignatureSink appendBoundMarker() {
        return this;
    }

    public SignatureSink arrayOf() {
        return this;
    }

    public SignatureSink flushPendingTypeArgs() {
        return this;
    }
}

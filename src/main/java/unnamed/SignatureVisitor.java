package unnamed;

public abstract class SignatureVisitor {

    public static final char DASH = '-';

    public static final char PLUS = '+';

    public static final char EQUALS = '=';

    public final int api;

    public SignatureVisitor(final int api) {
        // 仅接受受支持的 API 版本
        if (api != 458752
                && api != 393216
                && api != 327680
                && api != 262144) {
            throw new IllegalArgumentException(u0d.huren("") + api);
        }
        this.api = api;
    }

    public SignatureVisitor visitClassBound() {
        return this;
    }

    public void appendChar(char character) {
    }

    public SignatureVisitor visitInterface() {
        return this;
    }

    public void visitClassName(String name) {
    }

    public SignatureVisitor visitExceptionType() {
        return this;
    }

    public void writeSection(String section) {
    }

    public void visitEnd() {
    }

    public void visitBegin() {
    }

    public SignatureVisitor addSeparator() {
        return this;
    }

    public SignatureVisitor visitArrayType() {
        return this;
    }

    public SignatureVisitor visitTypeVar(final char typeVar) {
        return this;
    }

    public void visitFieldName(String name) {
    }

    public SignatureVisitor visitSuperClass() {
        return this;
    }

    public SignatureVisitor addMargin() {
        return this;
    }

    public void writeFooter(String footer) {
    }

    public SignatureVisitor visitParameterType() {
        return this;
    }

    public SignatureVisitor visitReturnType() {
        return this;
    }

    public SignatureVisitor visitExceptionTypes() {
        return this;
    }

    public SignatureVisitor visitInterfaceBound() {
        return this;
    }

    public SignatureVisitor visitSuperclass() {
        return this;
    }

    public void writeClassName(String name) {
    }

    public void visitTypeArgument() {
    }

    public SignatureVisitor visitTypeArgument(char wildcard) {
        return this;
    }

    public void visitInnerClassType(String name) {
    }

    public void endTypeArguments() {
    }

    public SignatureVisitor visitParameter() {
        return this;
    }
}

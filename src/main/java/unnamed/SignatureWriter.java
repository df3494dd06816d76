package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SignatureWriter extends SignatureVisitor {
    private static final Map<Character, String> PRIMITIVE_DESCRIPTORS;

    private static final String separator = StringDecoder.decode(
            ""
    );
    private static final String classBoundPrefix = StringDecoder.decode(
            ""
    );
    private static final String interfaceBoundPrefix = StringDecoder.decode(
            ""
    );

    private final boolean isInterface;
    private final StringBuilder buffer;

    private StringBuilder returnBuffer;
    private StringBuilder argumentsBuffer;

    // Bit stack, one bit per nesting level: set while type arguments are open at that level.
    private int argumentStack;

    // Bit stack, one bit per nesting level: set when the type at that level is an array.
    private int arrayState;

    private boolean hasFormals;
    private boolean hasExceptions;
    private boolean superclassVisited;
    private boolean classTypeOpen;

    private String pendingPrefix = "";

    public SignatureWriter(int access) {
        super(458752);
        this.isInterface = (access & 0x200) != 0;
        this.buffer = new StringBuilder();
    }

    private SignatureWriter(StringBuilder buffer) {
        super(458752);
        this.isInterface = false;
        this.buffer = buffer;
    }

    private void pushArrayState() {
        arrayState *= 2;
    }

    private void popArrayState() {
        int savedState = arrayState;
        if (savedState % 2 != 0) {
            while (arrayState % 2 != 0) {
                arrayState /= 2;
                buffer.append(StringDecoder.decode(
                        ""
                ));
            }
        } else {
            arrayState = savedState / 2;
        }
    }

    private void closeClassTypeOpen() {
        if (classTypeOpen) {
            buffer.append('>');
            classTypeOpen = false;
        }
    }

    public String getArgumentsBuffer() {
        return argumentsBuffer == null ? null : argumentsBuffer.toString();
    }

    @Override
    public void appendChar(char c) {
        String descriptor = PRIMITIVE_DESCRIPTORS.get(c);
        if (descriptor == null) {
            throw new IllegalArgumentException();
        }
        buffer.append(descriptor);
        popArrayState();
    }

    @Override
    public SignatureVisitor visitParameterType() {
        closeClassTypeOpen();
        if (hasFormals) {
            buffer.append(separator);
        } else {
            buffer.append('(');
            hasFormals = true;
        }
        pushArrayState();
        return this;
    }

    public String getReturnBuffer() {
        return returnBuffer == null ? null : returnBuffer.toString();
    }

    @Override
    public SignatureVisitor visitReturnType() {
        closeClassTypeOpen();
        if (!hasFormals) {
            buffer.append('(');
        } else {
            hasFormals = false;
        }
        buffer.append(')');
        SignatureWriter result = new SignatureWriter(argumentsBuffer = new StringBuilder());
        return result;
    }

    @Override
    public SignatureVisitor visitExceptionTypes() {
        if (returnBuffer == null) {
            returnBuffer = new StringBuilder();
        } else {
            returnBuffer.append(separator);
        }
        return new SignatureWriter(returnBuffer);
    }

    @Override
    public SignatureVisitor visitExceptionType() {
        pendingPrefix = hasExceptions ? separator : classBoundPrefix;
        hasExceptions = true;
        pushArrayState();
        return this;
    }

    @Override
    public SignatureVisitor visitInterfaceBound() {
        pendingPrefix = classBoundPrefix;
        pushArrayState();
        return this;
    }

    @Override
    public SignatureVisitor visitSuperclass() {
        if (superclassVisited) {
            pendingPrefix = separator;
        } else {
            pendingPrefix = isInterface ? classBoundPrefix : interfaceBoundPrefix;
            superclassVisited = true;
        }
        pushArrayState();
        return this;
    }

    @Override
    public SignatureVisitor visitInterface() {
        closeClassTypeOpen();
        pendingPrefix = classBoundPrefix;
        pushArrayState();
        return this;
    }

    @Override
    public void writeClassName(String name) {
        if (StringDecoder.decode(
                ""
        ).equals(name)) {
            boolean insideTypeArguments = (argumentStack % 2) != 0 || hasFormals;
            if (insideTypeArguments) {
                buffer.append(pendingPrefix)
                        .append(name.replace('/', '.'));
            }
        } else {
            buffer.append(pendingPrefix)
                    .append(name.replace('/', '.'));
        }
        pendingPrefix = "";
        argumentStack *= 2;
    }

    @Override
    public void writeSection(String name) {
        buffer.append(classTypeOpen ? separator : StringDecoder.decode(
                ""
        ))
                .append(name);
        classTypeOpen = true;
        hasExceptions = false;
    }

    @Override
    public void writeFooter(String name) {
        buffer.append(pendingPrefix).append(name);
        pendingPrefix = "";
        popArrayState();
    }

    @Override
    public void visitTypeArgument() {
        if (argumentStack % 2 == 0) {
            ++argumentStack;
            buffer.append('<');
        } else {
            buffer.append(separator);
        }
        buffer.append('?');
    }

    @Override
    public SignatureVisitor visitTypeArgument(char wildcard) {
        if (argumentStack % 2 == 0) {
            ++argumentStack;
            buffer.append('<');
        } else {
            buffer.append(separator);
        }
        if (wildcard == '+') {
            buffer.append(StringDecoder.decode(
                    ""
            ));
        } else if (wildcard == '-') {
            buffer.append(StringDecoder.decode(
                    ""
            ));
        }
        pushArrayState();
        return this;
    }

    @Override
    public void visitInnerClassType(String name) {
        if (argumentStack % 2 != 0) {
            buffer.append('>');
        }
        argumentStack /= 2;
        buffer.append('.');
        buffer.append(pendingPrefix)
                .append(name.replace('/', '.'));
        pendingPrefix = "";
        argumentStack *= 2;
    }

    @Override
    public void endTypeArguments() {
        if (argumentStack % 2 != 0) {
            buffer.append('>');
        }
        argumentStack /= 2;
        popArrayState();
    }

    @Override
    public SignatureVisitor visitArrayType() {
        pushArrayState();
        arrayState |= 1;
        return this;
    }

    public String getSignature() {
        return buffer.toString();
    }

    static {
        Map<Character, String> map = new HashMap<>();
        map.put('Z', StringDecoder.decode(
                ""
        ));
        map.put('B', StringDecoder.decode(
                ""
        ));
        map.put('C', StringDecoder.decode(
                ""
        ));
        map.put('S', StringDecoder.decode(
                ""
        ));
        map.put('I', StringDecoder.decode(
                ""
        ));
        map.put('J', StringDecoder.decode(
                ""
        ));
        map.put('F', StringDecoder.decode(
                ""
        ));
        map.put('D', StringDecoder.decode(
                ""
        ));
        map.put('V', StringDecoder.decode(
                ""
        ));
        PRIMITIVE_DESCRIPTORS = Collections.unmodifiableMap(map);
    }
}

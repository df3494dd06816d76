/*
 * Describes one invokedynamic call site as a value that can be compared, hashed and emitted
 * through visit into an ASM MethodVisitor. Fields are set once; the argument array is stored and
 * returned as given, so changing its contents changes equals and hashCode.
 */
package unnamed;

import java.util.Arrays;
import org.objectweb.asm.Handle;
import org.objectweb.asm.MethodVisitor;

public final class InvokeDynamicCall {
  private final String name;
  private final String descriptor;
  private final Handle bootstrapMethod;
  private final Object[] arguments;

  public InvokeDynamicCall(
      String name, String descriptor, Handle bootstrapMethod, Object... arguments) {
    this.name = name;
    this.descriptor = descriptor;
    this.bootstrapMethod = bootstrapMethod;
    this.arguments = arguments;
  }

  /**
   * name, descriptor and bootstrapMethod must be non-null here and in hashCode. The arguments are
   * compared element by element.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof InvokeDynamicCall)) {
      return false;
    }
    InvokeDynamicCall other = (InvokeDynamicCall) obj;

    return name.equals(other.name)
        && descriptor.equals(other.descriptor)
        && bootstrapMethod.equals(other.bootstrapMethod)
        && Arrays.equals(arguments, other.arguments);
  }

  @Override
  public int hashCode() {
    // Rotating each hash by 0, 8, 16 or 24 bits keeps swapped or identical field values from
    // cancelling in the XOR.
    return name.hashCode()
        ^ Integer.rotateLeft(descriptor.hashCode(), 8)
        ^ Integer.rotateLeft(bootstrapMethod.hashCode(), 16)
        ^ Integer.rotateLeft(Arrays.hashCode(arguments), 24);
  }

  public Handle getBootstrapMethod() {
    return bootstrapMethod;
  }

  public void visit(MethodVisitor methodVisitor) {
    methodVisitor.visitInvokeDynamicInsn(name, descriptor, bootstrapMethod, arguments);
  }

  public int argumentCount() {
    return arguments.length;
  }

  public String getName() {
    return name;
  }

  public Object[] getArguments() {
    return arguments;
  }

  /**
   * Throws ArrayIndexOutOfBoundsException unless 0 <= index < argumentCount().
   */
  public Object getArgument(int index) {
    return arguments[index];
  }

  public int descriptorSize() {
    // size 2 iff the descriptor returns long (J) or double (D)
    char sizeCode = descriptor.charAt(descriptor.indexOf(')') + 1);
    return (sizeCode == 'J' || sizeCode == 'D') ? 2 : 1;
  }

  @Override
  public String toString() {
    return name + StringDecoder.decode("Z1RH") + descriptor + " " + bootstrapMethod + " " + Arrays.toString(arguments);
  }

  public String getDescriptor() {
    return descriptor;
  }
}

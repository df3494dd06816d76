package unnamed;

/** A method run on a test object, such as an after-method. */
public interface Callback2 {
    void invoke(Object target) throws Throwable;
}

/*
 * Implements RepositoryResolver without ever resolving: resolve runs ResolverSupport.check and
 * then always throws. Whatever was caught is rethrown unchanged through rethrow's unchecked cast,
 * so checked throwables are not wrapped.
 */
package unnamed;

/** 
 * 异常重抛器实现类
 */
public final class ExceptionRethrower implements RepositoryResolver {
    /**
     * 共享实例
     */
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower(); /**
     * 委托处理后总是抛出异常
     * @param target 目标对象
     * @param name 名称
     * @return 永远抛出异常，不返回任何值
     */
    @Override
    public final ResolvedRepository resolve(Object target, String name) {
        try {
            ResolverSupport.check(target, name);
            // Throwing null raises a NullPointerException, which the catch passes on.
            throw null;
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** 
     * 异常重抛器实现
     * 使用泛型技巧重新抛出捕获到的异常
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }

}

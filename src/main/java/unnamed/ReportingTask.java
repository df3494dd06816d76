/*
 * Wraps one Report as a Runnable that calls Report.process on it. Any Exception is handed to
 * ErrorHandler instead of escaping run.
 */
package unnamed;

public final class ReportingTask implements Runnable {
    /**
     * 待处理的报告对象
     */
    public final Report report;

    public ReportingTask(Report report) {
        this.report = report;
    }

    /**
     * 处理报告，出现异常时交给错误处理器
     */
    @Override
    public final void run() {
        try {
            Report.process(this.report);
        } catch (final Exception e) {
            ErrorHandler.handle(e);
        }
    }
}

package unnamed;

/** The timing of one server request and its result code. */
public class RequestTimer {

    long startTime;
    long endTime;
    int resultCode;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}

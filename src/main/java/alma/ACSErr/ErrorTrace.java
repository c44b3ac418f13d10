package alma.ACSErr;

/**
 * One level of an error's description: where and when it arose, its type, code and severity, its
 * additional data, and the traces of the errors that caused it. The fields stand in the order of
 * the ErrorTrace TypeCode.
 */
public final class ErrorTrace implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * ErrorTraceHelper writes and reads the fields in this declaration order, so moving one
     * changes the bytes on the wire.
     */
    public String file;
    public int lineNum;
    public String routine;
    public String host;
    public String process;
    public String thread;
    /**
     * Milliseconds since 1970.
     */
    public long timeStamp;
    public String sourceObject;
    public int errorType;
    public int errorCode;
    public Severity severity;
    public String shortDescription;
    public NameValue[] data;
    public ErrorTrace[] previousError;

    /**
     * Leaves every field null or zero. ErrorTraceHelper.read then fills all of them.
     */
    public ErrorTrace()
    {
    }

    /**
     * The arrays are stored as given. ErrorTraceHelper.write takes their lengths, so data and
     * previousError must not be null.
     */
    public ErrorTrace(String file, int lineNum, String routine, String host, String process,
            String thread, long timeStamp, String sourceObject, int errorType, int errorCode,
            Severity severity, String shortDescription, NameValue[] data,
            ErrorTrace[] previousError)
    {
        this.file = file;
        this.lineNum = lineNum;
        this.routine = routine;
        this.host = host;
        this.process = process;
        this.thread = thread;
        this.timeStamp = timeStamp;
        this.sourceObject = sourceObject;
        this.errorType = errorType;
        this.errorCode = errorCode;
        this.severity = severity;
        this.shortDescription = shortDescription;
        this.data = data;
        this.previousError = previousError;
    }
}

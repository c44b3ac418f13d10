package alma.ACSErr;

/**
 * Static helpers that move an ErrorTrace to and from CDR streams.
 */
abstract public class ErrorTraceHelper
{
    public static String id()
    {
        // The recursive previousError entry of the ErrorTrace TypeCode names this same id.
        return "IDL:alma/ACSErr/ErrorTrace:1.0";
    }

    public static ErrorTrace read(org.omg.CORBA.portable.InputStream istream)
    {
        // The same member order and kinds as write, and as the ErrorTrace TypeCode.
        ErrorTrace value = new ErrorTrace();
        value.file = istream.read_string();
        // lineNum goes as a signed long. The sample's -1 checks that it comes back as -1.
        value.lineNum = istream.read_long();
        value.routine = istream.read_string();
        value.host = istream.read_string();
        value.process = istream.read_string();
        value.thread = istream.read_string();
        // Java long mapped to ulonglong: the 64-bit pattern round-trips, so even Long.MAX_VALUE
        // comes back intact.
        value.timeStamp = istream.read_ulonglong();
        value.sourceObject = istream.read_string();
        // errorType and errorCode travel as ulong but are held in int. A negative int goes as its
        // 32-bit pattern and returns unchanged.
        value.errorType = istream.read_ulong();
        value.errorCode = istream.read_ulong();
        // The ordinal indexes Severity.values(). Any value outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException here.
        value.severity = Severity.values()[istream.read_ulong()];
        value.shortDescription = istream.read_string();
        // The count comes first and sizes the array. Each pair is then read name before value.
        value.data = new NameValue[istream.read_ulong()];
        for (int i = 0; i < value.data.length; i++)
        {
            value.data[i] = new NameValue(istream.read_string(), istream.read_string());
        }
        value.previousError = new ErrorTrace[istream.read_ulong()];
        for (int i = 0; i < value.previousError.length; i++)
        {
            // Each cause is a whole nested ErrorTrace. Recursion depth equals the depth of the
            // previousError chain.
            value.previousError[i] = read(istream);
        }
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, ErrorTrace value)
    {
        // Member order and kinds follow the ErrorTrace TypeCode, because an Any is decoded by it:
        // the enum goes as its ordinal, each sequence as its length and then its elements.
        ostream.write_string(value.file);
        ostream.write_long(value.lineNum);
        ostream.write_string(value.routine);
        ostream.write_string(value.host);
        ostream.write_string(value.process);
        ostream.write_string(value.thread);
        ostream.write_ulonglong(value.timeStamp);
        ostream.write_string(value.sourceObject);
        ostream.write_ulong(value.errorType);
        ostream.write_ulong(value.errorCode);
        // The ordinal goes on the wire, so reordering Severity constants changes the meaning of
        // traces already written.
        ostream.write_ulong(value.severity.ordinal());
        ostream.write_string(value.shortDescription);
        ostream.write_ulong(value.data.length);
        for (NameValue pair : value.data)
        {
            ostream.write_string(pair.name);
            ostream.write_string(pair.value);
        }
        // The count is written first, then each cause depth-first, matching the order in which
        // read rebuilds them.
        ostream.write_ulong(value.previousError.length);
        for (ErrorTrace previous : value.previousError)
        {
            write(ostream, previous);
        }
    }
}

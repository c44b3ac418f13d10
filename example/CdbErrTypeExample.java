/*
 * Shows the ways a CDBFieldDoesNotExistEx is moved. It is written to a CDR stream and read back,
 * inserted into an Any and extracted, and read with the CDBFieldIsReadOnlyEx helper, which throws
 * MARSHAL. Last, a Java family member is converted to cdbErrTypeEx. One ORB makes the stream and
 * the Any and is destroyed at the end, and print walks the trace chain of each result.
 */
import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

import alma.ACSErr.ErrorTrace;
import alma.ACSErr.NameValue;
import alma.ACSErr.Severity;
import alma.cdbErrType.CDBFieldDoesNotExistEx;
import alma.cdbErrType.CDBFieldDoesNotExistExHelper;
import alma.cdbErrType.CDBFieldIsReadOnlyExHelper;
import alma.cdbErrType.cdbErrTypeEx;
import alma.cdbErrType.wrappers.AcsJCDBFieldDoesNotExistEx;

/**
 * Sends a CDBFieldDoesNotExistEx through a CDR stream and an Any, shows the MARSHAL that another
 * exception's helper gives, and converts a Java family member to cdbErrTypeEx.
 */
public class CdbErrTypeExample
{
    public static void main(String[] args) throws Exception
    {
        // A full ORB, since JacORB's singleton ORB makes no CDR streams.
        ORB orb = ORB.init(new String[0], null);
        // Error code 1 is the one that AcsJCDBFieldDoesNotExistEx.getErrorCode returns, so this
        // trace and the converted one below share a code.
        ErrorTrace cause = new ErrorTrace("DAO.java", 88, "cdb.DAO.get_field", "db1", "301",
                "main", System.currentTimeMillis(), "", 51, 1, Severity.Error,
                "no such field: units", new NameValue[] {new NameValue("field", "units")},
                new ErrorTrace[0]);
        ErrorTrace trace = new ErrorTrace("Client.java", 12, "app.Client.readUnits", "host2",
                "42", "main", System.currentTimeMillis(), "", 51, 1, Severity.Error,
                "cannot read units", new NameValue[0], new ErrorTrace[] {cause});
        // The repository id is given as the reason, so getMessage on the read copy prints that id.
        CDBFieldDoesNotExistEx ex = new CDBFieldDoesNotExistEx(CDBFieldDoesNotExistExHelper.id(),
                trace);

        OutputStream out = orb.create_output_stream();
        CDBFieldDoesNotExistExHelper.write(out, ex);
        // The bytes are read back in the order they were written, so the helper's read must
        // consume exactly what its write produced.
        CDBFieldDoesNotExistEx read = CDBFieldDoesNotExistExHelper.read(out.create_input_stream());
        print("CDR stream", read.getMessage(), read.errorTrace);

        Any any = orb.create_any();
        CDBFieldDoesNotExistExHelper.insert(any, ex);
        print("Any", any.type().id(), CDBFieldDoesNotExistExHelper.extract(any).errorTrace);

        try
        {
            // The CDBFieldDoesNotExistEx bytes are read again, but with the other exception's
            // helper, which throws MARSHAL rather than returning a value.
            CDBFieldIsReadOnlyExHelper.read(out.create_input_stream());
        }
        catch (MARSHAL refused)
        {
            System.out.println("CDBFieldIsReadOnlyExHelper.read: " + refused);
        }

        // The trace built above becomes previousError[0] of the new trace, so print should show
        // three levels: this line's place with code 1 and an empty description, then Client, then
        // DAO.
        cdbErrTypeEx converted = new AcsJCDBFieldDoesNotExistEx(trace).tocdbErrTypeEx();
        print("cdbErrTypeEx", converted.getClass().getName(), converted.errorTrace);
        orb.destroy();
    }

    private static void print(String step, String id, ErrorTrace trace)
    {
        System.out.println(step + ": " + id);
        // The loop follows only the first previousError at each level and ends when that array is
        // empty. For the CDR step it prints level 0 for Client.readUnits and level 1 for
        // DAO.get_field.
        for (int level = 0; trace != null; level++)
        {
            System.out.println("  " + level + ": type " + trace.errorType + ", code "
                    + trace.errorCode + ", " + trace.routine + ": " + trace.shortDescription);
            trace = trace.previousError.length > 0 ? trace.previousError[0] : null;
        }
    }
}

/*
 * Marshals CDBFieldDoesNotExistEx for CORBA. On the wire the exception is its repository ID string
 * followed by one ErrorTrace. write emits that pair, read consumes it and throws MARSHAL on any
 * other ID, and insert and extract wrap the same two methods around an Any. type() lazily builds
 * the matching TypeCode and caches it in a static field that all threads share.
 */
package alma.cdbErrType;

import alma.ACSErr.ACSErrTypeHelper;
import alma.ACSErr.CompletionCodeHelper;
import alma.ACSErr.CompletionTypeHelper;
import alma.ACSErr.ErrorCodeHelper;
import alma.ACSErr.ErrorLinkedListHelper;
import alma.ACSErr.ErrorTrace;
import alma.ACSErr.ErrorTraceHelper;
import alma.ACSErr.NameValueHelper;
import alma.ACSErr.NameValueSeqHelper;
import alma.ACSErr.SeverityHelper;

import java.io.IOException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

abstract public class CDBFieldDoesNotExistExHelper
{
    /**
     * Set at most once, by the first type() call that gets through the lock; volatile makes the
     * finished TypeCode visible to other threads.
     */
    private static volatile org.omg.CORBA.TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized(CDBFieldDoesNotExistExHelper.class)
            {
                if (_type == null)
                {
                    // One member, errorTrace, just as the stream form has one ErrorTrace after the
                    // ID; the receiver of an Any decodes it by this TypeCode, so the two must
                    // agree.
                    _type = ORB.init().create_exception_tc(
                        CDBFieldDoesNotExistExHelper.id(),"CDBFieldDoesNotExistEx",
                        new StructMember[] {
                            new StructMember("errorTrace", errorTraceType(), null)
                      });
                }
            }
        }
        return _type;
    }


    /**
     * Called only while the lock is held and _type is still null. errorType and errorCode are
     * aliases of aliases over unsigned long, severity is an enum of four names, and data is an
     * unbounded sequence of name/value string pairs.
     */
    private static org.omg.CORBA.TypeCode errorTraceType()
    {
        return ORB.init().create_struct_tc(ErrorTraceHelper.id(),
                "ErrorTrace",
                new StructMember[] {
            new StructMember("file", ORB.init().create_string_tc(0), null),
            new StructMember("lineNum", ORB.init().get_primitive_tc(TCKind.tk_long), null),
            new StructMember("routine", ORB.init().create_string_tc(0), null),
            new StructMember("host", ORB.init().create_string_tc(0), null),
            new StructMember("process", ORB.init().create_string_tc(0), null),
            new StructMember("thread", ORB.init().create_string_tc(0), null),
            new StructMember("timeStamp", ORB.init().get_primitive_tc(TCKind.tk_ulonglong), null),
            new StructMember("sourceObject", ORB.init().create_string_tc(0), null),
            new StructMember("errorType", ORB.init().create_alias_tc(ACSErrTypeHelper.id(), "ACSErrType", ORB.init().create_alias_tc(CompletionTypeHelper.id(), "CompletionType", ORB.init().get_primitive_tc(TCKind.tk_ulong))), null),
            new StructMember("errorCode", ORB.init().create_alias_tc(ErrorCodeHelper.id(), "ErrorCode", ORB.init().create_alias_tc(CompletionCodeHelper.id(), "CompletionCode", ORB.init().get_primitive_tc(TCKind.tk_ulong))), null),
            new StructMember("severity", ORB.init().create_enum_tc(SeverityHelper.id(), "Severity", new String[] {"Error","Critical","Alert","Emergency"}), null),
            new StructMember("shortDescription", ORB.init().create_string_tc(0), null),
            new StructMember("data", ORB.init().create_alias_tc(NameValueSeqHelper.id(), "NameValueSeq", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(NameValueHelper.id(), "NameValue", new StructMember[] {
            new StructMember("name", ORB.init().create_string_tc(0), null),
            new StructMember("value", ORB.init().create_string_tc(0), null)}))), null),
            new StructMember("previousError", ORB.init().create_alias_tc(ErrorLinkedListHelper.id(), "ErrorLinkedList", ORB.init().create_sequence_tc(0, ORB.init().create_recursive_tc(ErrorTraceHelper.id()))), null)
            });

    }


    public static void insert(org.omg.CORBA.Any a, CDBFieldDoesNotExistEx that)
    {
        a.type(type());
        // The output stream comes from the Any itself, and the type is set beforehand so the Any
        // is tagged with this exception's TypeCode.
        write(a.create_output_stream(), that);
    }

    public static CDBFieldDoesNotExistEx extract(org.omg.CORBA.Any a)
    {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        try
        {
            return read(in);
        }
        finally
        {
            // A failed close becomes a RuntimeException; because it is thrown from finally, it
            // hides any exception that read had already thrown.
            try
            {
                in.close();
            }
            catch (IOException ex)
            {
                throw new RuntimeException("Unexpected exception " + ex.toString());
            }
        }
    }

    /**
     * Compared with equals in read, so case and the trailing version both count: the same ID
     * ending in :1.1 would be rejected.
     */
    public static String id()
    {
        return "IDL:alma/cdbErrType/CDBFieldDoesNotExistEx:1.0";
    }


    public static CDBFieldDoesNotExistEx read(org.omg.CORBA.portable.InputStream istream)
    {
        // the repository ID must match this exception type
        String id = istream.read_string();
        // Only the ID has been consumed at this check, so a mismatch leaves the ErrorTrace unread
        // in the stream.
        if (!id.equals(id()))
        {
            throw new MARSHAL("wrong id: " + id);
        }
        ErrorTrace errorTrace = ErrorTraceHelper.read(istream);
        // The constructor receives the ID that was read, which at this point equals id().
        return new CDBFieldDoesNotExistEx(id, errorTrace);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, CDBFieldDoesNotExistEx value)
    {
        // write the repository ID
        ostream.write_string(id());
        ErrorTraceHelper.write(ostream,value.errorTrace);
    }

}

/*
 * Checks four things for each of the four cdbErrType helpers. A CDR round trip must return a
 * field-for-field equal trace. Reading bytes that another helper wrote must raise MARSHAL naming
 * the wrong id. The TypeCode must describe an exception with one errorTrace member. An Any copied
 * by that TypeCode must give the trace back. One ORB is shared as static state: it is created
 * before any test and destroyed after all of them, and the private helpers assume it is set.
 */
package alma.cdbErrType;

import static alma.ACSErr.ErrorTraces.assertTraceEquals;
import static alma.ACSErr.ErrorTraces.sample;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * The four helpers' jobs: CDR streams and Any values.
 */
public class CDBExceptionHelpersTest
{
    /**
     * A full ORB, since JacORB's singleton ORB makes no CDR streams.
     */
    private static ORB orb;

    /**
     * This runs once before the first test; assertWrongId and throughAny create their streams and
     * Anys from orb, so they would fail on null without it.
     */
    @BeforeClass
    public static void startOrb()
    {
        orb = ORB.init(new String[0], null);
    }

    @AfterClass
    public static void stopOrb()
    {
        // This runs once after every test has finished, so no test may keep using orb.
        orb.destroy();
    }

    @Test
    public void cdrStreamGivesBackTheWholeTraceAndRefusesAnotherExceptionsBytes() throws IOException
    {
        // All four on one stream, so that one helper reading too much or too little shows too.
        OutputStream out = orb.create_output_stream();
        // The four reads below must follow this write order, since one input stream is consumed
        // sequentially from start to end.
        CDBExceptionExHelper.write(out, new CDBExceptionEx(CDBExceptionExHelper.id(), sample()));
        CDBFieldDoesNotExistExHelper.write(out,
                new CDBFieldDoesNotExistEx(CDBFieldDoesNotExistExHelper.id(), sample()));
        CDBFieldIsReadOnlyExHelper.write(out,
                new CDBFieldIsReadOnlyEx(CDBFieldIsReadOnlyExHelper.id(), sample()));
        CDBReadoOnlyDataExHelper.write(out,
                new CDBReadoOnlyDataEx(CDBReadoOnlyDataExHelper.id(), sample()));
        InputStream in = out.create_input_stream();
        assertTraceEquals(sample(), CDBExceptionExHelper.read(in).errorTrace);
        assertTraceEquals(sample(), CDBFieldDoesNotExistExHelper.read(in).errorTrace);
        assertTraceEquals(sample(), CDBFieldIsReadOnlyExHelper.read(in).errorTrace);
        assertTraceEquals(sample(), CDBReadoOnlyDataExHelper.read(in).errorTrace);
        // Zero bytes left over means the four reads together consumed exactly what the four writes
        // produced.
        assertEquals(0, in.available());

        // Each helper refuses what another one wrote.
        assertWrongId(o -> CDBExceptionExHelper.write(o,
                new CDBExceptionEx(CDBExceptionExHelper.id(), sample())),
                i -> CDBFieldIsReadOnlyExHelper.read(i));
        // The pairs form a cycle. Each helper writes once and reads once, and it always reads
        // bytes written by a different helper.
        assertWrongId(o -> CDBFieldIsReadOnlyExHelper.write(o,
                new CDBFieldIsReadOnlyEx(CDBFieldIsReadOnlyExHelper.id(), sample())),
                i -> CDBFieldDoesNotExistExHelper.read(i));
        assertWrongId(o -> CDBFieldDoesNotExistExHelper.write(o,
                new CDBFieldDoesNotExistEx(CDBFieldDoesNotExistExHelper.id(), sample())),
                i -> CDBReadoOnlyDataExHelper.read(i));
        assertWrongId(o -> CDBReadoOnlyDataExHelper.write(o,
                new CDBReadoOnlyDataEx(CDBReadoOnlyDataExHelper.id(), sample())),
                i -> CDBExceptionExHelper.read(i));
    }

    @Test
    public void anyCarriesTheExceptionByItsTypeCode() throws UserException
    {
        // Each check compares kind, id, name and the single member, and then sends a sample
        // through an Any copied by that TypeCode.
        assertExceptionType(CDBExceptionExHelper.type(), CDBExceptionExHelper.id(), "CDBExceptionEx");
        assertTraceEquals(sample(), throughAny(CDBExceptionExHelper::insert,
                CDBExceptionExHelper::extract,
                new CDBExceptionEx(CDBExceptionExHelper.id(), sample())).errorTrace);

        assertExceptionType(CDBFieldDoesNotExistExHelper.type(), CDBFieldDoesNotExistExHelper.id(),
                "CDBFieldDoesNotExistEx");
        assertTraceEquals(sample(), throughAny(CDBFieldDoesNotExistExHelper::insert,
                CDBFieldDoesNotExistExHelper::extract,
                new CDBFieldDoesNotExistEx(CDBFieldDoesNotExistExHelper.id(), sample())).errorTrace);

        assertExceptionType(CDBFieldIsReadOnlyExHelper.type(), CDBFieldIsReadOnlyExHelper.id(),
                "CDBFieldIsReadOnlyEx");
        assertTraceEquals(sample(), throughAny(CDBFieldIsReadOnlyExHelper::insert,
                CDBFieldIsReadOnlyExHelper::extract,
                new CDBFieldIsReadOnlyEx(CDBFieldIsReadOnlyExHelper.id(), sample())).errorTrace);

        assertExceptionType(CDBReadoOnlyDataExHelper.type(), CDBReadoOnlyDataExHelper.id(),
                "CDBReadoOnlyDataEx");
        assertTraceEquals(sample(), throughAny(CDBReadoOnlyDataExHelper::insert,
                CDBReadoOnlyDataExHelper::extract,
                new CDBReadoOnlyDataEx(CDBReadoOnlyDataExHelper.id(), sample())).errorTrace);
    }

    /**
     * A fresh stream per call makes the reader start at the first byte that write produced.
     */
    private static void assertWrongId(Consumer<OutputStream> write, Consumer<InputStream> read)
    {
        OutputStream out = orb.create_output_stream();
        write.accept(out);
        MARSHAL refused = assertThrows(MARSHAL.class, () -> read.accept(out.create_input_stream()));
        // The message is passed as the assertion text so that a failure shows it. Only the common
        // prefix is checked, so this does not tell which id was named.
        assertTrue(refused.getMessage(), refused.getMessage().contains("wrong id: IDL:alma/cdbErrType/"));
    }

    private static void assertExceptionType(TypeCode type, String id, String name)
            throws UserException
    {
        // tk_except marks an exception TypeCode. With one member, the errorTrace struct must hold
        // the whole layout that ErrorTraceHelper writes.
        assertEquals(TCKind.tk_except, type.kind());
        assertEquals(id, type.id());
        assertEquals(name, type.name());
        assertEquals(1, type.member_count());
        assertEquals("errorTrace", type.member_name(0));
    }

    /**
     * Inserts the exception into an Any, copies that as an ORB does, by its TypeCode alone, so
     * that bytes which do not follow the TypeCode's layout come out wrong, and extracts the copy.
     */
    private static <E> E throughAny(BiConsumer<Any, E> insert, Function<Any, E> extract, E value)
    {
        Any any = orb.create_any();
        insert.accept(any, value);
        Any copy = orb.create_any();
        // read_value decodes the bytes by the TypeCode alone. This is why ErrorTraceHelper.write
        // must keep the TypeCode's member order and kinds.
        copy.read_value(any.create_input_stream(), any.type());
        return extract.apply(copy);
    }
}

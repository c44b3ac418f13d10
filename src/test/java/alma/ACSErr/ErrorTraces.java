package alma.ACSErr;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

/**
 * A sample ErrorTrace for the tests, and a comparison of two traces field by field.
 */
public final class ErrorTraces
{
    private ErrorTraces()
    {
    }

    /**
     * Returns a trace with a data pair and a previousError chain two levels deep, whose values
     * differ from the defaults so that a field lost or mixed up on the way shows.
     */
    public static ErrorTrace sample()
    {
        // The end of the chain, with empty data and previousError. The timestamp 1L << 40 needs
        // more than 32 bits, so a truncated ulonglong would show.
        ErrorTrace root = new ErrorTrace("DAO.java", 17, "cdb.DAO.get", "db1", "301", "reader",
                1L << 40, "DAO", 51, 1, Severity.Emergency, "no field 'units'",
                new NameValue[0], new ErrorTrace[0]);
        ErrorTrace middle = new ErrorTrace("Node.java", 230, "cdb.Node.child", "db1", "301",
                "reader", 1234567890123L, "", 3, 7, Severity.Alert, "lookup failed",
                new NameValue[] {new NameValue("path", "/MACI/Units")}, new ErrorTrace[] {root});
        // lineNum -1 checks the signed long, and Long.MAX_VALUE the full ulonglong. The empty
        // name/value pair checks empty strings.
        return new ErrorTrace("Client.java", -1, "app.Client.main", "host2", "42", "main",
                Long.MAX_VALUE, "client", 51, 2, Severity.Critical, "read failed",
                new NameValue[] {new NameValue("user", "op"), new NameValue("", "")},
                new ErrorTrace[] {middle});
    }

    public static void assertTraceEquals(ErrorTrace expected, ErrorTrace actual)
    {
        assertEquals(describe(expected), describe(actual));
    }

    private static String describe(Object value)
    {
        // Arrays are described element by element, since an array's own toString gives only its
        // type and hash.
        if (value instanceof Object[])
        {
            StringBuilder text = new StringBuilder("[");
            for (Object element : (Object[])value)
            {
                text.append(describe(element)).append(", ");
            }
            return text.append("]").toString();
        }
        if (!(value instanceof ErrorTrace || value instanceof NameValue))
        {
            return String.valueOf(value);
        }
        StringBuilder text = new StringBuilder("{");
        try
        {
            // Both traces are described through the same class, so the order getFields returns
            // them in is the same on both sides.
            for (Field field : value.getClass().getFields())
            {
                text.append(field.getName()).append('=').append(describe(field.get(value))).append(' ');
            }
        }
        catch (IllegalAccessException ex)
        {
            // All the fields read are public, so this is not expected; it fails the test rather
            // than being swallowed.
            throw new AssertionError(ex);
        }
        return text.append("}").toString();
    }
}

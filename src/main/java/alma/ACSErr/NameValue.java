package alma.ACSErr;

/**
 * One name/value pair of additional data carried by an ErrorTrace.
 */
public final class NameValue implements org.omg.CORBA.portable.IDLEntity
{
    public String name;
    public String value;

    /**
     * ErrorTraceHelper writes and reads name first, then value.
     */
    public NameValue(String name, String value)
    {
        this.name = name;
        this.value = value;
    }
}

package alma.cdbErrType;

import alma.ACSErr.ErrorTrace;

/**
 * The CORBA exception CDBFieldIsReadOnlyEx; its ErrorTrace describes what went wrong.
 */
public final class CDBFieldIsReadOnlyEx extends org.omg.CORBA.UserException
{
    public ErrorTrace errorTrace;

    /**
     * @param reason the reason, passed on to the superclass; CDBFieldIsReadOnlyExHelper.read gives the
     *            repository id.
     * @param errorTrace the trace that the exception carries.
     */
    public CDBFieldIsReadOnlyEx(String reason, ErrorTrace errorTrace)
    {
        // The reason becomes the exception message. The example and tests pass the repository id
        // here.
        super(reason);
        this.errorTrace = errorTrace;
    }
}

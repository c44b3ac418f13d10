package alma.cdbErrType;

import alma.ACSErr.ErrorTrace;

/**
 * The CORBA exception that every member of the cdbErrType exception family converts to; its
 * ErrorTrace describes what went wrong.
 */
public final class cdbErrTypeEx extends org.omg.CORBA.UserException
{
    public ErrorTrace errorTrace;

    /**
     * @param errorTrace the trace that the exception carries.
     */
    public cdbErrTypeEx(ErrorTrace errorTrace)
    {
        // No reason is passed to the superclass; all the detail travels in errorTrace.
        this.errorTrace = errorTrace;
    }
}

package alma.cdbErrType.wrappers;

import alma.ACSErr.ErrorTrace;

/**
 * The member of the cdbErrType exception family that stands for the CORBA CDBExceptionEx.
 */
public class AcsJCDBExceptionEx extends AcsJcdbErrTypeEx
{
	public AcsJCDBExceptionEx()
	{
		super();
	}

	public AcsJCDBExceptionEx(Throwable cause)
	{
		// A plain Java cause becomes one previousError built from its class, message and top stack
		// frame.
		super(cause);
	}

	/**
	 * @param errorTrace the <code>ErrorTrace</code> that caused this exception.
	 */
	public AcsJCDBExceptionEx(ErrorTrace errorTrace)
	{
		super(errorTrace);
	}

	/**
	 * Code 0 is this member's own. It becomes errorCode in the converted trace, and final keeps
	 * subclasses from changing it.
	 */
	@Override
	protected final int getErrorCode()
	{
		return 0;
	}
}

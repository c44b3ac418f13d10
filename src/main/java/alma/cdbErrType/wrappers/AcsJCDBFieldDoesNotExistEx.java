package alma.cdbErrType.wrappers;

import alma.ACSErr.ErrorTrace;

/**
 * The member of the cdbErrType exception family that stands for the CORBA CDBFieldDoesNotExistEx.
 */
public class AcsJCDBFieldDoesNotExistEx extends AcsJcdbErrTypeEx
{
	public AcsJCDBFieldDoesNotExistEx()
	{
		super();
	}

	public AcsJCDBFieldDoesNotExistEx(Throwable cause)
	{
		super(cause);
	}

	/**
	 * @param errorTrace the <code>ErrorTrace</code> that caused this exception.
	 */
	public AcsJCDBFieldDoesNotExistEx(ErrorTrace errorTrace)
	{
		super(errorTrace);
	}

	/**
	 * Code 1 identifies this member in the converted trace's errorCode. It must differ from its
	 * siblings' codes 0, 2 and 3.
	 */
	@Override
	protected final int getErrorCode()
	{
		return 1;
	}
}

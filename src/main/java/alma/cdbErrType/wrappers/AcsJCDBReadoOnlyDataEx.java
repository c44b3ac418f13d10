package alma.cdbErrType.wrappers;

import alma.ACSErr.ErrorTrace;

/**
 * The member of the cdbErrType exception family that stands for the CORBA CDBReadoOnlyDataEx.
 */
public class AcsJCDBReadoOnlyDataEx extends AcsJcdbErrTypeEx
{
	public AcsJCDBReadoOnlyDataEx()
	{
		super();
	}

	public AcsJCDBReadoOnlyDataEx(Throwable cause)
	{
		super(cause);
	}

	/**
	 * @param errorTrace the <code>ErrorTrace</code> that caused this exception.
	 */
	public AcsJCDBReadoOnlyDataEx(ErrorTrace errorTrace)
	{
		super(errorTrace);
	}

	/**
	 * Code 3 identifies this member in the converted trace's errorCode. It must stay distinct
	 * within the family.
	 */
	@Override
	protected final int getErrorCode()
	{
		return 3;
	}
}

package alma.cdbErrType.wrappers;

import alma.ACSErr.ErrorTrace;

/**
 * The member of the cdbErrType exception family that stands for the CORBA CDBFieldIsReadOnlyEx.
 */
public class AcsJCDBFieldIsReadOnlyEx extends AcsJcdbErrTypeEx
{
	public AcsJCDBFieldIsReadOnlyEx()
	{
		super();
	}

	public AcsJCDBFieldIsReadOnlyEx(Throwable cause)
	{
		super(cause);
	}

	/**
	 * @param errorTrace the <code>ErrorTrace</code> that caused this exception.
	 */
	public AcsJCDBFieldIsReadOnlyEx(ErrorTrace errorTrace)
	{
		super(errorTrace);
	}

	/**
	 * Code 2 identifies this member in the converted trace's errorCode. It must stay distinct
	 * within the family.
	 */
	@Override
	protected final int getErrorCode()
	{
		return 2;
	}
}

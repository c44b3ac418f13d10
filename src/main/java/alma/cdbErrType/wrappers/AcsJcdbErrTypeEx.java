package alma.cdbErrType.wrappers;

import alma.ACSErr.ErrorTrace;
import alma.acs.exceptions.AcsJException;
import alma.cdbErrType.cdbErrTypeEx;

/**
 * Base of the cdbErrType exception family; subclasses inherit the fixed error type so every member
 * converts to the same CORBA cdbErrTypeEx.
 */
public abstract class AcsJcdbErrTypeEx extends AcsJException
{
	/**
	 * Simple constructor.
	 */
	public AcsJcdbErrTypeEx()
	{
		super();
	}
	
	/**
	 * Constructs a user exception with the given message.
	 * @param constructorArgument the message, passed on to the superclass.
	 */
	@Deprecated
	public AcsJcdbErrTypeEx(String constructorArgument)
	{
		super(constructorArgument);
	}

	@Deprecated
	public AcsJcdbErrTypeEx(String message, Throwable cause)
	{
		super(message, cause);
	}
	
	public AcsJcdbErrTypeEx(Throwable cause)
	{
		// The message is left null rather than derived from the cause.
		super(null, cause);
	}

	/**
	 * Constructs a user exception from an <code>ErrorTrace</code>.
	 * @param errorTrace the <code>ErrorTrace</code> that caused this exception.
	 */	
	public AcsJcdbErrTypeEx(ErrorTrace errorTrace)
	{
		super(errorTrace);
	}
	
	@Deprecated
	public AcsJcdbErrTypeEx(String message, ErrorTrace cause)
	{
		super(message, cause);
	}
	
	/**
	 * Returns the error type code of the cdbErrType family.
	 */
	@Override
	protected final int getErrorType()
	{
		// Final so no subclass can report a different family code.
		return 51;
	}

	public cdbErrTypeEx tocdbErrTypeEx()
	{
		// The CORBA exception carries only the error trace, not this Java object.
		return new cdbErrTypeEx(getErrorTrace());
	}
}

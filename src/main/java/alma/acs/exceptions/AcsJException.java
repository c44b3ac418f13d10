package alma.acs.exceptions;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Set;

import alma.ACSErr.ErrorTrace;
import alma.ACSErr.NameValue;
import alma.ACSErr.Severity;

/**
 * Base of the Java exceptions that describe themselves as an <code>ErrorTrace</code>, so that they
 * can be handed on as CORBA exceptions; subclasses give the error type and code.
 */
public abstract class AcsJException extends Exception
{
	/**
	 * The trace this exception was built from, or null.
	 */
	private final ErrorTrace causeTrace;

	/**
	 * The thread and time of creation, taken here because the trace is made later.
	 */
	private final String threadName = Thread.currentThread().getName();
	/**
	 * Every trace this exception builds carries this time, including the one made for a plain Java
	 * cause.
	 */
	private final long timeStamp = System.currentTimeMillis();

	public AcsJException()
	{
		// The cast picks the ErrorTrace constructor, since a bare null would fit the Throwable one
		// as well.
		this(null, (ErrorTrace)null);
	}

	public AcsJException(String message)
	{
		this(message, (ErrorTrace)null);
	}

	public AcsJException(String message, Throwable cause)
	{
		super(message, cause);
		// A Throwable cause has no stored trace. getErrorTrace builds the previous entry from
		// getCause instead.
		causeTrace = null;
	}

	/**
	 * @param errorTrace the <code>ErrorTrace</code> that caused this exception.
	 */
	public AcsJException(ErrorTrace errorTrace)
	{
		this(null, errorTrace);
	}

	public AcsJException(String message, ErrorTrace errorTrace)
	{
		super(message);
		causeTrace = errorTrace;
	}

	protected abstract int getErrorType();

	protected abstract int getErrorCode();

	/**
	 * Describes this exception as an <code>ErrorTrace</code>: the place, thread and time of its
	 * creation, its type, code and message, and in previousError one trace for its cause, if it
	 * has one.
	 */
	public ErrorTrace getErrorTrace()
	{
		ErrorTrace[] previous;
		// A stored trace takes precedence over getCause; only one previousError is ever built.
		if (causeTrace != null)
		{
			previous = new ErrorTrace[] {causeTrace};
		}
		else if (getCause() instanceof AcsJException)
		{
			// Recursion: a chain of family members nests one level per cause.
			previous = new ErrorTrace[] {((AcsJException)getCause()).getErrorTrace()};
		}
		else if (getCause() != null)
		{
			// A plain Java exception has no trace of its own: its class, message and stack give one,
			// with this exception's thread and time, as the cause's are not known.
			StackTraceElement[] stack = getCause().getStackTrace();
			// An empty stack gives a null place, so file and routine become "" and lineNum 0; the
			// type and code are 0.
			previous = new ErrorTrace[] {trace(stack.length > 0 ? stack[0] : null,
					getCause().toString(), 0, 0, new ErrorTrace[0])};
		}
		else
		{
			previous = new ErrorTrace[0];
		}
		// A null message becomes "", because CDR has no null string.
		return trace(creationPlace(), getMessage() == null ? "" : getMessage(), getErrorType(),
				getErrorCode(), previous);
	}

	/**
	 * Returns the first frame below the constructors of this exception's classes, or null.
	 */
	private StackTraceElement creationPlace()
	{
		Set<String> ownClasses = new HashSet<String>();
		// The loop stops at Exception, so it collects every class from the concrete subclass up to
		// AcsJException.
		for (Class<?> c = getClass(); c != Exception.class; c = c.getSuperclass())
		{
			ownClasses.add(c.getName());
		}
		for (StackTraceElement frame : getStackTrace())
		{
			// For new AcsJCDBFieldDoesNotExistEx(t), the frames AcsJCDBFieldDoesNotExistEx.<init>,
			// AcsJcdbErrTypeEx.<init> and AcsJException.<init> are skipped, and the caller's frame
			// is returned.
			if (!frame.getMethodName().equals("<init>") || !ownClasses.contains(frame.getClassName()))
			{
				return frame;
			}
		}
		return null;
	}

	private ErrorTrace trace(StackTraceElement place, String description, int errorType,
			int errorCode, ErrorTrace[] previous)
	{
		// CDR has no null string, so what is not known is left empty.
		String file = place == null || place.getFileName() == null ? "" : place.getFileName();
		int lineNum = place == null ? 0 : place.getLineNumber();
		String routine = place == null ? "" : place.getClassName() + "." + place.getMethodName();
		// The process is the pid in decimal. The severity is always Error, with an empty
		// sourceObject and no data pairs.
		return new ErrorTrace(file, lineNum, routine, hostName(),
				String.valueOf(ProcessHandle.current().pid()), threadName, timeStamp, "", errorType,
				errorCode, Severity.Error, description, new NameValue[0], previous);
	}

	private static String hostName()
	{
		try
		{
			return InetAddress.getLocalHost().getHostName();
		}
		catch (UnknownHostException ex)
		{
			// An unresolvable local host leaves host empty instead of failing the trace.
			return "";
		}
	}
}

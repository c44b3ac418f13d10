/*
 * Checks what tocdbErrTypeEx puts into the trace of a converted family member. It covers the
 * place, thread, time and process of creation, the error type 51 and the member's code. It also
 * checks that a cause becomes exactly one previousError, whether that cause is a given ErrorTrace,
 * another family member or a plain Java exception, and that no cause gives none.
 */
package alma.cdbErrType.wrappers;

import static alma.ACSErr.ErrorTraces.assertTraceEquals;
import static alma.ACSErr.ErrorTraces.sample;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

import alma.ACSErr.ErrorTrace;
import alma.ACSErr.Severity;

/**
 * Members of the cdbErrType family convert to cdbErrTypeEx carrying their trace and their cause's.
 */
public class AcsJcdbErrTypeExTest
{
	@Test
	public void memberConvertsWithItsPlaceAndTheTraceItWasBuiltFrom()
	{
		long before = System.currentTimeMillis();
		// The expected line is the next line, so the two must stay adjacent. creationPlace skips
		// the constructor frames of the exception's own classes and lands on this test method.
		int line = new Throwable().getStackTrace()[0].getLineNumber() + 1;
		ErrorTrace trace = new AcsJCDBFieldDoesNotExistEx(sample()).tocdbErrTypeEx().errorTrace;

		assertEquals(51, trace.errorType);
		assertEquals(1, trace.errorCode);
		assertEquals("AcsJcdbErrTypeExTest.java", trace.file);
		assertEquals(line, trace.lineNum);
		assertEquals(getClass().getName() + ".memberConvertsWithItsPlaceAndTheTraceItWasBuiltFrom",
				trace.routine);
		// The time is taken when the exception is constructed, so it must fall between before and
		// now.
		assertTrue(trace.timeStamp >= before && trace.timeStamp <= System.currentTimeMillis());
		assertEquals(Thread.currentThread().getName(), trace.thread);
		assertEquals(String.valueOf(ProcessHandle.current().pid()), trace.process);
		assertEquals(Severity.Error, trace.severity);
		assertEquals("", trace.sourceObject);
		// No message was given, so the empty string replaces the null message.
		assertEquals("", trace.shortDescription);
		assertEquals(1, trace.previousError.length);
		assertTraceEquals(sample(), trace.previousError[0]);
	}

	@Test
	public void causeOfEachKindBecomesOnePreviousError()
	{
		// A family member as cause contributes its own getErrorTrace. That gives code 3 over code
		// 2 over the sample, three levels deep.
		ErrorTrace onMember = new AcsJCDBReadoOnlyDataEx(new AcsJCDBFieldIsReadOnlyEx(sample()))
				.tocdbErrTypeEx().errorTrace;
		assertEquals(3, onMember.errorCode);
		assertEquals(1, onMember.previousError.length);
		assertEquals(51, onMember.previousError[0].errorType);
		assertEquals(2, onMember.previousError[0].errorCode);
		assertTraceEquals(sample(), onMember.previousError[0].previousError[0]);

		IOException io = new IOException("disk gone");
		// A plain Java cause is turned into a trace built from its toString and its top stack
		// frame, with type and code 0 and no previousError.
		ErrorTrace onJava = new AcsJCDBExceptionEx(io).tocdbErrTypeEx().errorTrace;
		assertEquals(0, onJava.errorCode);
		assertEquals(1, onJava.previousError.length);
		ErrorTrace ioTrace = onJava.previousError[0];
		assertEquals("java.io.IOException: disk gone", ioTrace.shortDescription);
		assertEquals(0, ioTrace.errorType);
		assertEquals(0, ioTrace.errorCode);
		assertEquals(io.getStackTrace()[0].getFileName(), ioTrace.file);
		assertEquals(io.getStackTrace()[0].getLineNumber(), ioTrace.lineNum);
		assertEquals(0, ioTrace.previousError.length);

		// With neither a trace nor a cause, previousError is an empty array.
		assertEquals(0, new AcsJCDBFieldDoesNotExistEx().tocdbErrTypeEx().errorTrace.previousError.length);
	}
}

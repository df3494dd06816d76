/*
 * Gathers stateless helpers of five kinds: static printers that write one decoded line to standard
 * output, clock checks that print one of three messages, getters returning the current time as a
 * Date, methods that always throw, and empty counting loops. The class has no fields, so no method
 * depends on another and calls may come in any order. None of the static printers reads its args
 * array.
 */
package unnamed;

import java.util.Date;

public class TimeDriftProbe {

	/**
	 * Prints a single line from StringDecoder.decode; the printers below differ only in the decode
	 * call they make.
	 */
	public static void printHeader(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printFooter(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printWarning(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printTrace(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printDivider(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printSummary(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printBorder(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printTitle(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printLegend(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printIntro(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printRuler(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	/**
	 * Creates a new Date set to the moment of the call, so two calls give distinct objects.
	 */
	public Date getDeadlineDate() {
		return new Date(); 
	}

	/**
	 * Takes one reading, then each test calls currentTimeMillis again. Example: timestamp 1000; if
	 * the next read is 1000 it is not lower, and if the read after that is also 1000 the middle
	 * branch prints, while 1001 there falls to the last branch. The first branch needs the clock
	 * to step backwards.
	 */
	public void checkClockRewind() {
		long timestamp = System.currentTimeMillis();
		if(System.currentTimeMillis() < timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	/**
	 * Counts to ten with an empty body and returns without touching any state.
	 */
	public void pauseCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Same three-way comparison as checkClockRewind, printing through its own decode calls.
	 */
	public void checkClockGap() {
		long timestamp = System.currentTimeMillis();
		if(System.currentTimeMillis() < timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public void checkClockPause() {
		long timestamp = System.currentTimeMillis();
		if(System.currentTimeMillis() < timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	/**
	 * Always throws: the checked Exception is caught at once and rethrown inside an unchecked
	 * RuntimeException, so callers need no throws clause.
	 */
	public void throwSendFailure() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getIssueDate() {
		return new Date(); 
	}

	public void checkClockSpan() {
		long timestamp = System.currentTimeMillis();
		if(System.currentTimeMillis() < timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public Date getDueDate() {
		return new Date(); 
	}

	public void throwAckFailure() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Like the other Date getters, returns the current time.
	 */
	public Date getRefreshDate() {
		return new Date(); 
	}

	public Date getSealDate() {
		return new Date(); 
	}

	public Date getOpenDate() {
		return new Date(); 
	}

	public Date getAuditDate() {
		return new Date(); 
	}

	public void checkClockLead() {
		long timestamp = System.currentTimeMillis();
		if(System.currentTimeMillis() < timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public void throwLinkFailure() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwQuotaFailure() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Another copy of the three-way clock comparison.
	 */
	public void checkClockHold() {
		long timestamp = System.currentTimeMillis();
		if(System.currentTimeMillis() < timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	/**
	 * Same empty ten-step loop as pauseCycles; the loops that follow repeat it.
	 */
	public void sleepCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	public void spinFor() {
		for (int i = 0; i < 10; i++) {}
	}

	public void idleBriefly() {
		for (int i = 0; i < 10; i++) {}
	}

	public void holdBriefly() {
		for (int i = 0; i < 10; i++) {}
	}

	public void delayCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	public void rollCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	public void coolCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	public void waitCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	public void spinCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	public void restLoop() {
		for (int i = 0; i < 10; i++) {}
	}

}

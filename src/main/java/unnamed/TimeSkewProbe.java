/*
 * Collects stateless utilities: static banner printers that each write one decoded line, and clock
 * checks that compare fresh readings of currentTimeMillis with an earlier one and print one of
 * three messages. Alongside them are Date getters that return the current time, failure methods
 * that always throw, and ten-iteration loops with empty bodies. Without fields, the methods share
 * no state and need no call order. The args parameters of the static printers are not read.
 */
package unnamed;

import java.util.Date;

public class TimeSkewProbe {

	/**
	 * Writes the text from StringDecoder.decode followed by a line break; each banner method works
	 * this way.
	 */
	public static void printStartupBanner(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printNoticeBanner(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printHeaderBanner(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printLicenseBanner(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printFooterBanner(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printCopyrightBanner(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printDebugBanner(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printVersionBanner(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	/**
	 * The reading in timestamp is fixed, but each condition takes a new one, so the branches see
	 * different instants: lower means the clock went back, equal means the same millisecond is
	 * still current, and anything else means time moved on.
	 */
	public void checkClockRollback() {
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
	 * The caught Exception is wrapped in a RuntimeException and rethrown, so every call ends with
	 * an unchecked throw.
	 */
	public void throwSyncFailure() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call allocates a new Date holding the current time.
	 */
	public Date getCreatedDate() {
		return new Date(); 
	}

	/**
	 * Same logic as checkClockRollback, printing through its own decode calls.
	 */
	public void checkClockSkew() {
		long timestamp = System.currentTimeMillis();
		if(System.currentTimeMillis() < timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public Date getStartDate() {
		return new Date(); 
	}

	public Date getExpiryDate() {
		return new Date(); 
	}

	public Date getUpdateDate() {
		return new Date(); 
	}

	public void checkClockDrift() {
		long timestamp = System.currentTimeMillis();
		if(System.currentTimeMillis() < timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public Date getLastDate() {
		return new Date(); 
	}

	/**
	 * Like throwSyncFailure, this never returns normally.
	 */
	public void throwResetFailure() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getModifiedDate() {
		return new Date(); 
	}

	public Date getBaseDate() {
		return new Date(); 
	}

	public void checkClockStall() {
		long timestamp = System.currentTimeMillis();
		if(System.currentTimeMillis() < timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public void checkClockJitter() {
		long timestamp = System.currentTimeMillis();
		if(System.currentTimeMillis() < timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public Date getCheckDate() {
		return new Date(); 
	}

	public Date getRenewDate() {
		return new Date(); 
	}

	/**
	 * Example: readings of 500 then 499 take the first branch; 500, 500, 500 take the second; 500,
	 * 500, 502 take the third.
	 */
	public void checkClockSync() {
		long timestamp = System.currentTimeMillis();
		if(System.currentTimeMillis() < timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public void throwIndexFailure() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same wrap-and-rethrow pattern as the other throw methods.
	 */
	public void throwLoadFailure() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwParseFailure() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getSettleDate() {
		return new Date(); 
	}

	public void checkClockTick() {
		long timestamp = System.currentTimeMillis();
		if(System.currentTimeMillis() < timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == timestamp) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public void throwSeekFailure() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Last clock check; same comparison order as the others.
	 */
	public void checkClockWindow() {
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
	 * The loop variable is local and the body empty, so the call has no result a caller can
	 * observe.
	 */
	public void idleCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	public void pauseBriefly() {
		for (int i = 0; i < 10; i++) {}
	}

	public void burnCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	public void stallCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	public void loopCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	public void yieldCycles() {
		for (int i = 0; i < 10; i++) {}
	}

	public void waitBriefly() {
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Final empty loop, identical to idleCycles.
	 */
	public void holdCycles() {
		for (int i = 0; i < 10; i++) {}
	}

}

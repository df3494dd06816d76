/*
 * Groups static console printers, current-time getters, clock-ordering checks, exception wrappers
 * and fixed-count loops. None of them share a field, and no call order is needed between them.
 * Each printer writes one line from StringDecoder.decode to standard output. Each date getter
 * builds a fresh Date from the system clock. Each check method compares later millisecond readings
 * against one starting reading to pick one of three messages. Each fail or throwError method ends
 * by throwing an unchecked RuntimeException whose cause is a checked Exception.
 */
package unnamed;

import java.util.Date;

public class ClockDiagnostics {
	/**
	 * The args array is never read, so null, an empty array or any contents give the same output;
	 * the printed text comes only from StringDecoder.decode.
	 */
	public static void printVersion(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	/**
	 * Like printVersion, the argument is ignored and a single println is the only effect, so
	 * calling it twice prints the same line twice.
	 */
	public static void printHeader(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printDetail(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printBody(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	/**
	 * No state is kept between calls, so the printers can run in any order or from several
	 * threads, with lines interleaving as System.out allows.
	 */
	public static void printSummary(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printTail(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printItem(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	/**
	 * A new Date is built on each call, so two calls give separate objects, and changing one
	 * returned Date does not affect a later result.
	 */
	public java.util.Date getDate() {
		return new java.util.Date();
	}

	/**
	 * The checked Exception is thrown and caught inside the same method only to be rethrown
	 * wrapped, so the method needs no throws clause. Callers get a RuntimeException whose
	 * getCause() is that Exception, and whose message is the cause's toString().
	 */
	public void failWrapped() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			// Wrapping rather than rethrowing keeps the original Exception and its stack trace
			// reachable through getCause() on the unchecked one.
			throw new RuntimeException(e);
		}
	}

	public java.util.Date dateOne() {
		return new java.util.Date();
	}

	/**
	 * Same wrap-and-rethrow as failWrapped. The method never returns normally, so any code placed
	 * after a call to it in the same block is reached only if the RuntimeException is caught.
	 */
	public void failChained() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failNested() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date getEnd() {
		return new java.util.Date();
	}

	public java.util.Date dateTwo() {
		return new java.util.Date();
	}

	/**
	 * Each comparison calls currentTimeMillis again instead of reusing one second reading, so the
	 * first and second tests can see different instants. For example, with start 1000, a first
	 * reread of 1000 is not less, and a second reread of 1001 fails the equal test, so the third
	 * message prints.
	 */
	public void checkOrder() {
		long start = System.currentTimeMillis();
		// This is true only if the wall clock was set back between the two reads, since
		// currentTimeMillis follows system time changes.
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode(""));
		} else {
			// The else branch covers any later reading, whether one millisecond or a forward clock
			// jump ahead.
			System.out.println(StringDecoder.decode(""));
		}
	}

	public void failAlt() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date getModified() {
		return new java.util.Date();
	}

	/**
	 * Same three-way comparison as checkOrder, with fresh readings per test, so the chosen message
	 * depends on timing at each comparison.
	 */
	public void checkDrift() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	/**
	 * Like getDate, this returns a new Date for the current instant; nothing is added to it.
	 */
	public java.util.Date getExpiry() {
		return new java.util.Date();
	}

	public void failAlt2() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same logic as checkOrder: a backwards step, the same millisecond, or any forward movement,
	 * each tested against a fresh reading.
	 */
	public void checkSkew() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	/**
	 * Despite its name, nothing here performs I/O; it always throws a RuntimeException wrapping a
	 * plain Exception.
	 */
	public void failIo() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failAlt3() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date dateThree() {
		return new java.util.Date();
	}

	public java.util.Date dateFour() {
		return new java.util.Date();
	}

	public java.util.Date dateFive() {
		return new java.util.Date();
	}

	/**
	 * The same three-way test; a reading below start can only come from a system clock change, not
	 * from elapsed time.
	 */
	public void checkRewind() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public java.util.Date getDeadline() {
		return new java.util.Date();
	}

	/**
	 * This throws exactly like the other fail methods, so callers must still catch
	 * RuntimeException if they want to continue.
	 */
	public void failSilently() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date dateSix() {
		return new java.util.Date();
	}

	public void failLater() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The same three-way test as checkOrder, each branch printing one decoded line.
	 */
	public void checkJump() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public java.util.Date getSince() {
		return new java.util.Date();
	}

	/**
	 * Counts i from 0 to 9 with an empty body; it reads and changes no field and produces no
	 * output.
	 */
	public void pauseOne() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void pauseTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void pauseThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void pauseFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void pauseFive() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void pauseSix() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Identical to pauseOne: ten empty iterations, then return.
	 */
	public void pauseSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}


    /**
     * The parameter is named param here, but like the earlier printers it is unread, and the
     * output comes only from the decoded text.
     */
    public static void printMessageOne(String[] param) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageTwo(String[] param) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageThree(String[] param) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageFour(String[] param) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printMessageFive(String[] param) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Again the argument is ignored and one line is printed.
     */
    public static void printMessageSix(String[] param) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Ten empty iterations with no effect on fields or output, the same as the pause methods.
     */
    public void emptyLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same fixed ten-step loop as emptyLoopOne.
     */
    public void emptyLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Gives the same three-way result as checkOrder, written as an if nested inside the else. The
     * inner test runs only when the first fresh reading was not below startTime, and it takes yet
     * another reading.
     */
    public void checkClockDriftOne() {
        long startTime = System.currentTimeMillis();
        // A fresh reading below startTime means the wall clock moved backwards after startTime was
        // taken.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            // For example, startTime 500 with this reading 500 prints the second message, and with
            // 501 it prints the third.
            if (System.currentTimeMillis() == startTime) {
                System.out.println(StringDecoder.decode(""));
            } else {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void checkClockDriftTwo() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println(StringDecoder.decode(""));
            } else {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void checkClockDriftThree() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println(StringDecoder.decode(""));
            } else {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void checkClockDriftFour() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println(StringDecoder.decode(""));
            } else {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void checkClockDriftFive() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println(StringDecoder.decode(""));
            } else {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void checkClockDriftSix() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println(StringDecoder.decode(""));
            } else {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void checkClockDriftSeven() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println(StringDecoder.decode(""));
            } else {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void checkClockDriftEight() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println(StringDecoder.decode(""));
            } else {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void checkClockDriftNine() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println(StringDecoder.decode(""));
            } else {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    /**
     * The last of the nested-if checks; it behaves the same as checkClockDriftOne.
     */
    public void checkClockDriftTen() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println(StringDecoder.decode(""));
            } else {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    /**
     * The checked Exception is wrapped so the method stays free of a throws clause. getCause() on
     * what callers catch returns the original Exception.
     */
    public void throwErrorOne() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorTwo() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorThree() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorFour() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorFive() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorSix() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorSeven() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorEight() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorNine() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwErrorOne; the method never completes normally.
     */
    public void throwErrorTen() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current instant on each call, so results from separate calls are
     * never the same object.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    /**
     * Same as currentDateOne: a separate Date for the current time.
     */
    public Date currentDateFive() {
        return new Date();
    }
}

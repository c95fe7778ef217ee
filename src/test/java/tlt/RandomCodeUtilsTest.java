/*
 * Checks that a prize serial is ten digits whose first five are the last five digits of the
 * millisecond clock during the call.
 */
package tlt;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RandomCodeUtilsTest {

    @Test
    public void prizeSnIsClockTailThenFiveDigits() {
        long before = System.currentTimeMillis();
        String sn = RandomCodeUtils.getPrizeSn();
        long after = System.currentTimeMillis();

        assertTrue(sn, sn.matches("\\d{10}"));
        boolean clockTail = false;
        // Every millisecond from before to after is tried because the clock can advance during the
        // call; for example, t = 9000042 gives the prefix "00042".
        for (long t = before; t <= after; t++) {
            clockTail |= sn.startsWith(String.format("%05d", t % 100000));
        }
        assertTrue(sn + " does not start with the clock's last five digits", clockTail);
    }
}

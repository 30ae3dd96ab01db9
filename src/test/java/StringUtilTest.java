/*
 * Checks that matches are replaced left to right without overlap, so "aaaab" with "aa" becomes
 * "x-x-b", and that text with no match comes back unchanged.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilTest {
   @Test
   public void replacesEveryOccurrenceAndLeavesOtherTextAlone() {
      assertEquals("x-x-b", StringUtil.replaceOccurrences("x-", "aaaab", "aa", 109));
      assertEquals("hello", StringUtil.replaceOccurrences("x", "hello", "z", 109));
   }
}

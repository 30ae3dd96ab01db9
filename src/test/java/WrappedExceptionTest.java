/*
 * Checks that decodeTable maps the Base64 alphabet back to indexes 0 through 63, maps '*' to 62
 * and '-' to 63 as well, leaves '=' at -1, and holds 128 entries.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WrappedExceptionTest {
   @Test
   public void decodeTableReversesTheAlphabet() {
      int[] table = WrappedException.decodeTable;
      assertEquals(0, table['A']);
      assertEquals(25, table['Z']);
      assertEquals(26, table['a']);
      assertEquals(51, table['z']);
      assertEquals(52, table['0']);
      assertEquals(61, table['9']);
      assertEquals(62, table['+']);
      assertEquals(62, table['*']);
      assertEquals(63, table['/']);
      assertEquals(63, table['-']);
      assertEquals(-1, table['=']);
      assertEquals(128, table.length);
   }
}

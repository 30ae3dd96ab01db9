/*
 * Checks that Base64Alphabet.printMessage with a first argument of 0 writes nothing to standard
 * output, by capturing System.out in a buffer.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class Base64AlphabetTest {
   @Test
   public void printsNothingUnlessTheGuardIs62() {
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      System.setOut(new PrintStream(printed));
      try {
         Base64Alphabet.printMessage(0, "x");
      } finally {
         // Restoring in finally keeps a throw from leaving later output in the buffer.
         System.setOut(out);
      }
      assertEquals(0, printed.size());
   }
}

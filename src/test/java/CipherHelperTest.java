/*
 * Checks that initCipher with a null key throws WrappedException whose cause is
 * IllegalArgumentException and whose message contains the first argument followed by a comma.
 */
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class CipherHelperTest {
   @Test
   public void nullKeyIsWrappedWithTheMode() throws Exception {
      try {
         CipherHelper.initCipher(1, null, new byte[16], new CipherHelper(0));
         fail();
      } catch (WrappedException e) {
         assertTrue(e.getCause() instanceof IllegalArgumentException);
         assertTrue(e.message.contains("1,"));
      }
   }
}

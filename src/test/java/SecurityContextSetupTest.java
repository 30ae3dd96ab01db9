/*
 * Exercises setupContext. With a CipherHelper and byte 10, it returns that same object and fills
 * cipher, two empty Hashtables, an all-permission ProtectionDomain and a target. A set
 * ProtectedContext.defaultContext replaces the target. A zero byte or a StringUtil argument fails
 * as WrappedException.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.AllPermission;
import java.security.ProtectionDomain;
import java.util.Hashtable;

import org.junit.Test;

public class SecurityContextSetupTest {
   @Test
   public void setsUpTheContextOnItsParent() {
      CipherHelper context = new CipherHelper(0);
      assertSame(context, SecurityContextSetup.setupContext(ClientHolder.client, context, (byte) 10));
      assertSame(ClientHolder.client, context.cipher);
      assertEquals(new Hashtable(), context.map);
      assertEquals(new Hashtable(), context.table);
      // Equal but not the same instance, so a write to map never shows up in table.
      assertNotSame(context.map, context.table);
      assertTrue(((ProtectionDomain) context.domain).implies(new AllPermission()));
      assertSame(context, context.target);
   }

   @Test
   public void targetIsTheDefaultContextWhenOneIsSet() {
      // defaultContext is static shared state, so finally resets it to null; otherwise later tests
      // would see this target and not the context itself.
      ProtectedContext.defaultContext = new StringUtil(0);
      try {
         CipherHelper context = new CipherHelper(0);
         SecurityContextSetup.setupContext(null, context, (byte) 10);
         assertSame(ProtectedContext.defaultContext, context.target);
      } finally {
         ProtectedContext.defaultContext = null;
      }
   }

   @Test
   public void failuresAreWrappedWithTheirCause() {
      try {
         // A zero byte makes the call fail with an ArithmeticException as the wrapped cause.
         SecurityContextSetup.setupContext(null, new CipherHelper(0), (byte) 0);
         fail();
      } catch (WrappedException e) {
         assertTrue(e.getCause() instanceof ArithmeticException);
      }
      try {
         // A StringUtil argument fails with a ClassCastException as the wrapped cause.
         SecurityContextSetup.setupContext(null, new StringUtil(0), (byte) 10);
         fail();
      } catch (WrappedException e) {
         assertTrue(e.getCause() instanceof ClassCastException);
      }
   }
}

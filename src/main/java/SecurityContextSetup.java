/*
 * setupContext fills a context's fields in order. target comes from ContextProvider.provide,
 * cipher is set to parent, map and table get new Hashtables, and domain gets a ProtectionDomain
 * that grants AllPermission to a code source with no location or certificates. The casts need
 * context to match every cast type. Any RuntimeException, including a failed cast, is rethrown
 * through ExceptionFactory.create with a message recording which arguments were null and the guard
 * value.
 */
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.Permissions;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.util.Hashtable;

final class SecurityContextSetup {
   static int callCount;
   private static final String[] strings = new String[]{decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars(""))};

   static final ClientContext setupContext(ClientContext parent, ClientContext context, byte guard) {
      boolean flag = ClientContext.flag;

      try {
         ((CipherHelper)context).target = ContextProvider.provide(126, context);
         ++callCount;
         ((StringUtil)context).cipher = parent;
         ((ContextBase)context).map = new Hashtable();
         // Integer division: (guard + 42) / 50 is zero for guard -91 through 7, which throws
         // ArithmeticException after target, cipher and map are already set. Guard 8 gives 50 / 50
         // = 1.
         int check = 12 / ((guard + 42) / 50);
         ((ProtectedContext)context).table = new Hashtable();
         // Built as a single permission collection that holds only AllPermission.
         Permissions permissions = new Permissions();
         permissions.add(new AllPermission());
         ((ExceptionFactory)context).domain = new ProtectionDomain(new CodeSource(null, (Certificate[])null), permissions);
      } catch (RuntimeException e) {
         StringBuilder builder = (new StringBuilder()).append(strings[1]);
         String part;
         if (parent != null) {
            part = strings[0];
         } else {
            part = strings[2];
         }

         builder = builder.append(part).append(',');
         if (context != null) {
            part = strings[0];
         } else {
            part = strings[2];
         }

         throw ExceptionFactory.create(e, builder.append(part).append(',').append(guard).append(')').toString());
      }

      // Uses the flag value from entry, so Rs2Applet.i is incremented by one only when the flag
      // was set at the start.
      if (flag) {
         int counter = Rs2Applet.i;
         ++counter;
         Rs2Applet.i = counter;
      }

      return context;
   }

   // Reverses the XOR mask applied to the string constants.
   private static char[] decodeChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 110);
      }

      return chars;
   }

   private static String decodeString(char[] chars) {
      int length = chars.length;
      char[] buffer = chars;

      for(int i = 0; i < length; ++i) {
         char[] target = buffer;
         int position = i;
         char current = buffer[i];
         byte mask;
         switch(i % 5) {
         case 0:
            mask = 77;
            break;
         case 1:
            mask = 115;
            break;
         case 2:
            mask = 67;
            break;
         case 3:
            mask = 100;
            break;
         default:
            mask = 110;
         }

         target[position] = (char)(current ^ mask);
      }

      return (new String(buffer)).intern();
   }
}

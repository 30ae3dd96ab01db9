/*
 * The static initializer builds a shared StringUtil context with value -50 holding a decoded
 * constant. It also builds a 64-character table: A–Z, a–z, digits, '-' at 62 and '_' at 63.
 * resolveUrl counts the call and then throws. A zero divisor raises ArithmeticException, and
 * otherwise an IllegalStateException is thrown. Either one is wrapped by ExceptionFactory.create
 * with a message recording whether context was null and the guard value.
 */
import java.net.URL;

final class UrlResolver {
   static ClientContext client;
   static int callCount;
   private static char[] alphabet;
   static String text;
   private static final String[] strings = new String[]{decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars(""))};

   static {
      StringUtil holder = new StringUtil(-50);
      holder.cipher = decodeString(decodeChars(""));
      client = holder;
      alphabet = new char[64];

      int index;
      try {
         index = 0;

         while(26 > index) {
            alphabet[index] = (char)(index + 65);
            ++index;
         }
      } catch (IllegalStateException e) {
         throw e;
      }

      for(index = 26; index < 52; ++index) {
         alphabet[index] = (char)(-26 + (index + 97));
      }

      for(index = 52; index < 62; ++index) {
         // Index 52 gives 48 ('0') and 61 gives 57 ('9'), the same digits Base64Alphabet produces
         // with a different formula.
         alphabet[index] = (char)(index - 4);
      }

      alphabet[63] = '_';
      alphabet[62] = '-';
   }

   // Always fails; the thrown exception only records the arguments.
   static final URL resolveUrl(ClientContext context, int guard) {
      try {
         ++callCount;
         // (-50 - guard) / 40 is zero for guard -89 through -11, which throws ArithmeticException.
         // Otherwise the remainder is computed and discarded.
         int check = -125 % ((-50 - guard) / 40);
         throw new IllegalStateException();
      } catch (RuntimeException e) {
         // The message is strings[2], then strings[1] if context is non-null or strings[0] if it
         // is null, then ",", the guard and ")".
         StringBuilder builder = (new StringBuilder()).append(strings[2]);
         String part;
         if (context != null) {
            part = strings[1];
         } else {
            part = strings[0];
         }

         throw ExceptionFactory.create(e, builder.append(part).append(',').append(guard).append(')').toString());
      }
   }

   // Reverses the XOR mask applied to the string constants.
   private static char[] decodeChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 73);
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
            mask = 5;
            break;
         case 1:
            mask = 55;
            break;
         case 2:
            mask = 17;
            break;
         case 3:
            mask = 38;
            break;
         default:
            mask = 73;
         }

         target[position] = (char)(current ^ mask);
      }

      return (new String(buffer)).intern();
   }
}

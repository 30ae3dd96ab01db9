/**
 * Builds a 64-entry character table in its static initializer, with A–Z at 0–25, a–z at 26–51,
 * digits at 52–61, '*' at 62 and '-' at 63, and decodes two string constants. printMessage counts
 * every call in callCount but prints only when guard is 62. It writes the first constant followed
 * by the message, with each occurrence of the second constant replaced by a newline through
 * StringUtil.replaceOccurrences.
 */
final class Base64Alphabet {
   private static final String[] strings;
   private static char[] alphabet = new char[64];
   static int callCount;

   static final void printMessage(int guard, String message) {
      try {
         ++callCount;
         // Any other guard value returns silently after the call has been counted.
         if (guard != 62) {
            return;
         }

         System.out.println(strings[0] + StringUtil.replaceOccurrences("\n", message, strings[1], 109));
      } catch (RuntimeException e) {
         throw e;
      }
   }

   // Reverses the XOR mask applied to the string constants.
   private static char[] decodeChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         // A one-character input gets this XOR with 116, then decodeString XORs position 0 again
         // with 5.
         chars[0] = (char)(chars[0] ^ 116);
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
         // The mask cycles with period five by position; for example, index 7 gives 7 % 5 = 2, so
         // mask 111.
         switch(i % 5) {
         case 0:
            mask = 5;
            break;
         case 1:
            mask = 31;
            break;
         case 2:
            mask = 111;
            break;
         case 3:
            mask = 80;
            break;
         default:
            mask = 116;
         }

         target[position] = (char)(current ^ mask);
      }

      return (new String(buffer)).intern();
   }

   static {
      int index;
      try {
         index = 0;

         while(index < 26) {
            alphabet[index] = (char)(65 + index);
            ++index;
         }
      } catch (RuntimeException e) {
         throw e;
      }

      for(index = 26; 52 > index; ++index) {
         int shifted = 97 + index;
         char[] target = alphabet;
         int position = index;
         // Index 26 gives shifted 123 and letter 97 ('a'); index 51 gives 'z'.
         char letter = (char)(-26 + shifted);
         target[position] = letter;
      }

      for(index = 52; index < 62; ++index) {
         // Index 52 gives 48 ('0') and index 61 gives 57 ('9').
         alphabet[index] = (char)(48 + (index - 52));
      }

      alphabet[63] = '-';
      alphabet[62] = '*';
      strings = new String[]{decodeString(decodeChars("")), decodeString(decodeChars(""))};
   }
}

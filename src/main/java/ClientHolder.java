/**
 * Holds one shared ClientContext. The static initializer builds a StringUtil with value -50,
 * stores a decoded string constant in its cipher field, and publishes it as client.
 */
final class ClientHolder {
   static ClientContext client;

   static {
      StringUtil holder = new StringUtil(-50);
      holder.cipher = decodeString(decodeChars(""));
      client = holder;
   }

   // Reverses the XOR mask applied to the string constants.
   private static char[] decodeChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 115);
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
         // The masks by position mod five are 121, 59, 50, 123, 115, applied in place on the array
         // from decodeChars.
         switch(i % 5) {
         case 0:
            mask = 121;
            break;
         case 1:
            mask = 59;
            break;
         case 2:
            mask = 50;
            break;
         case 3:
            mask = 123;
            break;
         default:
            mask = 115;
         }

         target[position] = (char)(current ^ mask);
      }

      return (new String(buffer)).intern();
   }
}

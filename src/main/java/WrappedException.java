/**
 * RuntimeException that keeps its own message and cause fields and also registers the cause
 * through initCause, so getCause returns it. A static table maps ASCII codes back to 6-bit values
 * for the alphabet variants built elsewhere.
 */
final class WrappedException extends RuntimeException {
   String message;
   static int[] decodeTable;
   Throwable cause;

   WrappedException(Throwable cause, String message) {
      try {
         this.message = message;
         this.cause = cause;
         this.initCause(this.cause);
      } catch (RuntimeException e) {
         throw e;
      }
   }

   // Reverse lookup for the base64 variant alphabet; '+' and '*' map to 62, '/' and '-' to 63.
   static {
      // The 128 entries cover ASCII only. Every entry starts at -1, so an unmapped character reads
      // as invalid, and a char code of 128 or above falls outside the array.
      int[] table = new int[128];

      int index;
      try {
         index = 0;

         while(index < table.length) {
            table[index] = -1;
            ++index;
         }
      } catch (RuntimeException e) {
         throw e;
      }

      index = 65;

      try {
         while(index <= 90) {
            table[index] = index - 65;
            ++index;
         }
      } catch (RuntimeException e) {
         throw e;
      }

      for(index = 97; index <= 122; ++index) {
         // 'a' (97) maps to 26 and 'z' (122) to 51.
         table[index] = -71 + index;
      }

      for(index = 48; index <= 57; ++index) {
         // '0' (48) maps to 52 and '9' (57) to 61.
         table[index] = index + 4;
      }

      table[43] = 62;
      table[42] = 62;
      table[47] = 63;
      table[45] = 63;
      decodeTable = table;
   }
}

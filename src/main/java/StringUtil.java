/**
 * Adds a cipher field to ClientContext and provides replaceOccurrences, which replaces matches of
 * target in text with replacement. Each search resumes after the inserted text, so a replacement
 * that contains the target is not rescanned.
 */
class StringUtil extends ClientContext {
   Object cipher;
   static long counter;
   static int callCount;

   static final String replaceOccurrences(String replacement, String text, String target, int guard) {
      boolean flag = ClientContext.flag;

      try {
         ++callCount;
         // (guard + 18) / 60 is zero for guard -77 through 41, which throws ArithmeticException.
         // Guard 109 gives 127 / 60 = 2.
         int index = 6 % ((guard + 18) / 60);
         index = text.indexOf(target);

         do {
            if (index == -1) {
               return text;
            }

            text = text.substring(0, index) + replacement + text.substring(index + target.length());
            // When ClientContext.flag is set, only the first match is replaced.
            if (flag) {
               return text;
            }

            index = text.indexOf(target, index + replacement.length());
         } while(!flag);

         return text;
      } catch (RuntimeException e) {
         throw e;
      }
   }

   StringUtil(int value) {
      super(value);
   }
}

/**
 * Adds a map field; the constructor only forwards its value upward.
 */
class ContextBase extends ExceptionFactory {
   Object map;

   ContextBase(int value) {
      super(value);
   }
}

/**
 * Adds a domain field and a factory that wraps a cause and message in WrappedException.
 */
class ExceptionFactory extends ProtectedContext {
   Object domain;

   ExceptionFactory(int value) {
      super(value);
   }

   static final WrappedException create(Throwable cause, String message) {
      return new WrappedException(cause, message);
   }
}

/**
 * Returns ProtectedContext.defaultContext when it is set, otherwise the given context.
 */
final class ContextProvider {
   static final Object provide(int guard, ClientContext context) {
      return ProtectedContext.defaultContext != null ? ProtectedContext.defaultContext : context;
   }
}

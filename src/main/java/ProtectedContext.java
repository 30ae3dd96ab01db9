/**
 * StringUtil subclass adding a table field that SecurityContextSetup fills with a Hashtable.
 */
class ProtectedContext extends StringUtil {
   static ClientContext defaultContext = null;
   Object table;

   ProtectedContext(int value) {
      super(value);
   }
}

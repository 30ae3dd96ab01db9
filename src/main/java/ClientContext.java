/**
 * Holds one static flag; the constructor ignores its argument.
 */
class ClientContext {
   static boolean flag;

   ClientContext(int value) {
   }
}

/**
 * Holds a single static int field and nothing else.
 */
final class Rs2Applet {
   static int i;
}

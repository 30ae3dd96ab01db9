/**
 * Command-line demo that replaces each occurrence of a target in a text and prints the result,
 * then lets SecurityContextSetup fill a CipherHelper and prints each field it set.
 */
final class Example {
   public static void main(String[] args) {
      if (args.length < 3) {
         System.out.println("usage: java Example <text> <target> <replacement>");
         return;
      }

      // The argument order is replacement, text, target, as StringUtilTest also shows.
      System.out.println(StringUtil.replaceOccurrences(args[2], args[0], args[1], 109));
      CipherHelper context = new CipherHelper(0);
      SecurityContextSetup.setupContext(ClientHolder.client, context, (byte) 10);
      System.out.println("cipher: " + context.cipher);
      System.out.println("map: " + context.map + ", table: " + context.table);
      System.out.println("domain: " + context.domain);
      System.out.println("target: " + context.target);
   }
}

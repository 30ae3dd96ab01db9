/*
 * initCipher builds a key spec from the key bytes and the algorithm name in strings[4]. It gets a
 * Cipher for the transformation in strings[2], initializes it with the mode, key and IV, and
 * stores it in the context's cipher field. A RuntimeException is rethrown through
 * ExceptionFactory.create with a message recording the mode and which arguments were null. Checked
 * crypto exceptions propagate unchanged.
 */
import java.applet.Applet;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The target field is filled by SecurityContextSetup.setupContext.
 */
final class CipherHelper extends ContextBase {
   Object target;
   private static final String[] strings;
   static int callCount;
   static Applet applet;

   CipherHelper(int value) {
      super(value);
   }

   /**
    * Context must be a StringUtil, and a null key makes SecretKeySpec throw. Either failure is a
    * RuntimeException and gets wrapped. On success the same context is returned with its cipher
    * replaced.
    */
   static final ClientContext initCipher(int mode, byte[] key, byte[] iv, ClientContext context) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
      boolean flag = ClientContext.flag;

      try {
         ++callCount;
         SecretKeySpec keySpec = new SecretKeySpec(key, strings[4]);
         ((StringUtil)context).cipher = Cipher.getInstance(strings[2]);
         ((Cipher)((StringUtil)context).cipher).init(mode, keySpec, new IvParameterSpec(iv));
      } catch (RuntimeException e) {
         // For mode 2 with only iv null, the message is strings[0], "2,", strings[1], ",",
         // strings[3], ",", strings[1], ")".
         StringBuilder builder = (new StringBuilder()).append(strings[0]).append(mode).append(',');
         String part;
         if (key != null) {
            part = strings[1];
         } else {
            part = strings[3];
         }

         builder = builder.append(part).append(',');
         if (iv != null) {
            part = strings[1];
         } else {
            part = strings[3];
         }

         builder = builder.append(part).append(',');
         if (context != null) {
            part = strings[1];
         } else {
            part = strings[3];
         }

         throw ExceptionFactory.create(e, builder.append(part).append(')').toString());
      }

      // flag holds the value from entry, so when Rs2Applet.i is nonzero the shared flag becomes
      // the negation of that value.
      if (Rs2Applet.i != 0) {
         ClientContext.flag = !flag;
      }

      return context;
   }

   // Reverses the XOR mask applied to the string constants.
   private static char[] decodeChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 28);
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
         // The masks by position mod five are 9, 38, 25, 62, 28.
         switch(i % 5) {
         case 0:
            mask = 9;
            break;
         case 1:
            mask = 38;
            break;
         case 2:
            mask = 25;
            break;
         case 3:
            mask = 62;
            break;
         default:
            mask = 28;
         }

         target[position] = (char)(current ^ mask);
      }

      return (new String(buffer)).intern();
   }

   static {
      strings = new String[]{decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars(""))};
   }
}

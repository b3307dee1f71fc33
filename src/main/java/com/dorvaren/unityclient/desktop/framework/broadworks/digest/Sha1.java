/*
 * Uses the same scheme as the MD5 helper but with the SHA digest, whose 20 bytes give 40 lowercase
 * hex characters; the shared instance is locked for each call and reset after use.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.digest;

import java.security.MessageDigest;

public class Sha1
{
   private static MessageDigest sha1Digest;
   private final static int hexLength = 40;
   static
   {
      try
      {
         sha1Digest = MessageDigest.getInstance("SHA");
      }
      catch (Exception ignore)
      {
      }
   }

   public static String sha1Hex(String input)
   {
      // Beware of threaded calls
      synchronized (sha1Digest)
      {
         if (sha1Digest == null) return input;

         byte[] data = input.getBytes();

         byte[] digest = sha1Digest.digest(data);
         // Half of 40 gives 20 loop passes, one per digest byte.
         int nlEntries = hexLength / 2;
         char[] sha1Hash = new char[hexLength];
         for (int i = 0; i < nlEntries; i++)
         {
            int inc = i * 2;
            sha1Hash[inc] = nibbleToHex((digest[i] & 240) >> 4);
            sha1Hash[inc + 1] = nibbleToHex((digest[i] & 15));
         }

         String tmp = new String(sha1Hash);
         sha1Digest.reset();  // unnecessary but good practice to flush the buffer.
         return tmp;
      }
   }

   private static char nibbleToHex(int nibble)
   {
      // The masks at the call sites only ever pass 0 to 15, so the fallback value is not reached.
      char ret = 33; // 33 is '!'
      if (nibble >= 0 && nibble <= 9)
      {
         ret = (char) ('0' + nibble);
      }
      else if (nibble >= 10 && nibble <= 15)
      {
         ret = (char) ('a' + (nibble - 10));
      }
      return ret;
   }
}

/*
 * Hashes a string's bytes, in the platform default charset, with one shared MD5 MessageDigest and
 * returns the digest as lowercase hex; each call locks that shared instance so only one thread
 * uses it at a time.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.digest;

import java.security.MessageDigest;

public class Md5
{
   private static MessageDigest md5Digest;
   private final static int hexLength = 32;

   static
   {
      try
      {
         md5Digest = MessageDigest.getInstance("MD5");
      }
      catch (Exception ignore)
      {
      }
   }


   /**
    * Lowercase hex representation of the MD5 digest of the input.
    *
    * @param input
    * @return The 32 hex characters of the digest
    */

   public static String md5Hex(String input)
   {
      synchronized (md5Digest)
      {
         if (md5Digest == null) return input;
         byte[] data = input.getBytes();
         byte[] digest = md5Digest.digest(data);
         int nlEntries = 16;
         char[] md5Hash = new char[hexLength];

         for (int i = 0; i < nlEntries; i++)
         {
            int inc = i * 2;
            // Each byte becomes two characters, high nibble first: a byte 0xA7 masks to 10 and 7,
            // giving "a7" at positions 2i and 2i+1.
            md5Hash[inc] = nibbleToHex((digest[i] & 240) >> 4);
            md5Hash[inc + 1] = nibbleToHex((digest[i] & 15));
         }

         return new String(md5Hash);
      }
   }

   private static char nibbleToHex(int nibble)
   {
      char ret = 33;
      if (nibble >= 0 && nibble <= 9) ret = (char) ('0' + nibble);
      else if (nibble >= 10 && nibble <= 15) ret = (char) ('a' + (nibble - 10));

      return ret;
   }
}

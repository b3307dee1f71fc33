package com.dorvaren.unityclient.desktop.framework.broadworks.hashing;

import java.security.MessageDigest;

public class Md5Hasher
{
	private static MessageDigest digest;

	private static final int hexDigestLength = 32;


	public Md5Hasher()
	{
	}

	public static String messageDigest(String plainText)
	{
		// the shared MessageDigest is not thread-safe
		synchronized (digest)
		{
			//check for the algorithm
			if (digest != null)
			{
				byte[] data = plainText.getBytes();

				// calculate message digest
				data = digest.digest(data);

				char[] buffer = new char[hexDigestLength];
				// MD5 yields 16 bytes; each becomes two lowercase hex characters, filling all 32
				// slots.
				for (int i = 0; i < 16; i++)
				{
					int j = i * 2;
					// Masking before shifting keeps negative bytes from sign-extending; 0xA5 gives
					// 'a' then '5'.
					buffer[j] = toAsciiHexNibble((data[i] & 0xf0) >> 4);
					buffer[j + 1] = toAsciiHexNibble(data[i] & 0x0f);
				}
				return new String(buffer);
			}

			return plainText; // if not succeeded returns original text	
		}
	}

	/**
	 * Maps 0 to 15 onto '0'-'9' and 'a'-'f'.
	 */
	private static char toAsciiHexNibble(int hexValue)
	{
		char ret = '!'; //default - won't happen...
		if (hexValue >= 0 && hexValue <= 9)
		{
			ret = (char) (hexValue + '0');
		}
		else if (hexValue >= 10 && hexValue <= 15)
		{
			ret = (char) ('a' + (hexValue - 10));
		}
		return ret;
	}


	static
	{
		try
		{
			digest = MessageDigest.getInstance("MD5");
		}
		catch (Exception e)
		{
			// digest stays null when the algorithm is unavailable
		}
	}


}

package com.dorvaren.unityclient.desktop.framework.broadworks.hashing;

import java.security.MessageDigest;

public class ShaHasher
{
	private static MessageDigest digest;

	private static final int hexDigestLength = 40;


	public ShaHasher()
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

				data = digest.digest(data);

				char[] buffer = new char[hexDigestLength];
				// SHA-1 yields 20 bytes, each written as two lowercase hex characters.
				for (int i = 0; i < 20; i++)
				{
					int j = i * 2;
					// Masking before shifting keeps negative bytes from sign-extending; 0x3C gives
					// '3' then 'c'.
					buffer[j] = toAsciiHexNibble((data[i] & 0xf0) >> 4);
					buffer[j + 1] = toAsciiHexNibble(data[i] & 0x0f);
				}
				String result = new String(buffer);
				digest.reset();
				return result;
			}
			// Without the algorithm the input returns unchanged, so output is not always a hash.
			return plainText; // if not succeeded returns original text	
		}
	}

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
			digest = MessageDigest.getInstance("SHA");
		}
		catch (Exception e)
		{
			// digest stays null when the algorithm is unavailable
		}
	}


}

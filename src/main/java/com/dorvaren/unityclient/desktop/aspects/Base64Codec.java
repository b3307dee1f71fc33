/*
 * Converts between byte arrays and standard Base64 text that uses the A-Z, a-z, 0-9, '+' and '/'
 * alphabet with '=' padding. encode splits every 3 input bytes into four 6-bit values, maps each
 * to a character, then overwrites the trailing slots with '='. decode maps characters back to
 * 6-bit values in place and packs each group of four into three bytes.
 */
package com.dorvaren.unityclient.desktop.aspects;

public class Base64Codec
{
	public final String encode(byte[] bytes)
	{
		if (bytes == null)
			return null;
		
		// Two zero bytes of slack let the last group read padded[i+1] and padded[i+2] when the
		// length is not a multiple of 3, and chunks then gets ceil(n/3)*4 slots.
		byte[] padded = new byte[bytes.length + 2];
		
		System.arraycopy(bytes, 0, padded, 0, bytes.length);
		byte[] chunks = new byte[padded.length / 3 * 4];
		
		int i = 0, j = 0;
		while (i < bytes.length)
		{
			chunks[j] = (byte) ((padded[i] >>> 2) & 0x3F);
			
			chunks[j + 1] = (byte) (((padded[i + 0] << 4) & 0x3F) | ((padded[i + 1] >>> 4) & 0x0F));
			chunks[j + 2] = (byte) (((padded[i + 1] << 2) & 0x3F) | ((padded[i + 2] >>> 6) & 0x03));
			chunks[j + 3] = (byte) (padded[i + 2] & 0x3F);
			
			i += 3;
			j += 4;
		}

		for (int k = 0; k < chunks.length; k++)
		{
			if (chunks[k] < 26)
				chunks[k] = (byte) (chunks[k] + 'A');
			else if (chunks[k] < 52)
				chunks[k] = (byte) (chunks[k] + 'a' - 26);
			else if (chunks[k] < 62)
				chunks[k] = (byte) (chunks[k] + '0' - 52);
			else if (chunks[k] < 63)
				chunks[k] = '+';
			else
				chunks[k] = '/';
		}
		
		// Slots past n*4/3 are padding: for n=1, 4/3=1, so slots 2 and 3 become "=="; for n=2,
		// 8/3=2, so only slot 3 does; n=3 gets none.
		for (int k = chunks.length - 1; k > bytes.length * 4 / 3; k--)
			chunks[k] = '=';
		return new String(chunks);
	}
	
	public final String encode(String str)
	{
		// Uses the platform default charset, and a null string throws.
		return encode(str.getBytes());
	}
	
	public final byte[] decode(String str)
	{
		if (str == null)
			return null;
		
		return decode(str.getBytes());
	}
	
	/**
	 * Rewrites the caller's array in place, and an empty array throws
	 * ArrayIndexOutOfBoundsException at the padding scan.
	 */
	public final byte[] decode(byte[] chunk)
	{
		int numBytes = chunk.length;
		
		// All padding characters must be at the end of the encoded string
		while (chunk[numBytes - 1] == '=')
			numBytes--;
		
		// Each 4-character group yields 3 bytes less one per '=', so a group with two '=' keeps 2
		// characters and gives 2 - 4/4 = 1 byte.
		byte[] bytes = new byte[numBytes - chunk.length / 4];

		// Convert from B64 ASCII to B64 Value
		for (int i = 0; i < chunk.length; i++)
		{
			// A byte outside the alphabet matches no branch and keeps its value.
			if (chunk[i] == '=')
				chunk[i] = 0;
			else if (chunk[i] == '/')
				chunk[i] = 63;
			else if (chunk[i] == '+')
				chunk[i] = 62;
			else if (chunk[i] >= '0' && chunk[i] <= '9')
				chunk[i] -= ((byte) '0' - 52);
			else if (chunk[i] >= 'a' && chunk[i] <= 'z')
				chunk[i] -= ((byte) 'a' - 26);
			else if (chunk[i] >= 'A' && chunk[i] <= 'Z')
				chunk[i] -= ((byte) 'A');
		}
		
		int j = 0;
		int i = 0;
		
		// Combine groups of four 6-bit values into groups of three 8-bit bytes
		while (j < bytes.length - 2)
		{
			bytes[j] = (byte) (((chunk[i] << 2) & 0xFF) | ((chunk[i + 1] >>> 4) & 0x03));
			bytes[j + 1] = (byte) (((chunk[i + 1] << 4) & 0xFF) | ((chunk[i + 2] >>> 2) & 0x0F));
			bytes[j + 2] = (byte) (((chunk[i + 2] << 6) & 0xFF) | (chunk[i + 3] & 0x3F));

			i += 4;
			j += 3;
		}
		
		if (j < bytes.length)
			bytes[j] = (byte) (((chunk[i] << 2) & 0xFF) | ((chunk[i + 1] >>> 4) & 0x03));
		j++;

		if (j < bytes.length)
			bytes[j] = (byte) (((chunk[i + 1] << 4) & 0xFF) | ((chunk[i + 2] >>> 2) & 0x0F ));

		return bytes;
    }
	
	
	

}
